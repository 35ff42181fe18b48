package com.lanralix.dumbbellfitness;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.a_2;
import androidx.appcompat.app.c_2;
import androidx.e.a.d;
import androidx.e.a.i;
import androidx.e.a.m;
import androidx.e.a.o;
import androidx.viewpager.widget.ViewPager;

import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.BmiCalculatorFragment;
import com.lanralix.screens.BmiHistoryFragment;
import com.lanralix.utils.AppUtils;

import java.util.Locale;

/**
 * Hosts two swipeable pages, calculator and history, with one tab title per page. The tab callback
 * and the page listener below keep the tabs and the pager in step.
 */
public class BMICalculatorHandlerActivity extends c_2 implements a_2.d {

    ViewPager pager;
    TabPagerAdapter adapter;

    @Override
    public void a(a_2.c_2 tab, o transaction) {
        // Moves the pager when this tab callback fires. The listener at onCreate handles the other
        // direction, so a tap and a swipe both leave the tabs and the pager in agreement.
        pager.setCurrentItem(tab.a());
    }

    @Override
    public void b(a_2.c_2 tab, o transaction) {

    }

    @Override
    public void c(a_2.c_2 tab, o transaction) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmicalculator_handler);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final a_2 actionBar = a();
        // tab navigation mode
        actionBar.b(2);
        actionBar.a(AppUtils.createGeoFontText(getApplicationContext(), "BMI Calculator"));
        actionBar.b(true);

        adapter = new TabPagerAdapter(k());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Passes each new page position to the bar, so a swipe also updates the selected tab.
        pager.setOnPageChangeListener(new ViewPager.j() {
            @Override
            public void a(int position) {
                actionBar.a(position);
            }
        });
        // Runs once per page count from b(), for positions 0 and 1. c(i) has a title for each of
        // these, so the SpannableString is never given null.
        for (int i = 0; i < adapter.b(); i++) {
            SpannableString title = new SpannableString( adapter.c(i));
            // The span covers the whole title, drawing it in white.
            title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), 0);
            actionBar.a(actionBar.b().a(title).a(this));
        }


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bmicalculator_handler, menu);
        return true;
    }


    public class TabPagerAdapter extends m {

        public TabPagerAdapter(i fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public int b() {
            // Must match the cases in a() and c(). Both return null outside positions 0 and 1.
            return 2;
        }

             @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            if (position == 0) {
                return new BmiCalculatorFragment();
            } else if (position == 1) {
                return new BmiHistoryFragment();
            }
            return null;
        }

        @Override
        public CharSequence c(int position) {
            Locale l = Locale.getDefault();
            switch((position)) {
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
        // The up arrow leaves with a slide transition instead of the default one, then finishes.
        if(item.getItemId() == android.R.id.home){
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            this.finish();
        }else if(id == R.id.information_action_icon) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this,R.style.AlertDialogCustom);
            builder.a(R.string.bmi_description)
                    .a("Okay, Got it!",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            androidx.appcompat.app.b_2 alert = builder.b();

            // Show the dialog
            alert = builder.c();
        }
        // Every item reaches this line, whether or not it was handled above.
        return super.onOptionsItemSelected(item);
    }
}
