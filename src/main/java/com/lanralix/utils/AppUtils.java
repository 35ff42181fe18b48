/*
 * Static display helpers: month names, a custom font span applied over a whole string, BMI
 * category labels, and drawable ids looked up by resource name at runtime.
 */
package com.lanralix.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

public class AppUtils {

    public static final Boolean ENABLED = true;

    static public String getMonthName(int month) {
        // Months are 1-based, so 1 gives January and 12 gives December; 0 or 13 returns the text
        // Invalid month instead of throwing.
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
            default:
                return "Invalid month";
        }
    }

    static public SpannableString applyGeoFont(Context context, SpannableString ss) {
        // The span runs from 0 to the full length, so the whole text takes the font that
        // CustomTypefaceSpan loads from fonts/geo_normal.ttf; the same SpannableString object is
        // changed and returned.
        ss.setSpan(new CustomTypefaceSpan(context.getApplicationContext(), "geo_normal.ttf"), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    static public SpannableString createGeoFontText(Context context, String text){
        // Wraps plain text so that createGeoFontText(ctx, "Hi") returns a span-covered "Hi" ready
        // for a TextView.
        return AppUtils.applyGeoFont(context, new SpannableString(text));
    }

    public static String getBmiCategory(Double bmi) {
        // The checks run in order: 18.5 is Underweight, 24.9 is Normal, 24.95 and 29.99 are
        // Overweight, and exactly 30.0 is Obese; a null bmi throws NullPointerException when
        // unboxed.
        if (bmi <= 18.5) return "Underweight (Less than 18.5)";
        else if (bmi > 18.5 && bmi <= 24.9) return "Normal weight (Between 18.5 and 24.9)";
        else if (bmi > 24.9 && bmi < 30.0) return "Overweight (Between 25 and 29.9)";
        else return "Obese (Greater than 30.0)";
    }

    /**
     * Looks up the thumbnail named "th" plus the workout id, so 3 gives th3; returns 0 when no such
     * drawable exists.
     */
    public static int getThumbnailDrawableId(Context c, int workoutId) {
        String uri = "th" + Integer.toString(workoutId);
        return c.getResources().getIdentifier(uri, "drawable", c.getPackageName());
    }

    public static int getNumberedDrawableId(Context c, int number) {
        // Same lookup as the thumbnail helper but with prefix w, so 7 gives w7; getIdentifier
        // returns 0 when no drawable has that name.
        String uri = "w" + Integer.toString(number);
        return c.getResources().getIdentifier(uri, "drawable", c.getPackageName());
    }
}
