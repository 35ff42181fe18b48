/*
 * Serves as the home screen, a set of buttons that each launch a feature screen through openPage,
 * which records a tracking category before starting the activity with a fade. onCreate enables
 * fullscreen and keep-screen-on, binds the views, registers startup hooks, loads or hides the ad
 * banner depending on AppUtils.ENABLED, and fades in six of the buttons with staggered durations.
 * Back shows an exit dialog instead of closing. The menu offers an upgrade store link, a
 * privacy-policy web view, and a video list that opens only when the network reports connected,
 * with the result tracked every time.
 */
package com.lanralix.dumbbellfitness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.dumbbellfitness.challenge.ChallengeActivity;
import com.lanralix.dumbbellfitness.video.VideoListActivity;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.history.HistoryActivity;
import com.lanralix.init.DumbbellFitness;
import com.lanralix.startup.StartupHooks;
import com.lanralix.utils.AppUtils;
import com.lanralix.utils.DialogHelper;

public class HomeActivity extends AppCompatActivity {



    /**
     * Set in onCreate. onBackPressed needs it to show the exit dialog.
     */
    FragmentManager fragmentManager;
    @BindView(R.id.btn_exercise)
    RelativeLayout btnExercise;
    @BindView(R.id.btn_routine)
    RelativeLayout btnRoutine;
    @BindView(R.id.btn_schedule)
    RelativeLayout btnSchedule;
    @BindView(R.id.btn_recipe)
    RelativeLayout btnRecipe;
    @BindView(R.id.btn_history)
    RelativeLayout btnHistory;
    @BindView(R.id.btn_diagram)
    RelativeLayout btnDaigram;
    @BindView(R.id.btn_challenge)
    RelativeLayout btnChallenge;
    @BindView(R.id.btn_bmi)
    RelativeLayout btnBmi;
    @BindView(R.id.adView)
    public AdView mAdView;

    /**
     * Holds this activity. The no-connection toast uses it.
     */
    Context context;



    /**
     * The category is tracked before the launch. overridePendingTransition must follow
     * startActivity so that the fade applies to the transition just started.
     */
    public void openPage(String category, Class<? extends Activity> c) {
        DumbbellFitness.getInstance().trackScreen(category);
        Intent intent = new Intent(getBaseContext(), c);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
    }

    @OnClick(R.id.btn_bmi)
    public void bmiBtnClicked() {
        openPage("Scale Page", BMICalculatorHandlerActivity.class);
    }

    @OnClick(R.id.btn_challenge)
    public void challengeBtnClicked() {
        openPage("Challenge Page", ChallengeActivity.class);
    }

    @OnClick(R.id.btn_recipe)
    public void recipeBtnClicked() {
        openPage("Recipe Page", RecipeLookupActivity.class);
    }

    @OnClick(R.id.btn_diagram)
    public void diagranBtnClicked() {
        openPage("Body Page", MuscleDiagramActivity.class);
    }

    @OnClick(R.id.btn_history)
    public void historyBtnClicked() {
        openPage("History Page", HistoryActivity.class);
    }

    @OnClick(R.id.btn_schedule)
    public void scheduleBtnClicked() {
        openPage("Schedule Page", ScheduleFragmentHandler.class);
    }

    @OnClick(R.id.btn_routine)
    public void routineBtnClicked() {
        openPage("Program Page", ProgramFragmentHandler.class);
    }

    @OnClick(R.id.btn_exercise)
    public void exerciseBtnClicked() {
        openPage("Workout Lookup Page", WorkoutLookupFragmentHandler.class);
    }

    /**
     * super is not called, so back never finishes this screen directly. Whether the app closes
     * depends on the dialog.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showMessageDialog("Exit app?",fragmentManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.layout_home_screen);
        // Binding must come after setContentView, or the annotated fields stay null. The code
        // below uses mAdView and the buttons straight away.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Dumbbell Fitness"));
        fragmentManager = getSupportFragmentManager();
        context = this;
        StartupHooks.register(this);
        //Ad
        if (AppUtils.ENABLED) {
            // An ad is requested only when ENABLED is true. Otherwise the banner is set to GONE,
            // so it also takes no layout space.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
        // The durations rise in 300 ms steps from 1000 to 2500, so the buttons appear one after
        // another. The history and diagram buttons are not animated here.
        btnExercise.animate().alpha(1f)
                .setDuration(1000).start();
        btnChallenge.animate().alpha(1f)
                .setDuration(1300).start();
        btnRoutine.animate().alpha(1f)
                .setDuration(1600).start();
        btnSchedule.animate().alpha(1f)
                .setDuration(1900).start();
        btnRecipe.animate().alpha(1f)
                .setDuration(2200).start();
        btnBmi.animate().alpha(1f)
                .setDuration(2500).start();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.go_pro_menu, menu);
        MenuItem item = menu.findItem(R.id.wm_go_pro);
        // The two flags are combined with a bitwise OR, so the item always shows in the bar, with
        // its text.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        MenuItem item2 = menu.findItem(R.id.privacy);
        // The overflow titles are built as black spans. The same pattern repeats for the videos
        // item.
        SpannableString s = new SpannableString("Privacy Policy");
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), 0);
        item2.setTitle(s);

        MenuItem item3 = menu.findItem(R.id.videos);
        SpannableString s1 = new SpannableString("Partner Videos");
        s1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s1.length(), 0);
        item3.setTitle(s1);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The upgrade item does nothing unless ENABLED is true. The method still returns true.
        if (item.getItemId() == R.id.wm_go_pro && AppUtils.ENABLED) {

            final Intent i = new Intent(Intent.ACTION_VIEW);
            // The market: scheme asks a store app to open this package's listing.
            i.setData(Uri.parse("market://details?id=com.lanralix.dumbbellfitness"));
            startActivity(i);
        } else if (item.getItemId() == R.id.privacy) {
            Bundle bundle = new Bundle();
            // The page address travels to WebViewActivity in a Bundle under the key "URL".
            bundle.putString("URL", "http://app-site.example/privacy/privacy.html");
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getItemId() == R.id.videos) {
            // The category starts as "Video Page" and changes only if the network is found
            // disconnected or the lookup throws.
            String category = "Video Page";
            try {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Opens the video list if either the mobile or the wifi network reports CONNECTED;
                // a device may lack either network.
                NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Either network being CONNECTED is enough. For example, if mobile is null and
                // wifi is CONNECTED, the list opens and the category stays "Video Page". If a
                // state is neither CONNECTED nor DISCONNECTED, for example CONNECTING, nothing
                // opens and no toast appears.
                if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                    Intent intent = new Intent(this, VideoListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
                } else if ((mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED)) {
                    Toast.makeText(context, R.string.internet_connection_needed_tips, Toast.LENGTH_SHORT).show();
                    category = "Connection Issue - VP";
                }

            } catch (NullPointerException e) {
                // A NullPointerException from the lookup, such as a null ConnectivityManager,
                // gives no toast, but the attempt is still tracked under the issue category.
                category = "Connection Issue - VP";
            } finally {
                // Runs on every path, so each tap on the videos item is tracked exactly once.
                DumbbellFitness.getInstance().trackScreen(category);
            }
        }
        // Every item reports itself handled, so super never sees any of them.
        return true;
    }



}
