/*
 * Holds one challenge's id, name, description, exercise type, starting exercise count, interval
 * and number of days, and makes it Parcelable so it can travel inside an Android Parcel. The
 * public constructor sets the fields directly. writeToParcel flattens them in a fixed order, and
 * the Parcel constructor reads them back in that same order when CREATOR rebuilds an object.
 */
package com.lanralix.actor;

import android.os.Parcel;
import android.os.Parcelable;

public class Challenge implements Parcelable {
    //fields
    String challengeName, challengeDescription, exerciseType;
    int challengeId, numDays, exerciseStartNumber, exerciseInterval;

    //constructor
    public Challenge(int challengeId, String challengeName, String challengeDescription, String exerciseType, int exerciseStartNumber, int exerciseIntervalNumber, int numDays){
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.challengeDescription = challengeDescription;
        this.exerciseType = exerciseType;
        this.exerciseStartNumber = exerciseStartNumber;
        // The parameter named exerciseIntervalNumber is stored in the field exerciseInterval.
        this.exerciseInterval = exerciseIntervalNumber;
        this.numDays = numDays;
    }

    /**
     * The reads must keep the exact order that writeToParcel uses (an int, three strings, then
     * three ints), since a Parcel has no field names; a change to one side shifts every later
     * value on the other.
     */
    protected Challenge(Parcel in) {
        challengeId = in.readInt();
        challengeName = in.readString();
        challengeDescription = in.readString();
        exerciseType = in.readString();
        exerciseStartNumber = in.readInt();
        exerciseInterval = in.readInt();
        numDays = in.readInt();
    }
    //Getters
    public int getChallengeId(){
        return challengeId;
    }
    public String getChallengeName(){
        return challengeName;
    }
    public String getExerciseType(){
        return exerciseType;
    }
    public int getExerciseStartNumber(){
        return exerciseStartNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public int getNumDays() { return numDays; }

    public int getExerciseInterval() {
        return exerciseInterval;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(challengeId);
        dest.writeString(challengeName);
        dest.writeString(challengeDescription);
        dest.writeString(exerciseType);
        dest.writeInt(exerciseStartNumber);
        dest.writeInt(exerciseInterval);
        dest.writeInt(numDays);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild objects; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };
}
