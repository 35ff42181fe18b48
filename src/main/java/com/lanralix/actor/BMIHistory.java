package com.lanralix.actor;

//The structure of BMI history data contains the date, time and number of the result
public class BMIHistory {
    String date, BMIResult;
    /**
     * These are boxed, so the getters can return null.
     */
    Long dateTime;
    Double BMINumber;
    int id;

    //Constructor for BMI History
    public BMIHistory(int id,  Long dateTime, Double BMINumber){
        this.dateTime = dateTime;
        this.BMINumber = BMINumber;
        this.id = id;
    }

    //Getters for BMI History Data
    public Long getDateTime(){
        return dateTime;
    }
    public int getId(){return id;}
    public Double getBMINumber(){
        return BMINumber;
    }
}
