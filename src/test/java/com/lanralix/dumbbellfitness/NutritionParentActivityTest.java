/*
 * Starts the nutrition screen under Robolectric and checks two things: the toolbar shows the
 * activity's title, as it does once it serves as the action bar, and the fragment in the
 * nutrition_fragment slot renders a text view reading "Nutrition".
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NutritionParentActivityTest {

    @Test
    public void theToolbarIsTheActionBarAndTheFragmentIsShown() {
        NutritionParentActivity nutrition = Screens.start(NutritionParentActivity.class, new Intent());
        Toolbar toolbar = nutrition.findViewById(R.id.toolbar);
        assertEquals(nutrition.getTitle(), toolbar.getTitle());
        // The fragment comes from the framework fragment manager, not the support one. Its root
        // view is cast straight to TextView, so a layout with any other root fails here with a
        // ClassCastException.
        TextView page = (TextView) nutrition.getFragmentManager().findFragmentById(R.id.nutrition_fragment).getView();
        assertEquals("Nutrition", page.getText().toString());
    }
}
