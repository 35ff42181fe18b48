/*
 * Shows one recipe, loaded from WorkoutDatabase using the RECIPE_ID extra. Text fields use two
 * asset fonts, and escape sequences stored in the text become real line breaks. The image is found
 * by drawable resource name and shown through Universal Image Loader with no caching. The menu
 * adds an info icon that opens an ImageDialogFragment with a fixed message. Up and back both leave
 * with a slide animation.
 */
package com.lanralix.dumbbellfitness;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanralix.actor.Recipe;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.ImageDialogFragment;
import com.lanralix.utils.AppUtils;

public class RecipeActivity extends AppCompatActivity
{

    /**
     * Stays 0 when the intent carries no extras, and 0 is still passed to getRecipe.
     */
    int recipeId = 0;
    WorkoutDatabase database;
    private ImageView recipeImage;
    private TextView nameView, descriptionView, servingView, instructionsView, ingredientsView,
        instructionsTitleView, ingredientsTitleView;
    private Recipe recipe;
    private FragmentManager fragmentManager;
    private DisplayMetrics displayMetrics;
    private int screenWidth;
    private Typeface geosansTypeface, coolTypeface;
    private Bundle arguments;
    private DisplayImageOptions imageOptions;
    String recipeCredit = "";

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipe_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();

        if(extras != null)
        {
            recipeId = extras.getInt("RECIPE_ID");
        }

        // The database is opened for this single read and closed right away. Every later step
        // works only from the recipe object.
        database = new WorkoutDatabase(this);
        recipe = database.getRecipe(recipeId);
        database.close();


        // With both caches off, each visit decodes the image again. RGB_565 takes 2 bytes per
        // pixel instead of the 4 used by ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        setSupportProgressBarIndeterminateVisibility(true);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        geosansTypeface = Typeface.createFromAsset(getAssets(), "fonts/geosans.ttf");
        coolTypeface = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");

        recipeImage = findViewById(R.id.recipe_image);

        nameView = findViewById(R.id.recipe_name);
        descriptionView = findViewById(R.id.recipe_description);
        servingView = findViewById(R.id.recipe_serving);
        instructionsView = findViewById(R.id.instructions_text);
        ingredientsView = findViewById(R.id.ingrediants_text);
        instructionsTitleView = findViewById(R.id.instructions_title_text);
        ingredientsTitleView = findViewById(R.id.ingrediants_title_text);

        nameView.setTypeface(geosansTypeface);
        descriptionView.setTypeface(coolTypeface);
        servingView.setTypeface(coolTypeface);
        instructionsView.setTypeface(geosansTypeface);
        ingredientsView.setTypeface(geosansTypeface);
        ingredientsTitleView.setTypeface(geosansTypeface);
        instructionsTitleView.setTypeface(geosansTypeface);

        // The stored text holds literal backslash sequences, and the order of the three
        // replacements matters. For example, backslash-n in "Mix\nBake" becomes a line break
        // first, then backslash-r pairs are removed, and finally any backslash still left becomes
        // a line break. If the last step ran first, "\n" would become a break followed by a stray
        // "n".
        String instrction = recipe.getInstructions().replace("\\n", System.getProperty("line.separator"));
        instrction = instrction.replace("\\r", "");
        instrction = instrction.replace("\\", System.getProperty("line.separator"));

        // Same three-step conversion as the instructions.
        String ingredients = recipe.getIngredients().replace("\\n", System.getProperty("line.separator"));
        ingredients = ingredients.replace("\\r", "");
        ingredients = ingredients.replace("\\", System.getProperty("line.separator"));

        nameView.setText(recipe.getName());
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(),recipe.getName()));
        instructionsView.setText(instrction + System.getProperty ("line.separator"));
        // The ingredients get a leading space and a trailing line break; the instructions get only
        // the trailing break.
        ingredientsView.setText(" " + ingredients + System.getProperty ("line.separator"));
        // Each backslash-n in the serving text becomes two line separators, which leaves a blank
        // line. Backslash-r is not removed here.
        servingView.setText(recipe.getServing().replace("\\n", System.getProperty ("line.separator") + System.getProperty ("line.separator")));
        descriptionView.setText(recipe.getDescription());
        recipeCredit = recipe.getCredit();

        // The stored name carries a .jpg extension. Stripping it gives the resource name: for
        // example "pasta.jpg" becomes "pasta", which getIdentifier looks up. getIdentifier returns
        // 0 when no drawable has that name.
        String image = recipe.getImageName().replace(".jpg", "");
        int imageId = getResources().getIdentifier(image , "drawable", getPackageName());
        ImageLoader.getInstance().displayImage("drawable://" + imageId, recipeImage, imageOptions);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // This menu resource supplies the information_action_icon item handled below.
        getMenuInflater().inflate(R.menu.info_action_provider, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up and info checks are separate ifs, and true is returned for any item.
        if(item.getItemId() == android.R.id.home)
        {
            System.gc();
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            finish();
        }

        if (item.getItemId() == R.id.information_action_icon)
        {
            fragmentManager = getSupportFragmentManager();
            // The dialog's message, title and icon are passed as arguments under the keys MESSAGE,
            // TITLE and DRAWABLE.
            arguments = new Bundle();
            arguments.putString("MESSAGE", getString(R.string.recipe_dialog_text));
            arguments.putString("TITLE", "Recipe Info");
            arguments.putInt("DRAWABLE", R.drawable.hfb_logo);
            ImageDialogFragment dialogFragment = new ImageDialogFragment();
            dialogFragment.setArguments(arguments);
            dialogFragment.show(fragmentManager, "");
        }

        return true;
    }
}
