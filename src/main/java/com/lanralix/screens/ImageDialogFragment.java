/*
 * Shows a full-screen, titleless white dialog with an optional title row, a square image and a
 * message, all read from the "TITLE", "MESSAGE" and "DRAWABLE" arguments. Sizes are derived from
 * the screen width in pixels. The submit button dismisses the fragment.
 */
package com.lanralix.screens;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.BitmapUtils;

public class ImageDialogFragment extends DialogFragment {
    String title;
    String message;
    TextView contentText;
    Button submitButton;
    RelativeLayout titleContainer;
    TextView titleText;
    View greyLine;
    ImageView titleImage;
    int imageResId;
    DisplayMetrics displayMetrics;
    int screenWidth;

    public ImageDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("MESSAGE");
            title = args.getString("TITLE");
            // A missing "DRAWABLE" key yields 0 from getInt.
            imageResId = args.getInt("DRAWABLE");
        }

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Every size below is a fraction of this pixel width.
        screenWidth = displayMetrics.widthPixels;

        final Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.custom_dialog_screen);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.WHITE));

        titleContainer = dialog.findViewById(R.id.title_container);
        titleText = dialog.findViewById(R.id.title_tv);
        contentText = dialog.findViewById(R.id.content_tv);
        titleImage = dialog.findViewById(R.id.title_image);
        submitButton = dialog.findViewById(R.id.submit_button);
        greyLine = dialog.findViewById(R.id.grey_line);


        // An empty title hides both the title row and the grey divider; the title argument is
        // expected to be present.
        if (title.equals("")) {
            titleContainer.setVisibility(View.GONE);
            greyLine.setVisibility(View.GONE);
        }

        contentText.setText(message);
        contentText.setTextColor(getResources().getColor(R.color.black));
        titleText.setText(title);
        titleText.setTextColor(getResources().getColor(R.color.black));

        contentText.setTextSize(15);

        contentText.setTextColor(getResources().getColor(R.color.black));

        // The image view is a square one fifth of the screen width; for example, a 1080 px screen
        // gives 216 px.
        titleImage.getLayoutParams().height = (int) (screenWidth * 0.20);
        titleImage.getLayoutParams().width = (int) (screenWidth * 0.20);


        titleText.setTextColor(getResources().getColor(R.color.black));
        // The bitmap is decoded with a sampling target of 70% of the screen width on each side
        // (756 px on a 1080 px screen), larger than the view that displays it.
        titleImage.setImageBitmap(BitmapUtils
                .decodeSampledBitmap(
                        getResources(),
                        imageResId, (int) (screenWidth * 0.7),
                        (int) (screenWidth * 0.7)));


        // close the dialog when the submit button is clicked
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dismiss();
            }
        });

        return dialog;
    }
}
