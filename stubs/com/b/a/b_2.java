// Stand-in for a tap-target tip's description (short name b_2): target, texts and style settings.
package com.b.a;

import android.graphics.Typeface;
import android.view.View;

/**
 * Colours are colour resource ids, text sizes are in sp. Setters chain; the plain tip does not
 * draw a target circle, dimming or shadow, so those settings are accepted and not kept.
 */
public class b_2 {
    final View target;
    final String title;
    final String description;
    int backgroundColor = android.R.color.black;
    float backgroundAlpha = 0.96f;
    int titleSize = 20;
    int descriptionSize = 18;
    int titleColor = android.R.color.white;
    int descriptionColor = android.R.color.white;
    Typeface typeface;

    b_2(View target, String title, String description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }

    /** A tip about target. */
    public static b_2 a(View target, String title, String description) {
        return new b_2(target, title, description);
    }

    /** Background colour. */
    public b_2 a(int colorRes) {
        backgroundColor = colorRes;
        return this;
    }

    /** Background opacity, 0 to 1. */
    public b_2 a(float alpha) {
        backgroundAlpha = alpha;
        return this;
    }

    /** Target circle colour. */
    public b_2 b(int colorRes) {
        return this;
    }

    /** Title text size. */
    public b_2 f(int sp) {
        titleSize = sp;
        return this;
    }

    /** Title colour. */
    public b_2 d(int colorRes) {
        titleColor = colorRes;
        return this;
    }

    /** Description text size. */
    public b_2 g(int sp) {
        descriptionSize = sp;
        return this;
    }

    /** Description colour. */
    public b_2 e(int colorRes) {
        descriptionColor = colorRes;
        return this;
    }

    /** Colour of both title and description. */
    public b_2 c(int colorRes) {
        return d(colorRes).e(colorRes);
    }

    /** Typeface of both texts. */
    public b_2 a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** Dim colour. */
    public b_2 h(int colorRes) {
        return this;
    }

    /** Draw a shadow. */
    public b_2 b(boolean on) {
        return this;
    }

    /** Cancelable by a tap outside the target. */
    public b_2 c(boolean on) {
        return this;
    }

    /** Tint the target. */
    public b_2 d(boolean on) {
        return this;
    }

    /** Transparent target. */
    public b_2 a(boolean on) {
        return this;
    }

    /** Target circle radius, dp. */
    public b_2 i(int dp) {
        return this;
    }
}
