// Stand-in for AndroidX AppCompat's AppCompatActivity: a platform Activity whose action bar,
// toolbar and fragment manager are the platform's, reached under the library's names and under
// the short names the project calls (a() bar, k() fragments, a(boolean) progress, c() up hook).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private a_2 bar;
    private FragmentManager fragments;

    /** The window's action bar, or the toolbar's once one is set. */
    public a_2 a() {
        android.app.ActionBar platform = getActionBar();
        if (bar == null || bar.platform != platform) {
            bar = platform == null ? null : new a_2(platform);
        }
        return bar;
    }

    public ActionBar getSupportActionBar() {
        return a();
    }

    public FragmentManager k() {
        if (fragments == null) {
            fragments = new FragmentManager(getFragmentManager());
        }
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return k();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Shows or hides the indeterminate progress indicator. */
    public void a(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    /** Up navigation, asked when the home item is not handled; true when it was handled. */
    public boolean c() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return c();
    }

    /** As AppCompat does: back first pops the fragment back stack, and leaves only when it is empty. */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
