// Stand-in for AndroidX's DialogFragment: a Fragment, added without a view, that shows the
// dialog from onCreateDialog once started and leaves its fragment manager when the dialog is
// dismissed. Short members: a(fm, tag) show, a() dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.e.a.i;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        a(manager, tag);
    }

    public void a(i manager, String tag) {
        manager.platform.beginTransaction().add(this, tag).commit();
    }

    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(d -> {
                dialog = null;
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
            dialog.show();
        }
    }
}
