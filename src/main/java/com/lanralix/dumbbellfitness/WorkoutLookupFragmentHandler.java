package com.lanralix.dumbbellfitness;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.WorkoutListFragment;
import com.lanralix.utils.AppUtils;

/**
 * Hosts a pager of workout lists with one tab per muscle group. Tab selection and page swipes are
 * kept in step.
 */
public class WorkoutLookupFragmentHandler extends AppCompatActivity implements ActionBar.TabListener {
    ViewPager viewPager;
    WorkoutPagerAdapter pagerAdapter;
    public DisplayMetrics displayMetrics;
    private String[] allMuscleGroups = {"Arms", "Back", "Chest", "Legs", "Shoulders", "Cardio"};
    /**
     * Same as allMuscleGroups without "Cardio", and in the same order.
     */
    private String[] adMuscleGroups = {"Arms", "Back", "Chest", "Legs", "Shoulders"};
    /**
     * Set in onCreate before the adapter is built. The adapter reads it for the page count, the
     * titles and each page's arguments.
     */
    private String[] muscleGroups;

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The tab's position value is used as the page index, so tabs must be added in page order.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the schedule layout, which holds the pager and adView ids used below.
        setContentView(R.layout.activity_shedule_fragment_handler);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final ActionBar ab = getSupportActionBar();
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        ab.setTitle(AppUtils.createGeoFontText(this.getApplicationContext(), "Workouts"));
        ab.setDisplayHomeAsUpEnabled(true);

        // Picks the page list: 5 groups when ENABLED, 6 otherwise.
        if (AppUtils.ENABLED) { // set up banner ad
            muscleGroups = adMuscleGroups;
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } else {
            muscleGroups = allMuscleGroups;
        }

        // Must be read before the adapter creates fragments, because each page gets the screen
        // size.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        pagerAdapter = new WorkoutPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        // Swiping a page selects the matching tab.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ab.setSelectedNavigationItem(position);
            }
        });

        // Add tabs
        SpannableString s;
        // One tab per muscle group, added in the same order as the pages.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            s = new SpannableString(pagerAdapter.getPageTitle(i));
            s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
            ab.addTab(ab.newTab().setText(s).setTabListener(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return true;
    }

    public class WorkoutPagerAdapter extends FragmentPagerAdapter {
        public WorkoutPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment workoutList = new WorkoutListFragment();

            Bundle args = new Bundle();
            // The position maps directly to the array. For example, position 2 gives "Chest".
            args.putString("MUSCLE", muscleGroups[position]);
            args.putInt("SCREEN_HEIGHT", displayMetrics.heightPixels);
            args.putInt("SCREEN_WIDTH", displayMetrics.widthPixels);
            workoutList.setArguments(args);

            return workoutList;
        }

        @Override
        public int getCount() {
            // The count and the titles come from the same array, so they always agree.
            return muscleGroups.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return muscleGroups[position];
        }
    }
}
