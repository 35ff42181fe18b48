// Stand-in for SlidingUpPanelLayout: a FrameLayout whose second child, the panel, is shown or hidden.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** No sliding: EXPANDED and ANCHORED show the panel at once, COLLAPSED and HIDDEN remove it (GONE). */
public class SlidingUpPanelLayout extends FrameLayout {
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    public PanelState getPanelState() {
        return state;
    }

    /** Shows or hides the panel, then tells each listener of a change of state. */
    public void setPanelState(PanelState newState) {
        PanelState old = state;
        state = newState;
        View panel = getChildAt(1);
        panel.setVisibility(newState == PanelState.EXPANDED || newState == PanelState.ANCHORED ? VISIBLE : GONE);
        if (old != newState) {
            for (PanelSlideListener l : new ArrayList<>(listeners)) {
                l.onPanelStateChanged(panel, old, newState);
            }
        }
    }

    /** Adds a listener. */
    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }
}
