// Stand-in for AndroidX AppCompat's ActionBar: hands on to the platform action bar (title, up
// button, tabs). Short members: a(text) title, b(boolean) home as up, a(boolean) home button,
// b(int) navigation mode, b() new tab, a(tab) add tab, a(int) select tab, a(drawable) background.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentTransaction;

import java.util.function.BiConsumer;

public class ActionBar {
    final android.app.ActionBar platform;

    ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    public void a(CharSequence title) {
        platform.setTitle(title);
    }

    public void b(boolean homeAsUp) {
        platform.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void a(boolean homeButton) {
        platform.setHomeButtonEnabled(homeButton);
    }

    public void b(int navigationMode) {
        platform.setNavigationMode(navigationMode);
    }

    public Tab b() {
        return new a_2.c_2(platform.newTab());
    }

    public void a(Tab tab) {
        platform.addTab(tab.platform);
    }

    public void a(int position) {
        platform.setSelectedNavigationItem(position);
    }

    public void a(Drawable background) {
        platform.setBackgroundDrawable(background);
    }

    /** A tab of the bar. Its listener hears 0 selected, 1 unselected, 2 reselected. */
    public static class Tab {
        final android.app.ActionBar.Tab platform;

        Tab(android.app.ActionBar.Tab platform) {
            this.platform = platform;
        }

        public Tab a(CharSequence text) {
            platform.setText(text);
            return this;
        }

        public Tab setTabListener(TabListener listener) {
            return listen((event, ft) -> {
                if (event == 0) listener.a(this, ft);
                else if (event == 1) listener.b(this, ft);
                else listener.c(this, ft);
            });
        }

        public int getPosition() {
            return platform.getPosition();
        }

        Tab listen(BiConsumer<Integer, FragmentTransaction> listener) {
            platform.setTabListener(new android.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.accept(0, new FragmentTransaction(ft));
                }

                @Override
                public void onTabUnselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.accept(1, new FragmentTransaction(ft));
                }

                @Override
                public void onTabReselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.accept(2, new FragmentTransaction(ft));
                }
            });
            return this;
        }
    }

    /** a selected, b unselected, c reselected. */
    public interface TabListener {
        void a(Tab tab, FragmentTransaction ft);

        void b(Tab tab, FragmentTransaction ft);

        void c(Tab tab, FragmentTransaction ft);
    }
}
