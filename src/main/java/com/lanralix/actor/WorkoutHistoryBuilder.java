/*
 * Carries one workout history entry: its id, a date held as a long, a type string, workout id and
 * name, routine id, reps and sets. The constructor fixes all of these. headerIndicator is the only
 * field not set there; it stays 0 until setHeaderIndicator is called, and it is the only value
 * that can change after construction.
 */
package com.lanralix.actor;

//Structure of the workout's data
public class WorkoutHistoryBuilder {
    //fields
    private int  historyId, workoutId, routineId, reps, sets;
    private String type, workoutName;
    /**
     * headerIndicator is a long field, so it reads as 0 when getHeaderIndicator is called before
     * any setHeaderIndicator.
     */
    private long date, headerIndicator;

    //Constructor of the workout's data
    public WorkoutHistoryBuilder(int historyId, long date, String type, int workoutId, String workoutName, int routineId, int reps, int sets){
         this.historyId= historyId;
         this.date = date;
         this.type = type;
         this.workoutId = workoutId;
         this.workoutName = workoutName;
         this.routineId = routineId;
         this.reps = reps;
         this.sets = sets;
         this.workoutName = workoutName;
    }


    //Getters and Setter of the corresponding data of the workout
    public int getHistoryId(){
        return historyId;
    }

    public void setHeaderIndicator(long headerIndicator) {
        this.headerIndicator = headerIndicator;
    }

    /**
     * The date comes back as the same long that was passed in, with no unit or time-zone
     * conversion.
     */
    public long getDate(){
        return date;
    }

    public String getType(){
        return  type;
    }

    public int getWorkoutId(){
        return workoutId;
    }

    public int getRoutineId(){
        return routineId;
    }

    public String getWorkoutName(){
        return workoutName;
    }

    public int getReps(){
        return reps;
    }

    public int getSets(){
        return sets;
    }

    public long getHeaderIndicator() {
        return headerIndicator;
    }
}
