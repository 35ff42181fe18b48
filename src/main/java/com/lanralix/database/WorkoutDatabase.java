/*
 * Reads workouts, programs, recipes, workout images, history and weekly schedules from a database
 * that SQLiteAssetHelper provides from app assets, and writes history rows or arbitrary SQL. Reads
 * run on the shared database field, which the constructor opens readable; the write methods swap a
 * writable handle into that field, and getMuscleWorkouts closes the handle it used. getWorkout,
 * getWorkoutImage and getDumbbellProgramList call the private id lookups while their own cursor is
 * still open, so the nested queries share one handle. Numeric columns are fetched as text and
 * parsed, so a NULL or non-numeric value throws NumberFormatException.
 */
package com.lanralix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.Program;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.Recipe;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.WeekDay;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.Workout;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.WorkoutHistoryBuilder;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanralix.actor.WorkoutImage;

import java.util.ArrayList;

public class WorkoutDatabase extends SQLiteAssetHelper {

    SQLiteDatabase database;

    public WorkoutDatabase(Context context){
        super(context, "dumbbelldb.db", null,15);
        // Version 15 with forced upgrade 15 makes the helper replace an older installed copy from
        // the asset instead of running upgrade scripts.
        setForcedUpgrade(15);
        this.database = getReadableDatabase();
    }

    /**
     * Joins workout to media_table on media_id and returns every image_id linked to the workout in
     * cursor order; an unknown workoutId gives an empty list.
     */
    private ArrayList<Integer> getWorkoutImageIds(int workoutId){
        ArrayList<Integer> imageIds = new ArrayList<Integer>();
        StringBuilder sqlBuilder = new StringBuilder(300);
        sqlBuilder.append("Select m.image_id From workout w, media_table m");
        sqlBuilder.append(" WHERE w.media_id = m.media_id AND w.workout_id = '").append(workoutId).append("'");
        String mSql = sqlBuilder.toString();
        Cursor cursor = database.rawQuery(mSql, new String[]{});
        if (cursor.moveToFirst()) {
            do {
                imageIds.add(Integer.parseInt(cursor.getString(0)));
            } while(cursor.moveToNext());
        }
        cursor.close();
        return imageIds;
    }
    // PW Workout Ids
    private ArrayList<Integer> getPwWorkoutIds(int pwId){
        // Collects workout_id from every program_workout_table row whose pw_id matches, so a
        // workout listed twice in a program appears twice in the list.
        ArrayList<Integer> workoutIds = new ArrayList<Integer>();
        StringBuilder sb = new StringBuilder(300);
        sb.append("Select workout_id From program_workout_table m");
        sb.append(" WHERE pw_id = '").append(pwId).append("'");
        String sql = sb.toString();
        Cursor cursor = database.rawQuery(sql, new String[]{});
        if (cursor.moveToFirst()) {
            do {
                workoutIds.add(Integer.parseInt(cursor.getString(0)));
            } while(cursor.moveToNext());
        }
        cursor.close();
        return  workoutIds;
    }

