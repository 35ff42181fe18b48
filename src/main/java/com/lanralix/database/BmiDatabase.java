/*
 * Reads and writes rows of bmi_history_table in a database that SQLiteAssetHelper supplies from
 * the app's assets. The constructor opens a readable handle into the shared database field. The
 * insert and delete methods replace that field with a writable handle before running their SQL, so
 * later reads use whichever handle was stored last.
 */
package com.lanralix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.BMIHistory;

import java.util.ArrayList;

public class BmiDatabase extends SQLiteAssetHelper {

    SQLiteDatabase database;

    public BmiDatabase(Context context){
        super(context, "bmi_db.db", null,1);
        // The version and the forced-upgrade number are both 1, so the helper copies the database
        // from the asset again rather than running upgrade scripts.
        setForcedUpgrade(1);
        database = getReadableDatabase();
    }

    /**
     * <p>
     * Gets all saved BMI calculation history.
     * </p>
     */
    public ArrayList<BMIHistory> getAllBmiHistory(){
        ArrayList<BMIHistory> bmiList = new ArrayList<BMIHistory>();
        String selectQuery = "Select * FROM bmi_history_table";
        // Select * returns columns in the table's own order, which the positional reads below
        // depend on.
        Cursor c = database.rawQuery(selectQuery, new String[]{});
        // With an empty table moveToFirst returns false, and an empty list is returned.
        if (c.moveToFirst()) {
            do {
                // Columns 0, 1 and 2 are read as text and parsed as int, long and double; a NULL
                // or non-numeric value throws NumberFormatException.
                BMIHistory b = new BMIHistory(
                        Integer.parseInt(c.getString(0)),
                        Long.parseLong(c.getString(1)),
                        Double.parseDouble(c.getString(2))
                );
                bmiList.add(b);
            } while (c.moveToNext());
        }
        c.close();
        return bmiList;
    }

    public void deleteBmiHistory(int bmiId){
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM bmi_history_table");
        // The id goes straight into the SQL text, so bmiId 7 gives DELETE FROM bmi_history_table
        // WHERE bmi_id = 7; if no row matches, nothing changes.
        sb.append(" WHERE bmi_id = ").append(bmiId);
        String sql = sb.toString();
        database = getWritableDatabase();
        database.execSQL(sql);
    }

    public void insertBmiHistory(Double bmiResult){
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT into bmi_history_table (date_saved, bmi_result) VALUES (");
        // The date is the current epoch time in milliseconds. The result is appended through its
        // string form, so 22.5 gives VALUES (<now>, 22.5), and a null Double writes the SQL
        // literal null.
        sb.append(System.currentTimeMillis()).append(", ").append(bmiResult).append(")");
        String sql = sb.toString();
        database = getWritableDatabase();
        database.execSQL(sql);
    }
}
