// Stand-in for AndroidX AppCompat's ActionBar: hands on to the platform action bar (title, up
// button, tabs).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentTransaction;

/**
 * Unlike AppCompat, whose ActionBar is abstract and implemented by its own action bar classes,
 * this class just forwards each call to the platform action bar it wraps.
 */
public class ActionBar {
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

    final android.app.ActionBar platform;

    ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    public void setTitle(CharSequence title) {
        platform.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        platform.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setHomeButtonEnabled(boolean homeButton) {
        platform.setHomeButtonEnabled(homeButton);
    }

    public void setNavigationMode(int navigationMode) {
        platform.setNavigationMode(navigationMode);
    }

    public Tab newTab() {
        return new Tab(platform.newTab());
    }

    public void addTab(Tab tab) {
        platform.addTab(tab.platform);
    }

    public void setSelectedNavigationItem(int position) {
        platform.setSelectedNavigationItem(position);
    }

    public void setBackgroundDrawable(Drawable background) {
        platform.setBackgroundDrawable(background);
    }

    /** A tab of the bar. */
    public static class Tab {
        final android.app.ActionBar.Tab platform;

        Tab(android.app.ActionBar.Tab platform) {
            this.platform = platform;
        }

        public Tab setText(CharSequence text) {
            platform.setText(text);
            return this;
        }

        public Tab setTabListener(TabListener listener) {
            platform.setTabListener(new android.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabSelected(Tab.this, new FragmentTransaction(ft));
                }

                @Override
                public void onTabUnselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabUnselected(Tab.this, new FragmentTransaction(ft));
                }

                @Override
                public void onTabReselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabReselected(Tab.this, new FragmentTransaction(ft));
                }
            });
            return this;
        }

        public int getPosition() {
            return platform.getPosition();
        }
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }
}
