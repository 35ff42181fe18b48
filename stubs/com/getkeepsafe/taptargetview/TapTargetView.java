// Stand-in for TapTargetView: the tip's texts over the whole activity.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Covers the activity in the tip's background; its texts sit just below the target. */
public class TapTargetView extends TextView {
    TapTargetView(Activity activity, TapTarget tip, Listener listener) {
        super(activity);
        int color = activity.getColor(tip.outerCircleColor);
        setBackgroundColor(color & 0xFFFFFF | Math.round(tip.outerCircleAlpha * 255) << 24);
        SpannableStringBuilder text = new SpannableStringBuilder();
        add(text, tip.title, tip.titleTextSize, tip.titleTextColor);
        text.append('\n');
        add(text, tip.description, tip.descriptionTextSize, tip.descriptionTextColor);
        setText(text);
        setTypeface(tip.typeface);
        int[] at = new int[2];
        tip.target.getLocationInWindow(at);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(32, at[1] + tip.target.getHeight() + 32, 32, 32);
        setOnClickListener(v -> listener.onTargetClick(this));
    }

    private void add(SpannableStringBuilder text, String part, int sp, int colorRes) {
        int start = text.length();
        text.append(part);
        text.setSpan(new AbsoluteSizeSpan(sp, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getContext().getColor(colorRes)), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Shows the tip over the activity; a tap on it goes to listener. */
    public static TapTargetView showFor(Activity activity, TapTarget tip, Listener listener) {
        TapTargetView view = new TapTargetView(activity, tip, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Hears taps on the tip. */
    public static class Listener {
        /** The tip was tapped: closes it. */
        public void onTargetClick(TapTargetView view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
