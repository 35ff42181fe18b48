// Stand-in for AndroidX's Fragment: a platform Fragment, so <fragment> tags in layouts work.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    public static Fragment instantiate(Context context, String className) {
        return (Fragment) android.app.Fragment.instantiate(context, className);
    }
}
