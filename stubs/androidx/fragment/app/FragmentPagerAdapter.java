// Stand-in for AndroidX's FragmentPagerAdapter: the pager's page is shown by putting the adapter's
// fragment for it into the pager through the fragment manager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = getItem(position);
        fragmentManager.platform.beginTransaction().replace(container.getId(), page).commit();
        return page;
    }
}
