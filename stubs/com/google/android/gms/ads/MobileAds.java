// Stand-in for Google Mobile Ads setup. Ads are not rebuilt: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "Ads are not rebuilt; app id " + appId);
    }
}
