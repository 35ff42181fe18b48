// Stand-in for a bottom dialog (short name a_2): an AlertDialog shown at the bottom of the screen.
package com.c.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

public class a_2 {
    /** The platform dialog this one is shown as. */
    public final AlertDialog dialog;

    a_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Builder; colours are colour resource ids. */
    public static class a_3 {
        private final Activity activity;
        private CharSequence title, content, positiveText;
        private View customView;
        private int positiveBackground, positiveTextColor;
        private b_2 onPositive;

        public a_3(Activity activity) {
            this.activity = activity;
        }

        /** Title. */
        public a_3 a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Content text. */
        public a_3 b(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Custom view below the content. */
        public a_3 a(View view) {
            customView = view;
            return this;
        }

        /** Positive button text. */
        public a_3 c(CharSequence text) {
            positiveText = text;
            return this;
        }

        /** Positive button background colour. */
        public a_3 a(int colorRes) {
            positiveBackground = colorRes;
            return this;
        }

        /** Positive button text colour. */
        public a_3 b(int colorRes) {
            positiveTextColor = colorRes;
            return this;
        }

        /** Called when the positive button is pressed. */
        public a_3 a(b_2 callback) {
            onPositive = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public a_2 b() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                    .setView(customView);
            a_2[] shown = new a_2[1];
            builder.setPositiveButton(positiveText, (d, which) -> onPositive.a(shown[0]));
            shown[0] = new a_2(builder.create());
            shown[0].dialog.getWindow().setGravity(Gravity.BOTTOM);
            shown[0].dialog.show();
            Button positive = shown[0].dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setBackgroundColor(activity.getColor(positiveBackground));
            positive.setTextColor(activity.getColor(positiveTextColor));
            return shown[0];
        }
    }

    /** Button callback. */
    public interface b_2 {
        void a(a_2 dialog);
    }
}
