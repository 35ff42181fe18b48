// Stand-in for AndroidX's Fragment: a platform Fragment (so <fragment> tags in layouts work),
// reached under the library's names and the short ones the project calls: n() activity,
// l() context, j() arguments, g(Bundle) set arguments, o() resources, a(Intent) start an
// activity, d(boolean) has options menu; hooks a(inflater, container, state) create view,
// a(Context) attach, a(Bundle) create, w() resume, c() detach, y() destroy.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public static Fragment instantiate(Context context, String className) {
        return (Fragment) android.app.Fragment.instantiate(context, className);
    }

    public Activity n() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public Bundle j() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public Resources o() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void d(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(Context context) {
    }

    public void a(Bundle savedInstanceState) {
    }

    public void w() {
    }

    public void c() {
    }

    public void y() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        w();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y();
    }
}
