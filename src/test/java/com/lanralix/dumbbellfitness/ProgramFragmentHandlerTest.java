/*
 * Drives the program picker through its action-bar tabs. It checks the three level tabs, selects
 * Advanced and waits for the workout list to get an adapter. It then checks one row's texts and
 * that tapping the row starts the routine screen with the program's ids in the intent. Other tests
 * in the package reuse the text helper.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramFragmentHandlerTest {

    @Test
    public void eachLevelTabListsItsEnabledProgramsAndATapOpensTheRoutine() {
        ProgramFragmentHandler screen = Screens.start(ProgramFragmentHandler.class, new Intent());
        ActionBar bar = screen.getActionBar();
        assertEquals("3 Beginner Intermediate Advanced", bar.getTabCount() + " "
                + bar.getTabAt(0).getText() + " " + bar.getTabAt(1).getText() + " " + bar.getTabAt(2).getText());

        bar.getTabAt(2).select();
        Screens.idle();
        // Selecting a tab fills the list after the fact, so the test idles the looper and then
        // polls until an adapter is set; reading it earlier would give null.
        Screens.waitFor(() -> ((ListView) screen.findViewById(R.id.workout_list)).getAdapter() != null);
        ListView list = screen.findViewById(R.id.workout_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Advanced Legs and Back", text(row, R.id.program_name));
        // The leading and trailing spaces belong to the rendered text, and the comparison is
        // exact, so padding changes in the row layout break it.
        assertEquals(" 5 Exercises ", text(row, R.id.text_num_exercises));
        assertEquals(" Approx: 20 minutes", text(row, R.id.text_time_taken));

        // Position 1 is the same row built above; the shadow captures the started intent instead
        // of launching it.
        list.performItemClick(row, 1, 1);
        Intent routine = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkoutRoutineHandler.class.getName(), routine.getComponent().getClassName());
        // The three extras are joined so one assertion reports them all, and -1 marks a missing
        // int extra; the picker is expected to send TYPE_ID 0.
        assertEquals("6 0 Advanced Legs and Back", routine.getIntExtra("PROGRAM_ID", -1) + " "
                + routine.getIntExtra("TYPE_ID", -1) + " " + routine.getStringExtra("ROUTINE_NAME"));
    }

    /**
     * Package-visible so the schedule and routine tests can read row fields the same way; it fails
     * with ClassCastException if the id is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
