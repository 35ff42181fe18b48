/*
 * Builds one TextView tab per adapter page each time a pager is bound, gives every tab an equal
 * share of the row, and restyles all tabs whenever the pager reports a new page.
 */
package com.lanralix.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanralix.dumbbellfitnesslite.R;

/**
 * A row of tabs, one per page title of the pager; tapping a tab selects its page, and the tab of
 * the current page is highlighted.
 */
public class TabPageIndicator extends LinearLayout implements PageIndicator {

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(final ViewPager viewPager) {
        // Clearing first lets the indicator be bound again, or to another pager, without keeping
        // the old tabs.
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row evenly: three pages give each tab a third.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.setOnPageChangeListener(this);
        // Calling this at once highlights the current tab before any swipe happens.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            // The selected tab gets white text on app_orange; every other tab gets black text on a
            // transparent background.
            tab.setTextColor(getResources().getColor(i == position ? R.color.white : R.color.black));
            tab.setBackgroundResource(i == position ? R.color.app_orange : android.R.color.transparent);
        }
    }
}
