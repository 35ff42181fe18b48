package com.lanralix.dumbbellfitness;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.lanralix.screens.ImageDialogFragment;
import com.lanralix.screens.WeekScheduleFragment;
import com.lanralix.utils.AppUtils;

/**
 * Hosts a pager of week schedules with one tab per page. Tab selection moves the pager, and page
 * swipes move the tab, so both stay in step.
 */
public class ScheduleFragmentHandler extends AppCompatActivity implements ActionBar.TabListener {
    ViewPager viewPager;
    SchedulePagerAdapter pagerAdapter;
    public DisplayMetrics displayMetrics;
    String title;
    private FragmentManager fragmentManager;
    private Bundle args;

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The tab's position value is used as the page index, so tabs must be added in the same
        // order as the pages.
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * The message and drawable go to ImageDialogFragment under the keys "MESSAGE" and "DRAWABLE".
     * These keys are the contract with the dialog.
     */
    public void showInfoDialog(String message, String infoTitle, int drawableId) {
        ImageDialogFragment myDialogFragment = new ImageDialogFragment();

        fragmentManager = getSupportFragmentManager();
        args = new Bundle();
        args.putString("MESSAGE", message);
        args.putString("TITLE", infoTitle);
        args.putInt("DRAWABLE", drawableId);
        myDialogFragment.setArguments(args);
        myDialogFragment.show(fragmentManager, "");
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shedule_fragment_handler);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The same ENABLED flag decides the page count in SchedulePagerAdapter.getCount(): 3 weeks
        // when set, 6 otherwise. This keeps the title and the tabs consistent.
        title = AppUtils.ENABLED ? "3 Week Schedule" : "6 Week Schedule";

        final ActionBar ab = getSupportActionBar();
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        ab.setTitle(AppUtils.createGeoFontText(this.getApplicationContext(), title));
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_orange)));

        // The banner ad is requested only when ENABLED is set.
        if (AppUtils.ENABLED) { // set up banner ad
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        // Metrics must be read before the adapter builds any fragment, because every page gets the
        // screen size in its arguments.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        pagerAdapter = new SchedulePagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        // Swiping a page selects the matching tab, which keeps the bar in step with the pager.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ab.setSelectedNavigationItem(position);
            }
        });

        // Add 3/6 tabs, specifying the tab's text and TabListener
        SpannableString s;
        // The loop is bounded by the adapter's count, so there is exactly one tab per page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            s = new SpannableString(pagerAdapter.getPageTitle(i));
            // Colours the whole label white. For example, "Week 1" gets a span from 0 to 6.
            s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
            ab.addTab(ab.newTab().setText(s).setTabListener(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.info_action_provider, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes back with a slide-out transition and then finishes this screen.
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            finish();
        } else if (item.getItemId() == R.id.information_action_icon) {
            showInfoDialog(this.getString(R.string.schedule_help_text), "Schedule Info", R.drawable.ic_white_info);
        }

        // Returns true for every item, so items not handled above are consumed here too.
        return true;
    }

    public class SchedulePagerAdapter extends FragmentPagerAdapter {

        public SchedulePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment scheduleFragment = new WeekScheduleFragment();

            Bundle args = new Bundle();
            // Week numbers are one-based: position 0 becomes week 1.
            args.putInt("WEEK_NUMBER", position+1);
            args.putInt("SCREEN_HEIGHT", displayMetrics.heightPixels);
            args.putInt("SCREEN_WIDTH", displayMetrics.widthPixels);
            scheduleFragment.setArguments(args);

            return scheduleFragment;
        }

        @Override
        public int getCount() {
            // Must agree with the title chosen in onCreate: 3 pages when ENABLED, 6 otherwise.
            return (AppUtils.ENABLED ? 3 : 6);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                // Every position falls to default. For example, position 2 gives "Week 3".
                default: return "Week " + (position + 1);
            }
        }
    }
}
