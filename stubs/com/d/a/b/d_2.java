// Stand-in for Universal Image Loader's loader under a short name: hands on to the served ImageLoader.
package com.d.a.b;

import android.widget.ImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The one instance; it works on the served ImageLoader's one instance. */
    public static d_2 a() {
        return INSTANCE;
    }

    public void a(e_2 config) {
        ImageLoader.getInstance().init(config.config);
    }

    public void a(String uri, ImageView view, c_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }
}
