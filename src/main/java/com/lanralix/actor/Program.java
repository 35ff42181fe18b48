/*
 * Holds a program's id, name, level, enabled flag and list of image values, all set once by the
 * constructor; only id, name and the image list are read back.
 */
package com.lanralix.actor;

import java.util.ArrayList;

public class Program{
    //fields
    private int id, level, enabled;
    private String name;
    private ArrayList<Integer> imageList;

    //constructor
    public Program(int id, String name, int level, int enabled, ArrayList<Integer> imageList) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.enabled = enabled;
        this.imageList = imageList;
    }

    //Getters
    public ArrayList<Integer> getImageList() {
        // This returns the stored list itself, so changes made through it also show in the list
        // passed to the constructor.
        return imageList;
    }
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
