/*
 * Drives HistoryActivity under Robolectric against a real WorkoutDatabase, starting a new activity
 * whenever the stored data has changed. Entries are written with insertHistory and back-dated with
 * raw SQL. The test then checks the adapter's rows for day headers, texts and thumbnail, the
 * activities that clicks start and their extras, a delete confirmed with YES, and the cap on how
 * many entries are listed.
 */
package com.lanralix.history;

import static com.lanralix.Screens.YES;
import static com.lanralix.Screens.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.WorkoutImageActivity;
import com.lanralix.dumbbellfitness.WorkoutRoutineHandler;
import com.lanralix.dumbbellfitnesslite.R;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Null means the row has no view with that id, and the header checks rely on this: a row that
     * continues a day carries no header view.
     */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void historyGroupsEntriesByDayReopensThemAndDeletesAfterYes() {
        HistoryActivity empty = Screens.start(HistoryActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.noContent.getVisibility());

        WorkoutDatabase db = new WorkoutDatabase(empty);
        db.insertHistory("Single Workout", 1, 0, 10, 3, "Curl");
        db.insertHistory("Single Workout", 2, 0, 0, 0, "Press");
        // Moves both entries back exactly one day (86400000 ms), so they fall under yesterday's
        // header while the two inserted next keep today's date; the assertions expect ascending
        // date order, with yesterday's rows first.
        db.executeSql("UPDATE history_table SET date = date - 86400000");
        db.insertHistory("Routine", 0, 4, 0, 0, "Arm Day");
        db.insertHistory("Single Workout", 3, 0, 0, 5, "Row");

        HistoryActivity history = Screens.start(HistoryActivity.class, new Intent());
        ListView list = history.stickyList;
        View[] rows = new View[4];
        // A null convertView makes the adapter build each row fresh, so no row's views are reused
        // for another position.
        for (int i = 0; i < 4; i++) rows[i] = list.getAdapter().getView(i, null, list);
        String today = DateFormat.getDateInstance().format(new Date());
        assertEquals(DateFormat.getDateInstance().format(new Date(System.currentTimeMillis() - 86400000)), text(rows[0], R.id.list_view_header));
        assertNull(text(rows[1], R.id.list_view_header));
        assertEquals(today, text(rows[2], R.id.list_view_header));
        assertEquals("Repetitions: 10 Sets: 3", text(rows[0], R.id.content));
        assertEquals(R.drawable.th1, shadowOf(((ImageView) rows[0].findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId());
        assertEquals("No Reps or Sets specified", text(rows[1], R.id.content));
        assertEquals("Arm Day", text(rows[2], R.id.title));
        assertEquals("Routine", text(rows[2], R.id.content));
        assertEquals("Sets: 5", text(rows[3], R.id.content));

        list.performItemClick(rows[0], 0, 0);
        Intent exercise = shadowOf(history).getNextStartedActivity();
        assertEquals(WorkoutImageActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(1, exercise.getIntExtra("EXERCISE_ID", -1));
        // Position 2 is the routine row, so the click opens the routine screen, not the exercise
        // image, and passes the stored program and name.
        list.performItemClick(rows[2], 2, 2);
        Intent routine = shadowOf(history).getNextStartedActivity();
        assertEquals(WorkoutRoutineHandler.class.getName(), routine.getComponent().getClassName());
        assertEquals(4, routine.getIntExtra("PROGRAM_ID", -1));
        assertEquals(0, routine.getIntExtra("TYPE_ID", -1));
        assertEquals("Arm Day", routine.getStringExtra("ROUTINE_NAME"));

        // The listener is called directly, and the entry is removed once YES is answered on the
        // dialog it opens.
        list.getOnItemLongClickListener().onItemLongClick(list, rows[1], 1, 1);
        assertEquals("Delete this entry?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(YES);
        assertEquals(3, db.getWorkoutHistory().size());
        assertEquals(3, list.getAdapter().getCount());
        // With the middle entry gone, Arm Day moves up to position 1 and, as the first row of
        // today, still has a header; the same list shows this without the activity being
        // restarted.
        View arms = list.getAdapter().getView(1, null, list);
        assertEquals("Arm Day", text(arms, R.id.title));
        assertNotNull(text(arms, R.id.list_view_header));

        // Pushes the three remaining entries 1 s back so the 30 inserted next are strictly newer;
        // with 33 entries stored, the list must show 30, all of them the later ones.
        db.executeSql("UPDATE history_table SET date = date - 1000");
        for (int i = 0; i < 30; i++) db.insertHistory("Single Workout", 1, 0, 0, 0, "Later");
        ListView newest = Screens.start(HistoryActivity.class, new Intent()).stickyList;
        assertEquals(30, newest.getAdapter().getCount());
        assertEquals("Later", text(newest.getAdapter().getView(0, null, newest), R.id.title));
    }
}
