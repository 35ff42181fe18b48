/*
 * A text span that draws and measures text with a font loaded from the app's fonts asset folder.
 * Loaded fonts are kept in one static cache of up to 12 entries keyed by file name, so spans built
 * for the same font reuse one Typeface object.
 */
package com.lanralix.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.collection.LruCache;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private static LruCache<String, Typeface> TYPEFACE_CACHE = new LruCache<>(12);
    private Typeface typeface;

    public CustomTypefaceSpan(Context context, String typefaceName){
        typeface = TYPEFACE_CACHE.get(typefaceName);
        // On a cache miss the font is read from fonts/<name>; createFromAsset throws if that file
        // is missing.
        if( typeface == null ){
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", typefaceName));
            TYPEFACE_CACHE.put(typefaceName, typeface);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
        // Both overrides set the same typeface so that measured widths match the drawn text; the
        // subpixel flag is OR'ed in, which keeps the paint's other flags.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

}
