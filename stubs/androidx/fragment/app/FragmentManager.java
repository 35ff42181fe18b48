// Stand-in for AndroidX's FragmentManager: hands on to the platform FragmentManager of the
// activity.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX's, this manager holds no fragments itself; the platform manager holds them.
 */
public class FragmentManager {
    final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(platform.beginTransaction());
    }

    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment fragment : platform.getFragments()) {
            if (fragment instanceof Fragment) {
                fragments.add((Fragment) fragment);
            }
        }
        return fragments;
    }
}
