// Stand-in for AndroidX's Fragment under its short name; the members live in Fragment.
package androidx.e.a;

import androidx.fragment.app.Fragment;

public class d extends Fragment {
}
