// Stand-in for AndroidX's FragmentPagerAdapter under its short name: the pager's page is shown
// by putting the adapter's fragment for it into the pager through the fragment manager. Pages
// come from getItem or a(int), the count from getCount or b(), titles from getPageTitle or c(int);
// a subclass overrides one of each pair, and each defaults to the other.
package androidx.e.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class m extends PagerAdapter {
    private final i fragmentManager;

    public m(i fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment getItem(int position) {
        return a(position);
    }

    public d a(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return b();
    }

    public int b() {
        return getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    public CharSequence c(int position) {
        return getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = getItem(position);
        fragmentManager.platform.beginTransaction().replace(container.getId(), page).commit();
        return page;
    }
}
