// Stand-in for the BottomSheet library: the menu's items listed in a plain AlertDialog.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.PopupMenu;

public class BottomSheet {
    private BottomSheet() {
    }

    public static class Builder {
        private final Activity activity;
        private CharSequence title;
        private int menuRes;
        private DialogInterface.OnClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /** The menu resource whose items are listed. */
        public Builder sheet(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        /** Gets the dialog and the chosen menu item's id. */
        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the sheet. */
        public void show() {
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            activity.getMenuInflater().inflate(menuRes, menu);
            CharSequence[] titles = new CharSequence[menu.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = menu.getItem(i).getTitle();
            }
            new AlertDialog.Builder(activity).setTitle(title)
                    .setItems(titles, (dialog, which) -> listener.onClick(dialog, menu.getItem(which).getItemId()))
                    .show();
        }
    }
}
