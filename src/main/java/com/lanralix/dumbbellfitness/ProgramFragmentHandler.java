/*
 * A full-screen, keep-screen-on activity that shows three program lists, one per level, in a
 * ViewPager. It mirrors those pages as action bar tabs. Selecting a tab moves the pager, and
 * swiping a page selects the matching tab, so the two stay in step in both directions. Each page
 * is a ProgramListFragment that receives its 1-based level and the screen size captured in
 * onCreate. Up and back both leave with a fade animation.
 */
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.ProgramListFragment;
import com.lanralix.utils.AppUtils;

public class ProgramFragmentHandler extends AppCompatActivity implements
        ActionBar.TabListener {

    LevelPagerAdapter pagerAdapter;
    ViewPager pager;

    /**
     * Must be filled before the adapter builds any page, because getItem reads its width and
     * height.
     */
    public DisplayMetrics metrics;
    /**
     * Indexed by page position, so it must have as many entries as getCount returns.
     */
    private String[] names = {"Beginner", "Intermediate", "Advanced"};


    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Tab index equals page index, because onCreate adds the tabs in adapter order.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The fade is set after super.onBackPressed, so it applies to this screen closing.
        this.overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shedule_fragment_handler);
        // Set this activity to full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Programs"));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Ads are requested only when AppUtils.ENABLED is true. Otherwise the layout's AdView
        // never receives a request.
        if(AppUtils.ENABLED)
        {
            // Display ads
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Measured before the adapter is set, because the pager may ask for pages as soon as
        // setAdapter runs.
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        pagerAdapter = new LevelPagerAdapter(getSupportFragmentManager());

        pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tab listener and this page listener both only set a position, so syncing
                // tabs and pages back and forth settles on the same index.
                actionBar.setSelectedNavigationItem(position);
            }
        });

        // Tab i matches page i. The span colors the whole title white, from 0 to its length.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            SpannableString title=  new SpannableString(pagerAdapter.getPageTitle(i));
            title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), 0);

            actionBar.addTab(
                    actionBar.newTab()
                            .setText(title)
                            .setTabListener(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // Routing up through onBackPressed gives up and back the same fade-out path.
            onBackPressed();
        }

        // True is returned for every item, handled or not.
        return true;
    }

    /**
     * Pager adapter with one program list page per level.
     */
    public class LevelPagerAdapter extends FragmentPagerAdapter {
        public LevelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the three entries in names.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bundle;
            fragment = new ProgramListFragment();
            bundle = new Bundle();
            bundle.putInt("LEVEL_NUMBER", position+1);
            bundle.putInt("SCREEN_HEIGHT", metrics.heightPixels);
            bundle.putInt("SCREEN_WIDTH", metrics.widthPixels);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return names[position];
        }
    }
}
