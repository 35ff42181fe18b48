/*
 * Tests the challenge screen, which lists challenges and, when one is opened, shows a grid of its
 * days and a sliding panel for the next day. Progress is the count of days done, kept in shared
 * preferences under keys such as challenge-1 for the first row, so tests seed it there and read it
 * back. Grid cells show ✓ for done days, ! for the next day and the day number otherwise.
 * Completing a day updates the stored count, the grid, the day text and, after going back, the
 * list row's percentage.
 */
package com.lanralix.dumbbellfitness.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.database.ChallengeRepository;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.Constants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChallengeActivityTest {

    @Test
    public void markingTheNextDayCompleteMovesTheGridAndTheListOn() {
        ChallengeActivity activity = Screens.start(ChallengeActivity.class, new Intent());
        ViewGroup list = activity.findViewById(R.id.challengeList);
        // Rows are read as direct children of the list view, so they must already be laid out.
        assertEquals(3, list.getChildCount());
        // A challenge with nothing stored reads "Begin the challenge" and 0 %.
        assertEquals("14 Day Plank Challenge | Begin the challenge | 0 %", row(list, 2));
        View info = activity.findViewById(R.id.infoContainer);
        assertEquals(View.VISIBLE, info.getVisibility());
        activity.findViewById(R.id.close).performClick();
        // The info box hides only after a delay, which two seconds of looper time cover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, info.getVisibility());

        // Opening a row happens inside the same activity; its title moves to the action bar.
        list.getChildAt(0).performClick();
        Screens.idle();
        assertEquals("30 Day Push-up Challenge", activity.getActionBar().getTitle());
        TextView dayProgress = activity.findViewById(R.id.dayProgress);
        assertEquals("Day 0 of 30", dayProgress.getText());
        GridView grid = activity.findViewById(R.id.challengeGrid);
        assertEquals(30, grid.getCount());
        // With no days done, day 1 is next (!) and the later days show their numbers.
        assertEquals("! 2 3", cells(grid, 3));
        tap(grid, 0);
        // Tapping the next day opens its panel with the day, the count to do and the exercise.
        assertEquals("Day 1 | 10 | Push-ups", panel(activity));

        activity.findViewById(R.id.markDayCompleteBtn).performClick();
        // The success animation is visible straight after the click, before idling.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieSuccess).getVisibility());
        Screens.idle();
        // One completion stores 1; 1 of 30 days is 3.3 %, which the list later shows as 3 %.
        assertEquals(1, activity.getSharedPreferences(Constants.PREFS_NAME, 0).getInt("challenge-1", 0));
        assertEquals("Day 1 of 30", dayProgress.getText());
        // The panel closes once the day is done.
        assertFalse(activity.findViewById(R.id.dayTitle).isShown());
        // Day 1 now shows a tick and the marker moves on to day 2.
        assertEquals("✓ ! 3", cells(grid, 3));
        // The screen logs this line under the tag TAG when its interstitial is not ready; the test
        // only checks that the line was logged.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The interstitial wasn't loaded yet.")));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        Screens.idle();
        // Up leaves the grid for the list in the same activity, so the grid view is gone while the
        // list rows remain.
        assertNull(activity.findViewById(R.id.challengeGrid));
        ProgressBar bar = list.getChildAt(0).findViewById(R.id.progressBar);
        // The row's bar fills over time, so the test polls until it reaches 3.
        Screens.waitFor(() -> bar.getProgress() == 3);
        assertEquals("30 Day Push-up Challenge | Day 1 of 30 Complete | 3 %", row(list, 0));

        ChallengeActivity again = Screens.start(ChallengeActivity.class, new Intent());
        // The info box stays hidden on a later start, so closing it is remembered.
        assertEquals(View.GONE, again.findViewById(R.id.infoContainer).getVisibility());
    }

    @Test
    public void onlyTheNextDayOpensThePanelEarlierDaysAreDoneAndLaterDaysWait() {
        // Seeding challenge-2 with 2 opens the second challenge with two days done; commit writes
        // synchronously, so the screen sees the value at start.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, 0).edit()
                .putInt("challenge-2", 2).commit();
        ChallengeActivity activity = Screens.start(ChallengeActivity.class, new Intent());
        ((ViewGroup) activity.findViewById(R.id.challengeList)).getChildAt(1).performClick();
        Screens.idle();
        GridView grid = activity.findViewById(R.id.challengeGrid);
        assertEquals("✓ ✓ ! 4", cells(grid, 4));
        // Passing a cell built for day 4 as the convertView checks that a reused cell is rewritten
        // as a done day instead of keeping its old text.
        View recycled = grid.getAdapter().getView(0, grid.getAdapter().getView(3, null, grid), grid);
        assertEquals("✓", text(recycled, R.id.challengeText));

        tap(grid, 1);
        // Done days and days past the next one only raise a toast and leave the panel closed.
        assertEquals("You already completed this day", ShadowToast.getTextOfLatestToast());
        tap(grid, 3);
        assertEquals("Complete the days in order", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.dayTitle).isShown());
        tap(grid, 2);
        // Day 3 is the next day, so it opens the panel.
        assertEquals("Day 3 | 30 | Squats", panel(activity));
    }

    @Test
    public void aReboundRowShowsOnlyItsNewChallengesProgress() throws InterruptedException {
        // Row 0 gets 3 days stored, and row 2 keeps none.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, 0).edit()
                .putInt("challenge-1", 3).commit();
        ChallengeActivity activity = Screens.start(ChallengeActivity.class, new Intent());
        // A separate adapter over the repository's challenges lets the test bind one holder twice
        // by hand.
        ChallengeAdapter adapter = new ChallengeAdapter(new ChallengeRepository(activity).getChallenges(), activity);
        ChallengeAdapter.ChallengeViewHolder holder = adapter.onCreateViewHolder(activity.findViewById(R.id.challengeList), 0);
        // Binding row 0 and then row 2 into one holder checks that progress started for the first
        // bind does not land on the reused holder.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 2);
        // Fifteen 100 ms sleeps with an idle after each give about 1.5 s of real time for delayed
        // or background updates from the first bind to arrive.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            Screens.idle();
        }
        // The holder must show the second row's 0 % and an empty bar.
        assertEquals(0, holder.progressBar.getProgress());
        assertEquals("0 %", holder.progressText.getText().toString());
    }

    private static String row(ViewGroup list, int position) {
        View row = list.getChildAt(position);
        return text(row, R.id.challengeName) + " | " + text(row, R.id.challengeSecondary) + " | " + text(row, R.id.txtProgress);
    }

    /**
     * Joins the challengeText of the first count laid-out grid cells with single spaces, so only
     * cells the grid has created can be read.
     */
    private static String cells(GridView grid, int count) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < count; i++) {
            texts.append(i == 0 ? "" : " ").append(text(grid.getChildAt(i), R.id.challengeText));
        }
        return texts.toString();
    }

    private static void tap(GridView grid, int position) {
        // Passes 0 as the item id, so the click handling is expected to go by position.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        Screens.idle();
    }

    /** The sliding panel's texts, once it shows. */
    private static String panel(ChallengeActivity activity) {
        View root = activity.findViewById(R.id.sliding_layout);
        // Fails here if the day title is not shown, before any text is read, so a closed panel
        // gives a clear failure.
        assertTrue(root.findViewById(R.id.dayTitle).isShown());
        return text(root, R.id.dayTitle) + " | " + text(root, R.id.numberToComplete) + " | " + text(root, R.id.exerciseType);
    }

    private static CharSequence text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText();
    }
}
