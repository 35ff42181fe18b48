/*
 * Builds the day-progress label: progress 7 in a 30-day challenge gives "Day 7 of 30".
 */
package com.lanralix.dumbbellfitness.challenge;

import com.lanralix.actor.Challenge;

public class ChallengeFormatter {
    public static String formatDayProgress(int progress, Challenge c) {
        return "Day " + Integer.toString(progress) + " of " + Integer.toString(c.getNumDays());
    }
}
