/*
 * Links a day number to a program's id and name, and carries level, complete and enabled flags as
 * ints. All values are fixed at construction, and getters are given for day, program id, name and
 * complete.
 */
package com.lanralix.actor;

public class WeekDay{
    //fields
    private int day, programID, complete, enabled, level;
    private String programName;

    //constructor
    public WeekDay(int day, int programID, String programName, int level, int complete, int enabled){
        this.day = day;
        this.programID = programID;
        this.programName = programName;
        this.complete = complete;
        this.enabled = enabled;
        this.level = level;
    }

    //Getters
    public int getDay() {
        return day;
    }

    public int getProgramID() {
        return programID;
    }

    public String getProgramName() {
        return programName;
    }

    /**
     * The complete flag comes back as the raw int it was given, not as a boolean.
     */
    public int getComplete() {
        return complete;
    }
}
