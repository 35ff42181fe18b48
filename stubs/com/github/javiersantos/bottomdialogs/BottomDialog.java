// Stand-in for BottomDialogs: an AlertDialog shown at the bottom of the screen.
package com.github.javiersantos.bottomdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

/**
 * Builder only stores the values. show() turns them into a platform AlertDialog, moves its window
 * to the bottom and shows it. Only then does it colour the positive button, since AlertDialog
 * creates its buttons when it is first shown.
 */
public class BottomDialog {
    /** The platform dialog this one is shown as. */
    public final AlertDialog dialog;

    BottomDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Builder; colours are colour resource ids. */
    public static class Builder {
        private final Activity activity;
        private CharSequence title, content, positiveText;
        private View customView;
        private int positiveBackground, positiveTextColor;
        private ButtonCallback onPositive;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Custom view below the content. */
        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setPositiveBackgroundColorResource(int colorRes) {
            positiveBackground = colorRes;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            positiveTextColor = colorRes;
            return this;
        }

        /** Called when the positive button is pressed. */
        public Builder onPositive(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public BottomDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                    .setView(customView);
            BottomDialog[] shown = new BottomDialog[1];
            builder.setPositiveButton(positiveText, (d, which) -> onPositive.onClick(shown[0]));
            shown[0] = new BottomDialog(builder.create());
            shown[0].dialog.getWindow().setGravity(Gravity.BOTTOM);
            shown[0].dialog.show();
            Button positive = shown[0].dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setBackgroundColor(activity.getColor(positiveBackground));
            positive.setTextColor(activity.getColor(positiveTextColor));
            return shown[0];
        }
    }

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }
}
