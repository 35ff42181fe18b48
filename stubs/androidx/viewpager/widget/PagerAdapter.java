// Stand-in for AndroidX's PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Shows page position in the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
