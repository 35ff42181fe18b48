package com.lanralix.screens;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Supplies a fixed list of fragments to a view pager, where the page position is the list index
 * and the optional titles array gives the tab labels.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm,
                                    List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * The titles array must have at least as many entries as the fragment list has, because
     * getPageTitle indexes it by page position.
     */
    public FragmentListPagerAdapter(FragmentManager fm,
                                    List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Works only for adapters built with the titles constructor; the two-argument constructor
        // leaves titles unset.
        return titles[position];
    }
}
