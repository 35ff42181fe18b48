// Stand-in for Google Mobile Ads' request under a short name. Ads are not rebuilt: no ad ever loads.
package com.google.android.gms.ads;

public class c_2 extends AdRequest {
    public static class a_2 extends AdRequest.Builder {
        @Override
        public c_2 a() {
            return new c_2();
        }
    }
}
