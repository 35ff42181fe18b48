/*
 * Exercises the weekly schedule: a tab per week, a help dialog, seven day rows with calendar
 * icons, and taps that start either a routine or the stretch video. Helpers wait for the day list,
 * build a row, read which drawable a row's icon was made from and tap a day. The second test marks
 * a routine complete on its own screen, then reopens the schedule to see that day's icon change,
 * which needs completion to outlive the activity instances.
 */
package com.lanralix.dumbbellfitness;

import static com.lanralix.Screens.YES;
import static com.lanralix.Screens.answer;
import static com.lanralix.dumbbellfitness.ProgramFragmentHandlerTest.text;
import static com.lanralix.dumbbellfitness.WorkoutRoutineHandlerTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentHandlerTest {

    /**
     * The day list's adapter appears only after loading, so this polls for it and then returns the
     * list.
     */
    static ListView week(ScheduleFragmentHandler screen) {
        Screens.waitFor(() -> ((ListView) screen.findViewById(R.id.day_list)).getAdapter() != null);
        return screen.findViewById(R.id.day_list);
    }

    static View row(ListView days, int position) {
        return days.getAdapter().getView(position, null, days);
    }

    /**
     * Robolectric records the resource id a bitmap was decoded from, so icons can be compared with
     * drawable ids; a non-bitmap drawable fails the cast.
     */
    static int icon(ListView days, int position) {
        ImageView image = row(days, position).findViewById(R.id.image_thumb);
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * A tap is expected to finish the schedule as it opens the next screen, so a screen is good
     * for one tap only.
     */
    static Intent tap(ScheduleFragmentHandler screen, int day) {
        ListView days = week(screen);
        days.performItemClick(row(days, day), day, day);
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void weeksListTheirDaysAndADayOpensItsRoutineOrTheStretchVideo() {
        ScheduleFragmentHandler screen = Screens.start(ScheduleFragmentHandler.class, new Intent());
        ActionBar bar = screen.getActionBar();
        assertEquals("3 Week 3", bar.getTabCount() + " " + bar.getTabAt(2).getText());

        shadowOf(screen).clickMenuItem(R.id.information_action_icon);
        Screens.idle();
        assertEquals(screen.getString(R.string.schedule_help_text), dialogText());

        bar.getTabAt(2).select();
        Screens.idle();
        ListView days = week(screen);
        assertEquals(7, days.getAdapter().getCount());
        View monday = row(days, 0);
        // The expected string keeps the spaces the row texts carry themselves, so any padding
        // change in the row breaks it.
        assertEquals("Monday  Advanced Strength ", text(monday, R.id.day_name) + " " + text(monday, R.id.text_program_level));
        // On this week, Monday is not done yet and Sunday, position 6, shows the rest icon.
        assertEquals(R.drawable.calendar_incomplete, icon(days, 0));
        assertEquals(R.drawable.calendar_sleep, icon(days, 6));

        Intent routine = tap(screen, 1);
        assertEquals(WorkoutRoutineHandler.class.getName(), routine.getComponent().getClassName());
        // Position 1 carries DAY_ID 2 and TYPE_ID 1 here, unlike the program picker, which sends
        // TYPE_ID 0.
        assertEquals("6 1 2 Advanced Legs and Back", routine.getIntExtra("PROGRAM_ID", 0) + " " + routine.getIntExtra("TYPE_ID", 0)
                + " " + routine.getIntExtra("DAY_ID", 0) + " " + routine.getStringExtra("ROUTINE_NAME"));

        // The previous screen is finishing after its tap, so a fresh one is started before tapping
        // again.
        screen = Screens.start(ScheduleFragmentHandler.class, new Intent());
        assertEquals(VideoStretchActivity.class.getName(), tap(screen, 2).getComponent().getClassName());
    }

    @Test
    public void aScheduledRoutineMarkedCompleteShowsItsDayCompleteWhenTheWeekOpensAgain() {
        ScheduleFragmentHandler screen = Screens.start(ScheduleFragmentHandler.class, new Intent());
        // The routine starts from the intent the schedule's first row produced, so it carries the
        // schedule's ids.
        WorkoutRoutineHandler routine = Screens.start(WorkoutRoutineHandler.class, tap(screen, 0));
        shadowOf(routine).clickMenuItem(R.id.mark_complete);
        // YES confirms the mark-complete dialog, after which the routine finishes.
        answer(YES);
        assertTrue(routine.isFinishing());

        // A new schedule screen reads completion again; only Monday turns complete and Thursday
        // stays incomplete.
        ListView days = week(Screens.start(ScheduleFragmentHandler.class, new Intent()));
        assertEquals(R.drawable.calendar_complete, icon(days, 0));
        assertEquals(R.drawable.calendar_incomplete, icon(days, 3));
    }
}
