// Stand-in for AndroidX AppCompat's AppCompatActivity: a platform Activity whose action bar,
// toolbar and fragment manager are the platform's.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private ActionBar bar;
    private FragmentManager fragments;

    /** The window's action bar, or the toolbar's once one is set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar platform = getActionBar();
        if (bar == null || bar.platform != platform) {
            bar = platform == null ? null : new ActionBar(platform);
        }
        return bar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(getFragmentManager());
        }
        return fragments;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Shows or hides the indeterminate progress indicator. */
    public void setSupportProgressBarIndeterminateVisibility(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    /** Up navigation, asked when the home item is not handled; true when it was handled. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** As AppCompat does: back first pops the fragment back stack, and leaves only when it is empty. */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
