/*
 * Drives the workout routine screen. It opens with a stretch reminder dialog and pages through the
 * program's exercises in order. Help is in the menu, and the screen asks before leaving by back or
 * by the up button. A confirmed completion finishes the screen and saves a history row. Helpers
 * build a routine intent, read the latest dialog's text and summarise the current page; the
 * schedule test reuses dialogText.
 */
package com.lanralix.dumbbellfitness;

import static com.lanralix.Screens.YES;
import static com.lanralix.Screens.answer;
import static com.lanralix.Screens.dialogMessage;
import static com.lanralix.dumbbellfitness.ProgramFragmentHandlerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.actor.WorkoutHistoryBuilder;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRoutineHandlerTest {

    /**
     * The intent names the activity explicitly and always sends TYPE_ID 0, as the program picker
     * does.
     */
    static Intent routine(int programId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), WorkoutRoutineHandler.class)
                .putExtra("PROGRAM_ID", programId).putExtra("TYPE_ID", 0).putExtra("ROUTINE_NAME", name);
    }

    /**
     * Reads the content text of whichever dialog showed last; it fails if that dialog has no
     * content_tv.
     */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString();
    }

    static String page(WorkoutRoutineHandler screen) {
        View page = screen.viewPager;
        // Name, reps and counter are joined with | so a mismatch shows which field differs.
        return text(page, R.id.routine_name) + "|" + text(page, R.id.routine_rep) + "|" + text(page, R.id.routine_number);
    }

    @Test
    public void pagesShowTheProgramsWorkoutsInOrderBackAsksAndMarkCompleteSavesHistory() {
        WorkoutRoutineHandler screen = Screens.start(WorkoutRoutineHandler.class, routine(4, "Intermediate Arms and Shoulders"));
        // The stretch reminder is already showing as soon as the screen starts, before any
        // interaction.
        assertEquals(screen.getString(R.string.routine_stretch_text), dialogText());

        // The counter reads place of total, starting at 1, for a five-exercise program.
        assertEquals("Shoulder Press|4 x 10|1 of 5", page(screen));
        // Index 4 is the last of five pages; idling lets the pager lay it out.
        screen.viewPager.setCurrentItem(4);
        Screens.idle();
        assertEquals("Overhead Tricep Extension|4 x 12|5 of 5", page(screen));
        View page = screen.viewPager;
        assertTrue(text(page, R.id.routine_instruction).startsWith("Hold one dumbbell with both hands"));
        ImageView image = page.findViewById(R.id.routine_image);
        // The image is compared by the resource id it was created from.
        assertEquals(R.drawable.w21, shadowOf(image.getDrawable()).getCreatedFromResId());

        shadowOf(screen).clickMenuItem(R.id.information_action_icon);
        Screens.idle();
        assertEquals(screen.getString(R.string.program_help_text), dialogText());

        screen.onBackPressed();
        Screens.idle();
        assertEquals("Quit the Routine", dialogMessage());
        // Declining leaves the screen running; the same question guards the up button further
        // down.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());

        shadowOf(screen).clickMenuItem(R.id.mark_complete);
        answer(YES);
        assertTrue(screen.isFinishing());
        // The saved row is read as the first history entry; its type is Routine and its routine id
        // is the program id, 4.
        WorkoutHistoryBuilder saved = new WorkoutDatabase(screen).getWorkoutHistory().get(0);
        assertEquals("Routine 4 Intermediate Arms and Shoulders", saved.getType() + " " + saved.getRoutineId() + " " + saved.getWorkoutName());

        // A new screen for program 1 shows that the up button asks the same question and that YES
        // finishes it.
        screen = Screens.start(WorkoutRoutineHandler.class, routine(1, "Beginner Full Body"));
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Screens.idle();
        assertEquals("Quit the Routine", dialogMessage());
        answer(YES);
        assertTrue(screen.isFinishing());
    }
}
