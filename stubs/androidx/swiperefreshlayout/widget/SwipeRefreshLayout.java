// Stand-in for AndroidX SwipeRefreshLayout: a downward pull on its content asks for a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** No spinner is drawn; refreshing is a flag that blocks further pulls until cleared. */
public class SwipeRefreshLayout extends FrameLayout {
    private static final float PULL = 100;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** True (taking the gesture) once a pull passes the threshold with the content at its top. */
    private boolean pull(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && e.getY() - downY > PULL && !getChildAt(0).canScrollVertically(-1)) {
            refreshing = true;
            listener.onRefresh();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return pull(e);
    }

    /** Ignored, as for a child without nested scrolling: a list must not stop the pull. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        pull(e);
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
