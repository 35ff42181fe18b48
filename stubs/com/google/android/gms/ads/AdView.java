// Stand-in for Google Mobile Ads' banner: an empty 50dp strip. Ads are not rebuilt: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "No banner ad loaded: ads are not rebuilt");
    }
}
