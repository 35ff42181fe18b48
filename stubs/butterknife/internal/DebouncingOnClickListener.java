// Stand-in for ButterKnife's DebouncingOnClickListener: one click per turn of the main loop.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * After a click, further clicks (on any such listener) are dropped until the main loop has run
 * the marker posted by the first one. The marker goes through a main-looper Handler, so views
 * that are not attached are handled too, and a cleared queue never leaves clicks blocked.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable PASS = () -> { };

    @Override
    public final void onClick(View v) {
        if (!MAIN.hasCallbacks(PASS)) {
            MAIN.post(PASS);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
