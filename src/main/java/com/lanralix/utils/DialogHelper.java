/*
 * Shows message dialogs by packing text into an arguments Bundle, attaching it to a new dialog
 * fragment and showing that fragment through the given FragmentManager.
 */
package com.lanralix.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lanralix.screens.ExitConfirmDialogFragment;
import com.lanralix.screens.ImageDialogFragment;

public class DialogHelper {

    /**
     * This static field is reassigned on every call, so each dialog gets a fresh Bundle, and the
     * field holds only the most recent one.
     */
    static Bundle args;

    public static void showMessageDialog(String message, FragmentManager fm) {
        args = new Bundle();
        args.putString("MESSAGE", message);
        ExitConfirmDialogFragment exitConfirmDf = new ExitConfirmDialogFragment();
        exitConfirmDf.setArguments(args);
        exitConfirmDf.show(fm, "");
    }

    public static void showMessageWithIconDialog(String message, String title, int drawableId, FragmentManager fm) {
        args = new Bundle();
        args.putString("MESSAGE", message);
        args.putString("TITLE", title);
        // The receiving fragment sees these values under the keys MESSAGE, TITLE and DRAWABLE.
        args.putInt("DRAWABLE", drawableId);
        ImageDialogFragment imageDf = new ImageDialogFragment();
        imageDf.setArguments(args);
        // Both dialogs are shown with an empty tag, so a tag lookup cannot tell them apart.
        imageDf.show(fm, "");
    }
}
