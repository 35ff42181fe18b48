/*
 * Decodes a drawable resource at reduced resolution. A first pass reads only the image bounds,
 * calculateInSampleSize picks a sampling factor from those bounds, and a second pass decodes the
 * pixels with that factor.
 */
package com.lanralix.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static int calculateInSampleSize (
            BitmapFactory.Options options,
            int reqWidth,
            int reqHeight
    ) {

        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // An image that already fits on both sides keeps factor 1.
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = Math.round(((float) height) / ((float) reqHeight));
            int halfWidth = Math.round(((float) width) / ((float) reqWidth));

            // Picks the smaller of the two rounded ratios. A 2000x1000 image requested at 500x500
            // gives ratios 2 (height) and 4 (width), so the factor is 2 and the sides come out
            // near 1000x500; the decoder rounds non-powers of two down, so a factor of 3 acts as
            // 2.
            if (halfHeight < halfWidth) {
                inSampleSize = halfHeight;
            } else {
                inSampleSize = halfWidth;
            }

        }

        return inSampleSize;

    }

    public static Bitmap decodeSampledBitmap(
            Resources res,
            int resId,
            int reqWidth,
            int reqHeight
    ) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Must be cleared before the second call, or that call would again return bounds only and
        // no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(res, resId, options);
    }

}
