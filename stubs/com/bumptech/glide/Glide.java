// Stand-in for Glide's load chain: hands on to Universal Image Loader's ImageLoader.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Glide {
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
