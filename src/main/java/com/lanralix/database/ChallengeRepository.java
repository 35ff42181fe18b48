/*
 * Opens a WorkoutDatabase on each call to getChallenges, turns every row of challenge_table into a
 * Challenge, then closes the cursor and the database before returning the list.
 */
package com.lanralix.database;

import android.content.Context;
import android.database.Cursor;

import com.lanralix.actor.Challenge;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the challenges from challenge_table in dumbbelldb.db.
 */
public class ChallengeRepository {

    private Context context;

    public ChallengeRepository(Context context) {
        this.context = context;
    }

    public List<Challenge> getChallenges() {
        List<Challenge> challenges = new ArrayList<Challenge>();
        WorkoutDatabase database = new WorkoutDatabase(context);
        // Rows come back sorted by challenge_id, so the list keeps that order; the empty argument
        // array fits a query with no placeholders.
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT challenge_id, name, description, exercise_type, "
                + "start_number, interval_number, num_days FROM challenge_table ORDER BY challenge_id", new String[]{});
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT list: 0 is the id, 1 to 3 are text and 4 to 6 are
            // integers, passed to the constructor in that order.
            challenges.add(new Challenge(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6)));
        }
        cursor.close();
        database.close();
        return challenges;
    }
}
