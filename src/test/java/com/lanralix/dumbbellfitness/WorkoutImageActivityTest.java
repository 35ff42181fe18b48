/*
 * Covers the single-exercise screen. The intent's EXERCISE_ID picks the title, description and
 * image slideshow, and the counter advances on a timer. Tapping the image toggles the surrounding
 * layouts, and a one-time tip points at mark complete. Completing through the reps dialog plays a
 * success animation and writes a history row. The tips helper scans the window's decor view, where
 * the tap-target overlays sit outside the content view.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.actor.WorkoutHistoryBuilder;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutImageActivityTest {

    /** The mark-complete tips shown over the screen. */
    private static List<View> tips(WorkoutImageActivity screen) {
        // Only direct children of the decor view are checked, so an overlay nested deeper would
        // not be counted.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        List<View> tips = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.getkeepsafe.taptargetview.TapTargetView) tips.add(decor.getChildAt(i));
        }
        return tips;
    }

    @Test
    public void showsTheExerciseAndMarkCompleteSavesItsHistory() {
        Intent intent = new Intent().putExtra("EXERCISE_ID", 3);
        WorkoutImageActivity screen = Screens.start(WorkoutImageActivity.class, intent);
        assertEquals("Hammer Curl", screen.title.getText().toString());
        assertTrue(screen.workoutDesc.getText().toString().startsWith("Hold the dumbbells at your sides"));
        assertEquals("1 / 3", screen.imageNumber.getText().toString());
        // Three seconds of looper time run the delayed tasks due by then, which moves the counter
        // by exactly one image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2 / 3", screen.imageNumber.getText().toString());
        Screens.waitFor(() -> screen.workoutIm.getDrawable() != null);

        // The first tap hides both the title and the lower layout, and the second brings the lower
        // one back; idling lets posted visibility changes run.
        screen.workoutIm.performClick();
        Screens.idle();
        assertEquals(View.GONE, screen.titleLayout.getVisibility());
        assertEquals(View.GONE, screen.lowerLayout.getVisibility());
        screen.workoutIm.performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, screen.lowerLayout.getVisibility());

        // The tip shows once, after the menu is up; a tap closes it and the next visit has none.
        assertEquals(1, tips(screen).size());
        assertTrue(((TextView) tips(screen).get(0)).getText().toString()
                .startsWith(screen.getString(R.string.mark_complete_title)));
        // Clicking the overlay dismisses it and removes it from the decor view.
        tips(screen).get(0).performClick();
        assertEquals(0, tips(screen).size());
        // A second visit to the same exercise shows no tip, so the dismissal is remembered beyond
        // one activity instance; two seconds of looper time give a delayed tip its chance to
        // appear.
        WorkoutImageActivity again = Screens.start(WorkoutImageActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, tips(again).size());

        // The first screen is still alive, so completion goes through its menu.
        shadowOf(screen).clickMenuItem(R.id.mark_complete);
        Screens.idle();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Awesome!", dialog.getTitle().toString());
        ((EditText) dialog.getView().findViewById(R.id.reps_edittext)).setText("12");
        // The button is taken from the real dialog, because the shadow offers only its title and
        // view.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The press reaches the dialog in one main-loop task; the success animation shows while it
        // plays and hides when it ends (idling runs its frames to the end).
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, screen.lottieSuccessAnimView.getVisibility());
        Screens.idle();
        // Idling runs the animation's frames to the end, after which it hides again.
        assertEquals(View.GONE, screen.lottieSuccessAnimView.getVisibility());

        // A new database helper on the same context reads what the dialog saved; exactly one row
        // proves a single save.
        List<WorkoutHistoryBuilder> history = new WorkoutDatabase(screen).getWorkoutHistory();
        assertEquals(1, history.size());
        WorkoutHistoryBuilder row = history.get(0);
        assertEquals("Single Workout", row.getType());
        assertEquals(3, row.getWorkoutId());
        assertEquals("Hammer Curl", row.getWorkoutName());
        assertEquals(12, row.getReps());
        // Reps come from the dialog's field, and sets stay 0 for a single exercise.
        assertEquals(0, row.getSets());
    }
}
