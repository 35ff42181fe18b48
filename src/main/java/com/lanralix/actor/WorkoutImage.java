package com.lanralix.actor;

import java.util.ArrayList;

//A workout as the exercise screen shows it: its text and the ids of its images
public class WorkoutImage {
    //fields
    private int id;
    private String name, description, equipment;
    private ArrayList<Integer> imageIds;

    //constructor, in the column order of WorkoutDatabase.getWorkoutImage
    public WorkoutImage(int id, String name, String description, String equipment, ArrayList<Integer> imageIds) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.equipment = equipment;
        this.imageIds = imageIds;
    }

    //Getters
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Integer> getImageIds() {
        return imageIds;
    }
}
