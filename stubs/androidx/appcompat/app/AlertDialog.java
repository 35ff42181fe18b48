// Stand-in for AndroidX AppCompat's AlertDialog: hands on to the platform AlertDialog. Builder
// short members: a(title), b(message), a(text, listener) positive, b(text, listener) negative,
// b() create, c() create and show.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    final android.app.AlertDialog platform;

    AlertDialog(android.app.AlertDialog platform) {
        this.platform = platform;
    }

    public void show() {
        platform.show();
    }

    public static class Builder {
        private final android.app.AlertDialog.Builder platform;

        public Builder(Context context) {
            platform = new android.app.AlertDialog.Builder(context);
        }

        public Builder(Context context, int theme) {
            platform = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder a(CharSequence title) {
            platform.setTitle(title);
            return this;
        }

        public Builder a(int title) {
            platform.setTitle(title);
            return this;
        }

        public Builder b(CharSequence message) {
            platform.setMessage(message);
            return this;
        }

        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            platform.setPositiveButton(text, listener);
            return this;
        }

        public Builder a(int text, DialogInterface.OnClickListener listener) {
            platform.setPositiveButton(text, listener);
            return this;
        }

        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            platform.setNegativeButton(text, listener);
            return this;
        }

        public Builder b(int text, DialogInterface.OnClickListener listener) {
            platform.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog b() {
            return new b_2(platform.create());
        }

        public AlertDialog c() {
            AlertDialog dialog = b();
            dialog.show();
            return dialog;
        }
    }
}
