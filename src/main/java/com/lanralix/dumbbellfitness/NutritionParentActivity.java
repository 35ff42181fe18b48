/*
 * Inflates the nutrition parent layout and installs its toolbar as the support action bar.
 */
package com.lanralix.dumbbellfitness;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanralix.dumbbellfitnesslite.R;

public class NutritionParentActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition_parent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar needs the toolbar id in the layout and a theme that supplies no
        // action bar of its own.
        setSupportActionBar(toolbar);
    }



}
