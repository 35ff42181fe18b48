// Stand-in for AndroidX's FragmentTransaction under its short name: hands on to the platform
// transaction. Short members: a(containerId, fragment) add, c() commit.
package androidx.e.a;

import androidx.fragment.app.Fragment;

public class o {
    private final android.app.FragmentTransaction platform;

    public o(android.app.FragmentTransaction platform) {
        this.platform = platform;
    }

    /**
     * The project passes view animations (res/anim), which platform fragment transactions cannot
     * play (they take animators), so the transaction keeps its default transition.
     */
    public o setCustomAnimations(int enter, int exit) {
        return this;
    }

    public o a(int containerViewId, Fragment fragment) {
        platform.add(containerViewId, fragment);
        return this;
    }

    public o addToBackStack(String name) {
        platform.addToBackStack(name);
        return this;
    }

    public int c() {
        return platform.commit();
    }
}
