/*
 * Shows a full-screen muscle diagram image. Tapping the image opens a bottom sheet built from a
 * menu resource. The chosen item id is mapped to an index into the muscle_descriptions string
 * array, and that text appears in a dialog with the dumbbell icon. The up button clears the image,
 * goes back with a slide animation and finishes the activity.
 */
package com.lanralix.dumbbellfitness;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.cocosw.bottomsheet.BottomSheet;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;
import com.lanralix.utils.DialogHelper;

public class MuscleDiagramActivity extends AppCompatActivity {


    ImageView muscleImage;
    AppCompatActivity activity;
    /**
     * Loaded once in onCreate. A matched menu id selects index 1 to 13, and any unmatched id
     * leaves index 0. So the array needs at least 14 entries.
     */
    String[] muscleDescriptions;
    private DisplayMetrics metrics;
    private int mDeviceWidth;
    private int deviceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set this activity to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_muscle_diagram);
        // Setup the action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(),"Muscle Diagram"));
        // Inside the anonymous listener, `this` refers to the listener, so the activity is kept in
        // this field to hand to the BottomSheet builder.
        activity = this;
        muscleDescriptions = getResources().getStringArray(R.array.muscle_descriptions);
        metrics = new DisplayMetrics();
        // Gets the drawable area size
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Sets the width and height variables
        mDeviceWidth = metrics.widthPixels;
        deviceHeight = metrics.heightPixels;
        // Gets the image view
        muscleImage = findViewById(R.id.muscle_im);
        // Sets an event when the image is clicked
        muscleImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new BottomSheet.Builder(activity)
                        .title("Muscle Lookup")
                        .sheet(R.menu.menu_muscle_diagram)
                        .listener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int number = 0;

                                // `which` is compared with menu item ids, not list positions. For
                                // example, picking menu_tri sets number to 9, which shows
                                // muscleDescriptions[9].
                                switch (which)
                                {
                                    case R.id.menu_abs: number = 1; break;
                                    case R.id.menu_ser: number = 2; break;
                                    case R.id.menu_obl: number = 3; break;
                                    case R.id.menu_back_mid: number = 4; break;
                                    case R.id.menu_back_low: number = 5; break;
                                    case R.id.menu_trap: number = 6; break;
                                    case R.id.menu_del: number = 7; break;
                                    case R.id.menu_bi: number = 8; break;
                                    case R.id.menu_tri: number = 9; break;
                                    case R.id.menu_glu: number = 10; break;
                                    case R.id.menu_quad: number = 11; break;
                                    case R.id.menu_ham: number = 12; break;
                                    case R.id.menu_calf: number = 13; break;
                                }

                                String message =  muscleDescriptions[number];
                                // The dialog gets an empty title; only the description text and
                                // icon are shown.
                                DialogHelper.showMessageWithIconDialog(message, "", R.drawable.ic_dumbell, getSupportFragmentManager());
                            }

                        })

                        .show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the up button does anything, yet true is returned for every item, so other items
        // are consumed with no action.
        if(item.getItemId() == android.R.id.home)
        {
            // The drawable is dropped before leaving, so the view stops holding the bitmap.
            muscleImage.setImageDrawable(null);
            System.gc();
            super.onBackPressed();
            // The transition is set after super.onBackPressed, which makes it the exit animation
            // for this screen.
            overridePendingTransition(R.anim.translate_left_onscreen,
                    R.anim.translate_right_offscreen);
            finish();
        }
        return true;
    }
}
