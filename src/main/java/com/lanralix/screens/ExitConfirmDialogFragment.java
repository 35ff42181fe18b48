/*
 * Builds a two-button confirmation dialog whose text comes from the "MESSAGE" argument. "Yes"
 * finishes the hosting activity and "Cancel" only closes the dialog.
 */
package com.lanralix.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import com.lanralix.dumbbellfitnesslite.R;

public class ExitConfirmDialogFragment extends DialogFragment {

    String message;

    public ExitConfirmDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();
        // Without arguments the message stays null and the dialog shows no message text.
        if (args != null) {
            message = args.getString("MESSAGE");
        }

        // Wrapping the activity in the dialogii theme styles the platform AlertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getActivity(), R.style.dialogii));
        builder.setMessage(message).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // finish() is called on getActivity() only after "Yes".
                        getActivity().finish();
                    }
                }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });
        return builder.create();

    }
}
