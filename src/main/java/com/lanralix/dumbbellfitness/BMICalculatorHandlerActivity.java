/*
 * Shows a BMI calculator page and a BMI history page in a swipeable pager, with action-bar tabs
 * kept in step with the pages in both directions. onCreate builds the adapter, makes the pager
 * select the matching tab whenever its page changes, then adds one white-titled tab per adapter
 * page. Selecting a tab moves the pager back through onTabSelected. The toolbar's up button closes
 * the screen with a slide animation, and an info item opens a description dialog.
 */
package com.lanralix.dumbbellfitness;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.BmiCalculatorFragment;
import com.lanralix.screens.BmiHistoryFragment;
import com.lanralix.utils.AppUtils;

public class BMICalculatorHandlerActivity extends AppCompatActivity implements ActionBar.TabListener {

    /**
     * Both fields are assigned in onCreate, and onTabSelected reads pager.
     */
    ViewPager pager;
    TabPagerAdapter adapter;

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        // Tab and page positions match because onCreate adds the tabs in page order, from 0 to
        // getCount() - 1.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmicalculator_handler);

        // Fullscreen hides the status bar while this screen is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "BMI Calculator"));
        actionBar.setDisplayHomeAsUpEnabled(true);

        adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The pager must be set before the tabs are added below. Adding the first tab makes it
        // selected, which calls onTabSelected, and that method uses pager.
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // This listener handles the swipe-to-tab direction, and onTabSelected handles tab-to-page,
        // so the two stay aligned whichever one the user touches.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });
        // Runs once per page count from getCount(), for positions 0 and 1. getPageTitle(i) has a
        // title for each of these, so the SpannableString is never given null.
        for (int i = 0; i < adapter.getCount(); i++) {
            SpannableString title = new SpannableString( adapter.getPageTitle(i));
            // The span covers the whole title and recolors it white. A flags value of 0 gives the
            // span the default behaviour.
            title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), 0);
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bmicalculator_handler, menu);
        return true;
    }


    /**
     * getCount, getItem and getPageTitle must agree on the same set of positions.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public int getCount() {
            // Must match the cases in getItem() and getPageTitle(). Both return null outside
            // positions 0 and 1.
            return 2;
        }

             @Override
        public Fragment getItem(int position) {
            // getItem returns a new fragment each time it is called for a position.
            if (position == 0) {
                return new BmiCalculatorFragment();
            } else if (position == 1) {
                return new BmiHistoryFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                case 0:
                    return "Calculator";
                case 1:
                    return "History";
            }

            return null;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts as back. The transition override follows the back call so that it
        // applies to this screen's exit.
        if(item.getItemId() == android.R.id.home){
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            this.finish();
        }else if(id == R.id.information_action_icon) {
            // The description string becomes the dialog title. The button's listener is empty, so
            // tapping it only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
            builder.setTitle(R.string.bmi_description)
                    .setPositiveButton("Okay, Got it!",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            // Show the dialog
            builder.show();
        }
        // Items handled above also reach super.
        return super.onOptionsItemSelected(item);
    }
}
