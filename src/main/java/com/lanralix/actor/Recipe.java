package com.lanralix.actor;

public class Recipe {
    //fields
    private int id;
    private String name, description, ingredients, instructions, serving, imageName;
    /**
     * No column holds a credit, so it stays empty.
     */
    private String credit = "";

    //constructor for the full recipe, in the column order of WorkoutDatabase.getRecipe
    public Recipe(String name, String description, String ingredients, String instructions, String serving, String imageName) {
        this.name = name;
        this.description = description;
        this.ingredients = ingredients;
        this.instructions = instructions;
        this.serving = serving;
        this.imageName = imageName;
    }

    //constructor for the recipe list, which holds id, name and image name only
    public Recipe(int id, String name, String imageName) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
    }

    //Getters
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getServing() {
        return serving;
    }

    public String getImageName() {
        return imageName;
    }

    public String getCredit() {
        return credit;
    }
}