    /**
     * Builds a fully described recipe from name, summary, ingredients, instructions, serving and
     * image name, passed to Recipe in that order.
     */
    public Recipe getRecipe(int recipeId){
        StringBuilder sb = new StringBuilder(152);
        sb.append("Select recipe_name, recipe_summary, recipe_ingredients, recipe_instructions, recipe_serving, im_name From recipe_table");
        sb.append(" WHERE  recipe_id = '").append(Integer.toString(recipeId)).append("'");
        String recipeSql = sb.toString();
        Cursor cursor = database.rawQuery(recipeSql, new String[]{});
        // A matching row is required: with none, moveToFirst returns false and the getString calls
        // throw CursorIndexOutOfBoundsException.
        if (cursor != null) { cursor.moveToFirst(); }
        Recipe recipe = new Recipe(
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5)
        );
        cursor.close();
        return recipe;
    }

    // Enabled recipes, with id, name and image name only
    public ArrayList<Recipe> getRecipes(){
        ArrayList<Recipe> recipes = new ArrayList<Recipe>();
        // The query has no ORDER BY, so recipes come back in whatever order SQLite yields; only
        // the id is parsed as a number.
        String sql = "SELECT recipe_id, recipe_name, im_name FROM recipe_table WHERE  enabled = 1";
        Cursor cursor = database.rawQuery(sql, new String[]{});
        if (cursor.moveToFirst()) {
            do {
                recipes.add(new Recipe(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        cursor.getString(2)
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return recipes;
    }

    // Workout Object
    public Workout getWorkout(int pwId, int workoutId) {
        // The join takes rep from the program entry rather than from the workout; both pwId and
        // workoutId must match, and limit 1 keeps the first such row.
        StringBuilder sb = new StringBuilder(300);
        sb.append("SELECT w.workout_id, w.name, w.instruction, w.special_item, p.rep FROM workout w, program_workout_table p");
        sb.append(" WHERE w.workout_id = p.workout_id");
        sb.append(" AND p.pw_id = '").append(pwId).append("'");
        sb.append(" AND w.workout_id = '").append(workoutId).append("' limit 1");
        String sql = sb.toString();
        Cursor cursor = database.rawQuery(sql, new String[]{} );
        // As in getRecipe, a missing pair of ids leaves the cursor with no row, and reading its
        // columns throws.
        if (cursor != null) { cursor.moveToFirst(); }
        // The last argument runs getWorkoutImageIds as a second query on the same handle while
        // this cursor is still open.
        Workout workout = new Workout(
                Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                getWorkoutImageIds(workoutId)
        );
        cursor.close();
        return workout;
    }

    /**
     * Works like getWorkout without a program, so there is no rep column: it reads id, name,
     * instruction and special_item for one workout, and the image ids are added from a second
     * query.
     */
    public WorkoutImage getWorkoutImage(int workoutId){
        StringBuilder sb = new StringBuilder(152);
        sb.append("Select w.workout_id, w.name, w.instruction, w.special_item From workout w");
        sb.append(" WHERE  w.workout_id = '").append(Integer.toString(workoutId)).append("'");
        String recipeSql = sb.toString();
        Cursor cursor = database.rawQuery(recipeSql, new String[]{});
        // The workout must exist, because reading columns with no current row throws.
        if (cursor != null) { cursor.moveToFirst(); }
        WorkoutImage workoutImage = new WorkoutImage(
                Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                getWorkoutImageIds(workoutId)
        );
        cursor.close();
        return workoutImage;
    }

    public ArrayList<Integer> getProgramWorkoutIds(int pwId){
        // Yields the same ids, in the same way, as the private getPwWorkoutIds, for callers
        // outside this class.
        ArrayList<Integer> workoutIds = new ArrayList<Integer>();
        StringBuilder sqlBuilder = new StringBuilder(150);
        sqlBuilder.append("SELECT workout_id from program_workout_table");
        sqlBuilder.append(" WHERE pw_id = '").append(pwId).append("'");
        String sql = sqlBuilder.toString();
        Cursor cursor = database.rawQuery(sql, new String[]{});
        if (cursor.moveToFirst()) {
            do {
                workoutIds.add(Integer.parseInt(cursor.getString(0)));
            } while(cursor.moveToNext());
        }
        cursor.close();
        return workoutIds;
    }

    // Lite-enabled workouts for a main muscle; closes the database afterwards
    public ArrayList<Workout> getMuscleWorkouts(String muscle){
        ArrayList<Workout> workouts = new ArrayList<Workout>();
        // Here muscle is bound to the ? placeholder, where the other lookups append values into
        // the SQL text; lite_enabled is compared with the text '1'.
        String sql = "SELECT w.workout_id, w.name, w.secondary_muscle FROM workout w WHERE w.main_muscle = ? AND w.lite_enabled = '1'";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(muscle)});
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is parsed twice, so the workout id is passed as both the first and the
                // last constructor argument.
                workouts.add(new Workout(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        cursor.getString(2),
                        Integer.parseInt(cursor.getString(0))
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return workouts;
    }

    public ArrayList<Program> getDumbbellProgramList(int level){
        ArrayList<Program> programs = new ArrayList<Program>();
        // Only enabled programs of type Dumbbell at the given level are listed; level is written
        // into the SQL text inside quotes.
        String sql = "SELECT program_id, name, level, enabled FROM program_description_table "
                + "WHERE type == 'Dumbbell' AND level = '" + level + "' AND enabled = '1'";
        Cursor c = database.rawQuery(sql, new String[]{} );
        if (c.moveToFirst()) {
            do {
                // Each program's own id is passed as pwId to getPwWorkoutIds while this cursor
                // stays open, so 3 matching programs cost 4 queries in all.
                programs.add(new Program(
                        Integer.parseInt(c.getString(0)),
                        c.getString(1),
                        Integer.parseInt(c.getString(2)),
                        Integer.parseInt(c.getString(3)),
                        getPwWorkoutIds(Integer.parseInt(c.getString(0)))
                ));
            } while (c.moveToNext());
        }
        c.close();
        return programs;
    }

    // Generic SQL query
    public void executeSql(String sql){
        // Replaces the shared field with a writable handle, which later reads then also use; the
        // SQL runs as given with no bound arguments, and a failing statement throws SQLException.
        database = this.getWritableDatabase();
        database.execSQL(sql);
    }

    /**
     * Inserts one history row dated now in milliseconds; programId is stored in routine_id.
     */
    public void insertHistory(String type, int workoutId, int programId, int rep, int set, String name){
        StringBuilder sb = new StringBuilder(200);
        sb.append("INSERT into history_table (date, type, workout_id, routine_id, reps, sets, name) VALUES (");
        sb.append(System.currentTimeMillis()).append(", ").append("?, ");
        // The numbers are appended into the SQL text: workoutId 4, programId 2, rep 10 and set 3
        // give VALUES (<now>, ?, 4,2,10,3, ?).
        sb.append(workoutId).append(",").append(programId).append(",").append(rep).append(",").append(set);
        sb.append(", ?)");
        String insertHistorySql = sb.toString();
        database = this.getWritableDatabase();
        // type and name fill the two placeholders in that order; String.valueOf turns a null into
        // the text null, not SQL NULL.
        database.execSQL(insertHistorySql, new Object[]{String.valueOf(type), String.valueOf(name)});
    }

    public ArrayList<WorkoutHistoryBuilder> getWorkoutHistory(){
        ArrayList<WorkoutHistoryBuilder> list=new ArrayList<WorkoutHistoryBuilder>();
        // The 30 newest entries, oldest first.
        String sql="Select * FROM (Select h.history_id, h.date, h.type, h.workout_id, h.name, h.routine_id, h.reps, h.sets FROM history_table h ORDER BY date desc limit 30) ORDER BY date asc";
        // The inner query picks the latest 30 rows by date, and the outer query reverses them;
        // with fewer rows all of them are returned.
        Cursor c = database.rawQuery(sql, new String[]{});
        if (c.moveToFirst()) {
            do {
                // Columns map in order to id, date, type, workout id, name, routine id, reps and
                // sets; a NULL in any numeric column throws when parsed.
                WorkoutHistoryBuilder wh = new WorkoutHistoryBuilder(
                        Integer.parseInt(c.getString(0)),
                        Long.parseLong(c.getString(1)),
                        c.getString(2),
                        Integer.parseInt(c.getString(3)),
                        c.getString(4),
                        Integer.parseInt(c.getString(5)),
                        Integer.parseInt(c.getString(6)),
                        Integer.parseInt(c.getString(7))
                );
                list.add(wh);
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    /**
     * Lists one week's schedule entries with their program's name and level, sorted by day_number.
     */
    public ArrayList<WeekDay> getWeekDays(int weekNumber){
        ArrayList<WeekDay> weekDays = new ArrayList<WeekDay>();
        StringBuilder sb = new StringBuilder(170);
        sb.append("SELECT s.day_number, s.program_id, m.name, m.level, s.complete, s.enabled");
        sb.append(" FROM schedule_table s, program_description_table m");
        // The inner join drops schedule rows whose program_id has no program_description_table
        // row.
        sb.append(" WHERE s.program_id = m.program_id AND s.week_number = '").append(weekNumber).append("' order by day_number" );
        String sql = sb.toString();
        Cursor cursor = database.rawQuery(sql, new String[]{} );
        if (cursor.moveToFirst()) {
            do {
                // Day number, program id, level, complete and enabled are parsed as ints, so those
                // columns must hold integer text.
                WeekDay wd = new WeekDay(
                        Integer.parseInt(cursor.getString(0)),
                        Integer.parseInt(cursor.getString(1)),
                        cursor.getString(2),
                        Integer.parseInt(cursor.getString(3)),
                        Integer.parseInt(cursor.getString(4)),
                        Integer.parseInt(cursor.getString(5))
                );
                weekDays.add(wd);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return weekDays;
    }

}
