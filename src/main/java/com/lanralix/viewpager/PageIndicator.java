package com.lanralix.viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that shows which page of a ViewPager is current.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Binds the indicator to a pager that already has its adapter; the indicator then follows the
     * pager's page changes.
     */
    void setViewPager(ViewPager viewPager);
}
