// Stand-in for the ActionBar under its short name, with its tab (c_2) and tab listener (d).
package androidx.appcompat.app;

import androidx.e.a.o;

public class a_2 extends ActionBar {
    a_2(android.app.ActionBar platform) {
        super(platform);
    }

    @Override
    public c_2 b() {
        return (c_2) super.b();
    }

    public static class c_2 extends Tab {
        c_2(android.app.ActionBar.Tab platform) {
            super(platform);
        }

        @Override
        public c_2 a(CharSequence text) {
            super.a(text);
            return this;
        }

        public c_2 a(d listener) {
            listen((event, ft) -> {
                if (event == 0) listener.a(this, ft);
                else if (event == 1) listener.b(this, ft);
                else listener.c(this, ft);
            });
            return this;
        }

        /** The tab's position. */
        public int a() {
            return getPosition();
        }
    }

    /** Tab listener: a selected, b unselected, c reselected. */
    public interface d {
        void a(c_2 tab, o ft);

        void b(c_2 tab, o ft);

        void c(c_2 tab, o ft);
    }
}
