/*
 * Checks both muscle-group browsers. The action-bar tab screen and the page-indicator screen each
 * offer Arms, Back, Chest, Legs and Shoulders, with that muscle's exercises in a list inside the
 * pager. The tab screen also opens the exercise screen for a tapped row. The page helper polls
 * until a list exists under the pager and has an adapter, since pages and their data arrive after
 * a tab change.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLookupTest {

    /** The pager's page list once its workouts have loaded. */
    private static ListView page(Activity screen) {
        // The lookup is repeated inside the poll because the pager may not have built its page
        // yet, which gives a null list.
        Screens.waitFor(() -> {
            ListView list = screen.findViewById(R.id.pager).findViewById(R.id.list);
            return list != null && list.getAdapter() != null;
        });
        // Looked up again after the wait; the result is the first view with this id found under
        // the pager.
        return screen.findViewById(R.id.pager).findViewById(R.id.list);
    }

    private static String row(ListView list, int position, int field) {
        // Builds a fresh row view for the position and returns one field's text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(field)).getText().toString();
    }

    @Test
    public void eachTabListsItsMuscleAndARowOpensTheExercise() {
        WorkoutLookupFragmentHandler lookup = Screens.start(WorkoutLookupFragmentHandler.class, new Intent());
        String[] muscles = {"Arms", "Back", "Chest", "Legs", "Shoulders"};
        assertEquals(muscles.length, lookup.getActionBar().getTabCount());
        for (int i = 0; i < muscles.length; i++) {
            assertEquals(muscles[i], lookup.getActionBar().getTabAt(i).getText().toString());
        }

        ListView arms = page(lookup);
        assertEquals(3, arms.getCount());
        assertEquals("Bicep Curl", row(arms, 0, R.id.workout_name));
        assertEquals("Biceps", row(arms, 0, R.id.workout_body_area));
        View first = arms.getAdapter().getView(0, null, arms);
        // Only that a thumbnail is set is checked, not which image it is.
        assertNotNull(((ImageView) first.findViewById(R.id.workout_thumb)).getDrawable());

        // Selecting tab 3 switches to Legs, and idling lets the pager build that page.
        lookup.getActionBar().getTabAt(3).select();
        Screens.idle();
        ListView legs = page(lookup);
        assertEquals(3, legs.getCount());
        assertEquals("Goblet Squat", row(legs, 0, R.id.workout_name));
        assertEquals("Glutes", row(legs, 0, R.id.workout_body_area));

        // Position 1 on the Legs tab is expected to open exercise 9, so the extra carries an
        // exercise id, not a tab position.
        legs.performItemClick(legs.getAdapter().getView(1, null, legs), 1, 1);
        Screens.idle();
        Intent open = shadowOf(lookup).getNextStartedActivity();
        assertEquals(WorkoutImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getIntExtra("EXERCISE_ID", -1));
    }

    @Test
    public void theTabIndicatorShowsTheMusclesAndSwitchesPages() {
        WorkoutLookupHandler lookup = Screens.start(WorkoutLookupHandler.class, new Intent());
        // In this screen the indicator's children are the muscle labels as TextViews, one per
        // page.
        ViewGroup tabs = lookup.findViewById(R.id.indicator);
        String[] muscles = {"Arms", "Back", "Chest", "Legs", "Shoulders"};
        assertEquals(muscles.length, tabs.getChildCount());
        for (int i = 0; i < muscles.length; i++) {
            assertEquals(muscles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("Bicep Curl", row(page(lookup), 0, R.id.workout_name));

        // Clicking the fifth label moves the pager to Shoulders.
        tabs.getChildAt(4).performClick();
        Screens.idle();
        ListView shoulders = page(lookup);
        assertEquals(2, shoulders.getCount());
        assertEquals("Shoulder Press", row(shoulders, 0, R.id.workout_name));
        assertEquals("Traps", row(shoulders, 1, R.id.workout_body_area));
    }
}
