// Stand-in for TapTargetView's TapTarget: the tip's target, texts and style settings.
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

/**
 * Colours are colour resource ids, text sizes are in sp. Setters chain; the plain tip does not
 * draw a target circle, dimming or shadow, so those settings are accepted and not kept.
 */
public class TapTarget {
    final View target;
    final String title;
    final String description;
    int outerCircleColor = android.R.color.black;
    float outerCircleAlpha = 0.96f;
    int titleTextSize = 20;
    int descriptionTextSize = 18;
    int titleTextColor = android.R.color.white;
    int descriptionTextColor = android.R.color.white;
    Typeface typeface;

    TapTarget(View target, String title, String description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }

    /** A tip about target. */
    public static TapTarget forView(View target, String title, String description) {
        return new TapTarget(target, title, description);
    }

    /** Background colour. */
    public TapTarget outerCircleColor(int colorRes) {
        outerCircleColor = colorRes;
        return this;
    }

    /** Background opacity, 0 to 1. */
    public TapTarget outerCircleAlpha(float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    public TapTarget targetCircleColor(int colorRes) {
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    public TapTarget titleTextColor(int colorRes) {
        titleTextColor = colorRes;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        descriptionTextSize = sp;
        return this;
    }

    public TapTarget descriptionTextColor(int colorRes) {
        descriptionTextColor = colorRes;
        return this;
    }

    /** Colour of both title and description. */
    public TapTarget textColor(int colorRes) {
        return titleTextColor(colorRes).descriptionTextColor(colorRes);
    }

    /** Typeface of both texts. */
    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTarget dimColor(int colorRes) {
        return this;
    }

    public TapTarget drawShadow(boolean on) {
        return this;
    }

    /** Cancelable by a tap outside the target. */
    public TapTarget cancelable(boolean on) {
        return this;
    }

    public TapTarget tintTarget(boolean on) {
        return this;
    }

    public TapTarget transparentTarget(boolean on) {
        return this;
    }

    /** Target circle radius, dp. */
    public TapTarget targetRadius(int dp) {
        return this;
    }
}
