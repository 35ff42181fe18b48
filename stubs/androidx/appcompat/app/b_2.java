// Stand-in for the AlertDialog under its short name; a_2 is its Builder.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {
    b_2(android.app.AlertDialog platform) {
        super(platform);
    }

    public static class a_2 extends Builder {
        public a_2(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public b_2 b() {
            return (b_2) super.b();
        }

        @Override
        public b_2 c() {
            return (b_2) super.c();
        }
    }
}
