/*
 * Runs a workout routine as swipeable RoutineFragment pages, one per workout id that
 * WorkoutDatabase returns for the program id in the launching intent. onCreate reads the intent
 * extras, keeps the screen on, prepares the quit confirmation, opens the database and shows a
 * stretching reminder. It then builds the pager with an underline indicator. A back press and the
 * up arrow show the quit dialog instead of leaving directly. The options menu offers an info
 * dialog and a mark-complete prompt that writes to the database and finishes. The database opened
 * in onCreate is closed in onDestroy.
 */
package com.lanralix.dumbbellfitness;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanralix.utils.AppUtils;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.ExitConfirmDialogFragment;
import com.lanralix.screens.FragmentListPagerAdapter;
import com.lanralix.screens.ImageDialogFragment;
import com.lanralix.screens.RoutineFragment;
import com.lanralix.viewpager.PageIndicator;
import com.lanralix.viewpager.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class WorkoutRoutineHandler extends AppCompatActivity {
    ViewPager viewPager;
    PageIndicator pageIndicator;
    public ActionBar actionBar;
    private Typeface titleFont;
    private PagerAdapter pagerAdapter;
    private ArrayList<Integer> workoutIds;
    private String routineName;
    /**
     * Stays 0 when the intent has no extras, since the field keeps its default. The database
     * lookup then runs with program 0.
     */
    private int programId;
    /**
     * Only type 1 updates schedule_table when the routine is marked complete.
     */
    private int typeId;
    /**
     * Used together with programId to pick the schedule rows marked complete.
     */
    private int dayId;
    private WorkoutDatabase database;
    /**
     * Built once in onCreate and reused by back press and the up arrow, so both depend on onCreate
     * having run first.
     */
    private ExitConfirmDialogFragment quitDialog;
    private FragmentManager fragmentManager;
    private Bundle quitArgs;
    private Bundle messageArgs;


    public void setActionBarTitle(String title) {
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), title));
    }

    /**
     * Passes the message, title and drawable id as arguments under MESSAGE, TITLE and DRAWABLE,
     * then shows a new ImageDialogFragment. fragmentManager and messageArgs are overwritten on
     * each call.
     */
    public void showMessageDialog(String message, String title, int drawableId) {
        fragmentManager = getSupportFragmentManager();
        messageArgs = new Bundle();
        messageArgs.putString("MESSAGE", message);
        messageArgs.putString("TITLE", title);
        messageArgs.putInt("DRAWABLE", drawableId);

        ImageDialogFragment workoutDialog = new ImageDialogFragment();
        workoutDialog.setArguments(messageArgs);
        workoutDialog.show(fragmentManager, "");
    }

    public void onBackPressed() {
        // Back does not call super, so it never leaves the activity by itself here; it only shows
        // the quit confirmation.
        quitDialog.show(fragmentManager, "fragment_edit_name");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_underlines);

        getWindow().setFlags( // Hiding status bar
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The screen stays awake for the whole routine, while the user follows the pages without
        // touching the device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set before any dialog is shown, because onBackPressed and the home case use this field
        // without fetching it again.
        fragmentManager = getSupportFragmentManager();

        quitArgs = new Bundle();
        quitArgs.putString("MESSAGE", "Quit the Routine");
        quitDialog = new ExitConfirmDialogFragment();
        quitDialog.setArguments(quitArgs);


        workoutIds = new ArrayList<>();
        List<Fragment> fragments = new Vector<>();
        // With no extras, routineName stays null and the three ids stay 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            routineName = extras.getString("ROUTINE_NAME");
            programId = extras.getInt("PROGRAM_ID");
            typeId = extras.getInt("TYPE_ID");
            dayId = extras.getInt("DAY_ID");
        }

        //ActionBar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Routines"));
        // A missing font asset throws here. If no title view is found, aTitle is null and
        // setTextColor throws. Either exception is swallowed, leaving the title set just above.
        try {
            titleFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
            int actionBarTitle = getResources().getIdentifier(
                    "action_bar_title", "id", "android");
            TextView aTitle = findViewById(actionBarTitle); // Action Bar Title Text Element
            aTitle.setTextColor(this.getResources().getColor(R.color.white));
            aTitle.setText("core fitness");
            aTitle.setTypeface(titleFont);
        } catch (Exception e) {
            //Do nothing
        }

        database = new WorkoutDatabase(getApplicationContext());
        // Replaces the empty list created earlier; the page count below is the size of this
        // result.
        workoutIds = database.getProgramWorkoutIds(programId);

        //Create and show Exercise Instructions
        showMessageDialog(getString(R.string.routine_stretch_text), "Always Stretch Before and Cool Down After", R.drawable.icon_arm);

        for (int i = 0; i < workoutIds.size(); i++) {
            Bundle args = new Bundle();
            args.putInt("WORKOUT_ID", workoutIds.get(i));
            args.putInt("PW_NUMBER", programId);
            // Numbering is 1-based. The third workout of eight gets EXERCISE_NUMBER 3 with
            // NUM_WORKOUTS 8.
            args.putInt("EXERCISE_NUMBER", i + 1);
            args.putInt("NUM_WORKOUTS", workoutIds.size());
            Fragment page = Fragment.instantiate(this, RoutineFragment.class.getName());
            page.setArguments(args);
            fragments.add(page);
        }

        //Create Adapter
        this.pagerAdapter = new FragmentListPagerAdapter(super.getSupportFragmentManager(), fragments);
        //Find Viewpager and set adapter
        this.viewPager = findViewById(R.id.pager);
        this.viewPager.setAdapter(this.pagerAdapter);
        //Define indicator and bind viewPager to it
        UnderlinePageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(this.viewPager);
        indicator.setFades(false);
        this.pageIndicator = indicator;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_mark_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate. The mark-complete callback uses it, so it must
        // stay open while the activity is alive.
        database.close();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow shows the same quit confirmation as back.
                quitDialog.show(fragmentManager, "fragment_edit_name");
                break;
            case R.id.information_action_icon:
                // Builds the same kind of dialog as showMessageDialog, using the help text and
                // logo.
                fragmentManager = getSupportFragmentManager();
                messageArgs = new Bundle();
                messageArgs.putString("MESSAGE", getString(R.string.program_help_text));
                messageArgs.putString("TITLE", "Schedule Info");
                messageArgs.putInt("DRAWABLE", R.drawable.hfb_logo);

                ImageDialogFragment dialogInfo = new ImageDialogFragment();
                dialogInfo.setArguments(messageArgs);
                dialogInfo.show(fragmentManager, "");
                break;
            case R.id.mark_complete:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                alertDialogBuilder.setTitle(R.string.mark_routine_complete)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only type-1 routines have a schedule row to update. For program
                                // 4, day 2, this sets complete = 1 on rows where program_id is 4
                                // and day_number is 2.
                                if (typeId == 1) {
                                    database.executeSql("UPDATE schedule_table SET complete = 1 WHERE program_id = " + programId + " AND day_number = " + dayId);
                                }
                                // A history entry is written on every confirmed completion,
                                // whatever the type. finish then leaves without going through the
                                // quit dialog.
                                database.insertHistory("Routine", 0, programId, 0, 0, routineName);
                                finish();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // No only dismisses the prompt; the routine keeps running.
                            public void onClick(DialogInterface dialog, int which) {
                                //Do nothing
                            }
                        });

                alertDialogBuilder.show();
                break;
        }
        // Every item is reported as handled, including ids not listed.
        return true;
    }
}
