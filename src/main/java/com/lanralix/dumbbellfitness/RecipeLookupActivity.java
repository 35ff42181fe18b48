/*
 * A full-screen grid of all recipes. An AsyncTask reads the list from WorkoutDatabase on a worker
 * thread. Then, on the main thread, it installs the grid adapter and a click listener that opens
 * RecipeActivity with the tapped recipe's id. Grid cells reuse a view holder and load each image
 * by drawable name through Universal Image Loader, cached in memory and on disk. The menu offers a
 * store link and an up action that goes back with a slide animation.
 */
package com.lanralix.dumbbellfitness;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanralix.actor.Recipe;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

import java.util.ArrayList;

public class RecipeLookupActivity extends AppCompatActivity
{
    /**
     * Opened in onCreate; the background load closes it after its one query.
     */
    WorkoutDatabase database;
    GridView gridView;
    /**
     * Starts empty and is replaced whole by the background task. The adapter and click listener
     * both read this field by position.
     */
    private ArrayList<Recipe> recipes;
    DisplayImageOptions imageOptions;
    /**
     * The application context, which the grid adapter uses to turn drawable names into ids.
     */
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_lookup);

        // Set this activity to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Recipes"));
        actionBar.setDisplayHomeAsUpEnabled(true);

        database = new WorkoutDatabase(this);

        if(AppUtils.ENABLED)
        {
            // Display ads
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        context = getApplicationContext();

        // Unlike the single recipe screen, caching is on here, so images scrolled back into view
        // are not decoded again.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        recipes = new ArrayList<>();

        gridView = findViewById(R.id.gridview);
        // execute runs doInBackground on a worker thread and then onPostExecute on the main
        // thread. Until then, the grid has no adapter and shows nothing.
        new LoadRecipesTask().execute(new String[]{""});

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.go_pro_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.wm_go_pro) {
            // Open the store listing
            Intent openBrowser = new Intent(Intent.ACTION_VIEW);
            openBrowser.setData(Uri.parse("market://details?id=com.example.dumbbellfitness"));
            startActivity(openBrowser);
        }

        // The home check runs independently of the store check, and both then fall through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home)
        {
            System.gc();
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            finish();
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    public class RecipeGridAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            // Returns 0 until the load finishes and replaces the list.
            return recipes.size();
        }

        @Override
        public Object getItem(int i) {
            // getView and the click listener index recipes directly by position, so this null is
            // never read in the shown code.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            RecipeViewHolder holder;
            // A new cell is inflated once and its child views are cached in the tag. Recycled
            // cells reuse that holder and skip the findViewById calls.
            if (view == null)
            {
                view = getLayoutInflater().inflate(R.layout.item_grid_image, viewGroup, false);
                holder = new RecipeViewHolder();

                assert view != null;
                holder.image = view.findViewById(R.id.image);
                holder.progress = view.findViewById(R.id.progress);
                holder.title = view.findViewById(R.id.workout_title);
                view.setTag(holder);
            }
            else
            {
                holder = (RecipeViewHolder) view.getTag();
            }

            // The .jpg extension is stripped to get the drawable name, as on the detail screen.
            // For example "salad.jpg" becomes "salad".
            String image = recipes.get(i).getImageName().replace(".jpg", "");
            int imageId = context.getResources().getIdentifier(image , "drawable", context.getPackageName());
            holder.title.setText(recipes.get(i).getName());

            // load image
            ImageLoader.getInstance().displayImage("drawable://" + imageId, holder.image, imageOptions);

            // The progress bar is hidden as soon as the load is requested, not when the image
            // arrives.
            holder.progress.setVisibility(View.GONE);

            return view;
        }
    }

    /**
     * Being static, the holder keeps no reference to the activity.
     */
    static class RecipeViewHolder
    {
        ImageView image;
        ProgressBar progress;
        TextView title;
    }

    /**
     * A raw AsyncTask. doInBackground and onPostExecute cast their Object arguments and pass them
     * to the typed helpers.
     */
    private class LoadRecipesTask extends AsyncTask {


        protected String loadRecipes(String... params)
        {
            // Runs on the worker thread. The list written here is read on the main thread only
            // after onPostExecute.
            recipes = database.getRecipes();
            database.close();

            return "";
        }

        protected void showRecipes(String result)
        {
            // The listener is attached only after loading, so position always indexes the loaded
            // list.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position,
                                        long id) {
                    Intent intent = new Intent(getBaseContext(), RecipeActivity.class);
                    intent.putExtra("RECIPE_ID", recipes.get(position).getId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_left_offscreen, R.anim.translate_right_onscreen);
                }
            });

            gridView.setAdapter(new RecipeGridAdapter());

            setProgressBarIndeterminateVisibility(false);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // execute was given a String[] through raw Object varargs, so that array becomes
            // params itself and this cast succeeds.
            return loadRecipes((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The result is the string returned by loadRecipes.
            showRecipes((String) result);
        }
    }
}
