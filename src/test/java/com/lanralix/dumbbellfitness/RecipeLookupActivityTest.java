/*
 * Walks the recipe flow end to end. The lookup grid must list three recipes, and tapping the
 * second starts the recipe screen with RECIPE_ID 2. That captured intent is then handed to a fresh
 * recipe activity, whose name, description, servings, ingredients, steps, image and info dialog
 * are checked. Images arrive after a load, so each image check polls until a drawable appears.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipeLookupActivityTest {

    /**
     * Reads a TextView's text from an activity by id; used for every field of the recipe screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theGridListsEnabledRecipesAndATapShowsTheRecipeWithItsImageAndInfo() {
        RecipeLookupActivity lookup = Screens.start(RecipeLookupActivity.class, new Intent());
        GridView grid = lookup.findViewById(R.id.gridview);
        // The grid's adapter is attached only after its data loads, hence the wait before
        // counting.
        Screens.waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Chicken Quinoa Bowl", ((TextView) cell.findViewById(R.id.workout_title)).getText().toString());
        // The cell is built apart from the grid, so polling for its drawable checks that the
        // cell's own image load completes.
        Screens.waitFor(() -> ((ImageView) cell.findViewById(R.id.image)).getDrawable() != null);

        grid.performItemClick(cell, 1, 1);
        Intent open = shadowOf(lookup).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), open.getComponent().getClassName());
        // Position 1 is expected to carry recipe id 2, so ids here run one ahead of grid
        // positions.
        assertEquals(2, open.getIntExtra("RECIPE_ID", 0));

        // Starting RecipeActivity from the captured intent shows that the extras the lookup screen
        // sends are enough on their own.
        RecipeActivity recipe = Screens.start(RecipeActivity.class, open);
        // The expected multi-line texts use the host's line separator, so they match only if the
        // screen joins its lines the same way.
        String nl = System.lineSeparator();
        assertEquals("Chicken Quinoa Bowl", text(recipe, R.id.recipe_name));
        assertEquals("Lean chicken and quinoa with vegetables, a high-protein lunch after training.",
                text(recipe, R.id.recipe_description));
        assertEquals("2 servings" + nl + nl + "Serving size: 1 bowl", text(recipe, R.id.recipe_serving));
        // The ingredient text begins with a space, and every line, the last included, ends with a
        // separator.
        assertEquals(" 1 chicken breast" + nl + "90 g quinoa" + nl + "1 red pepper, sliced" + nl + "1 handful spinach"
                + nl + "1 tbsp olive oil" + nl + "Salt and pepper" + nl, text(recipe, R.id.ingrediants_text));
        assertEquals("1. Cook the quinoa in salted water for 15 minutes and drain." + nl
                + "2. Season the chicken and fry it in the oil for 6 minutes a side." + nl
                + "3. Slice the chicken and serve it over the quinoa with the pepper and spinach." + nl,
                text(recipe, R.id.instructions_text));
        ImageView image = recipe.findViewById(R.id.recipe_image);
        Screens.waitFor(() -> image.getDrawable() != null);

        // clickMenuItem goes through the activity's options-menu handling; idling lets the dialog
        // show before it is read back as the latest one.
        shadowOf(recipe).clickMenuItem(R.id.information_action_icon);
        Screens.idle();
        Dialog info = ShadowDialog.getLatestDialog();
        // The body is compared with the string resource, so rewording the resource keeps this
        // passing, while the title is fixed text.
        assertEquals(recipe.getString(R.string.recipe_dialog_text),
                ((TextView) info.findViewById(R.id.content_tv)).getText().toString());
        assertEquals("Recipe Info", ((TextView) info.findViewById(R.id.title_tv)).getText().toString());
    }
}
