// Stand-in for AndroidX's FragmentTransaction; the members live in its short name, androidx.e.a.o.
package androidx.fragment.app;

import androidx.e.a.o;

public class FragmentTransaction extends o {
    public FragmentTransaction(android.app.FragmentTransaction platform) {
        super(platform);
    }
}
