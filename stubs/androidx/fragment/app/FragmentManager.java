// Stand-in for AndroidX's FragmentManager; the members live in its short name, androidx.e.a.i.
package androidx.fragment.app;

import androidx.e.a.i;

public class FragmentManager extends i {
    public FragmentManager(android.app.FragmentManager platform) {
        super(platform);
    }
}
