package com.lanralix.actor;

import java.util.ArrayList;

public class Workout {
    //fields
    private int id, imageId;
    private String name, bodyArea, instruction, specialItem, rep;
    private ArrayList<Integer> imageIds;

    //constructor for a workout of a program, with its reps and image ids
    public Workout(int id, String name, String instruction, String specialItem, String rep, ArrayList<Integer> imageIds) {
        this.id = id;
        this.name = name;
        this.instruction = instruction;
        this.specialItem = specialItem;
        this.rep = rep;
        this.imageIds = imageIds;
    }

    //constructor for a row of the muscle lists, with its body area and thumbnail id
    public Workout(int id, String name, String bodyArea, int imageId) {
        this.id = id;
        this.name = name;
        this.bodyArea = bodyArea;
        this.imageId = imageId;
    }

    //Getters
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBodyArea() {
        return bodyArea;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRep() {
        return rep;
    }

    public ArrayList<Integer> getImageIds() {
        return imageIds;
    }
}
