/*
 * Starts the home screen and checks its screen-hit log line, that each of the eight buttons starts
 * its own screen, that two menu items open the store listing and the privacy page, and that back
 * asks before finishing.
 */
package com.lanralix.dumbbellfitness;

import static com.lanralix.Screens.YES;
import static com.lanralix.Screens.answer;
import static com.lanralix.Screens.dialogMessage;
import static com.lanralix.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitness.challenge.ChallengeActivity;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachButtonOpensItsScreenAndTheMenuOpensTheStoreAndPrivacyPages() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        // Starting the screen must leave a log line recording a screen hit for the home page.
        assertTrue(ShadowLog.getLogsForTag("Answers").stream().anyMatch(l -> l.msg.equals("Screen Hit {Page=Home Page}")));

        int[] buttons = {R.id.btn_exercise, R.id.btn_challenge, R.id.btn_routine, R.id.btn_schedule,
                R.id.btn_recipe, R.id.btn_history, R.id.btn_diagram, R.id.btn_bmi};
        Class<?>[] screens = {WorkoutLookupFragmentHandler.class, ChallengeActivity.class, ProgramFragmentHandler.class,
                ScheduleFragmentHandler.class, RecipeLookupActivity.class, HistoryActivity.class,
                MuscleDiagramActivity.class, BMICalculatorHandlerActivity.class};
        // buttons and screens are parallel arrays: index i pairs a button id with the class it
        // must start, and getNextStartedActivity takes each intent off the queue so every check
        // sees that click's intent.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Screens.idle();
            assertEquals(screens[i].getName(), started(home));
        }

        // The store item starts a VIEW intent for the app's market listing, not an activity of
        // this app.
        shadowOf(home).clickMenuItem(R.id.wm_go_pro);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lanralix.dumbbellfitness", store.getDataString());

        shadowOf(home).clickMenuItem(R.id.privacy);
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy intent is used to start a real WebViewActivity, so the check covers both the
        // extra home sets and the page loading it.
        WebViewActivity page = Screens.start(WebViewActivity.class, privacy);
        assertEquals("http://app-site.example/privacy/privacy.html", shadowOf(page.webview).getLastLoadedUrl());
    }

    @Test
    public void backAsksBeforeLeavingAndYesFinishes() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        // Back only shows a confirmation; the activity keeps running until YES is pressed.
        home.onBackPressed();
        Screens.idle();
        assertEquals("Exit app?", dialogMessage());
        assertTrue(!home.isFinishing());
        answer(YES);
        assertTrue(home.isFinishing());
    }
}
