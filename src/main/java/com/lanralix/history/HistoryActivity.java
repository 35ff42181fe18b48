/*
 * Shows the saved workout history in a list grouped under sticky date headers. onCreate loads the
 * entries from WorkoutDatabase and refreshList hands them to HistoryAdapter. A tap opens either a
 * single exercise or a routine screen, depending on the entry's type. A long press asks for
 * confirmation, deletes that entry's row, reloads the list and pushes it back into the adapter.
 * The database object is opened once in onCreate and closed both on back navigation and in
 * onDestroy, so closing has to cope with running twice.
 */
package com.lanralix.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.actor.WorkoutHistoryBuilder;
import com.lanralix.utils.AppUtils;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.WorkoutImageActivity;
import com.lanralix.dumbbellfitness.WorkoutRoutineHandler;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.init.DumbbellFitness;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
    WorkoutDatabase database;
    /**
     * The same list the adapter reads from, so a click position indexes straight into it; it is
     * replaced by a fresh query after each delete.
     */
    List<WorkoutHistoryBuilder> workoutHistory;
    HistoryAdapter adapter;

    @BindView(R.id.liststicky) StickyListHeadersListView stickyList;
    @BindView(R.id.empty_layout) RelativeLayout noContent;

    /**
     * Any exception from close is swallowed, so reaching this from both onBackPressed and
     * onDestroy cannot crash the activity.
     */
    private void closeDatabase()
    {
        try
        {
            database.close();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * With entries, a new adapter is built and its sections are computed from scratch; with none,
     * only the empty-state layout is shown.
     */
    public void refreshList()
    {
        if (workoutHistory.size() > 0)
        {
            adapter = new HistoryAdapter(this, workoutHistory);
            stickyList.setAdapter(adapter);
        }
        else
        {
            noContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed()
    {
        closeDatabase();
        // The super call finishes the activity; the transition is overridden afterwards so the
        // exit uses the slide animations.
        super.onBackPressed();
        overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is laid out fullscreen from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_history);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Exercise History"));

        database = new WorkoutDatabase(this);
        // Loaded before refreshList, which reads workoutHistory to choose between the list and the
        // empty layout.
        workoutHistory = database.getWorkoutHistory();
        refreshList();

        stickyList.setOnItemClickListener(this);
        stickyList.setOnItemLongClickListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        closeDatabase();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l)
    {
        Intent intent;

        // The type is compared case-insensitively; "Single Workout" entries carry an exercise id,
        // and everything else is treated as a routine identified by its routine id and name.
        if (workoutHistory.get(i).getType().equalsIgnoreCase("Single Workout"))//is workout ID
        {
            intent = new Intent(HistoryActivity.this, WorkoutImageActivity.class);
            intent.putExtra("EXERCISE_ID", workoutHistory.get(i).getWorkoutId());
        }
        else
        {
            intent = new Intent(HistoryActivity.this, WorkoutRoutineHandler.class);
            intent.putExtra("TYPE_ID", 0);
            intent.putExtra("PROGRAM_ID", workoutHistory.get(i).getRoutineId());
            intent.putExtra("ROUTINE_NAME", workoutHistory.get(i).getWorkoutName());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.translate_left_offscreen, R.anim.translate_right_onscreen);

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this, R.style.AlertDialogCustom);

        builder.setTitle(R.string.delete_entry)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        DumbbellFitness.getInstance().trackEvent("History", "Delete entry", "Get rid of that entry");

                        // Removes the row whose history_id matches the pressed entry, then
                        // re-queries the whole history rather than editing the list in place.
                        database.executeSql("DELETE from history_table WHERE history_id == " + workoutHistory.get(i).getHistoryId());
                        workoutHistory = database.getWorkoutHistory();
                        adapter.setWorkouts(workoutHistory);
                        adapter.notifyDataSetChanged();
                        refreshList();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //rien à faire
                    }
                })
                .create().show();

        // Returning true consumes the long press, so the item's normal click does not also fire.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // The action-bar up arrow behaves exactly like the back button, including the database
        // close and the animation; true is returned for every item.
        if (itemId == android.R.id.home)
        {
            onBackPressed();
        }
        return true;
    }
}
