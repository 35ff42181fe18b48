// Stand-in for a tap-target tip view (short name c_2): the tip's texts over the whole activity.
package com.b.a;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Covers the activity in the tip's background; its texts sit just below the target. */
public class c_2 extends TextView {
    c_2(Activity activity, b_2 tip, a_2 listener) {
        super(activity);
        int color = activity.getColor(tip.backgroundColor);
        setBackgroundColor(color & 0xFFFFFF | Math.round(tip.backgroundAlpha * 255) << 24);
        SpannableStringBuilder text = new SpannableStringBuilder();
        add(text, tip.title, tip.titleSize, tip.titleColor);
        text.append('\n');
        add(text, tip.description, tip.descriptionSize, tip.descriptionColor);
        setText(text);
        setTypeface(tip.typeface);
        int[] at = new int[2];
        tip.target.getLocationInWindow(at);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(32, at[1] + tip.target.getHeight() + 32, 32, 32);
        setOnClickListener(v -> listener.a(this));
    }

    private void add(SpannableStringBuilder text, String part, int sp, int colorRes) {
        int start = text.length();
        text.append(part);
        text.setSpan(new AbsoluteSizeSpan(sp, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getContext().getColor(colorRes)), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Shows the tip over the activity; a tap on it goes to listener. */
    public static c_2 a(Activity activity, b_2 tip, a_2 listener) {
        c_2 view = new c_2(activity, tip, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Hears taps on the tip. */
    public static class a_2 {
        /** The tip was tapped: closes it. */
        public void a(c_2 view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
