/*
 * Taps the muscle diagram, checks the list dialog it opens, then picks one entry and checks the
 * description dialog that follows.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MuscleDiagramActivityTest {

    @Test
    public void aTapOnTheDiagramListsTheMusclesAndAChoiceShowsItsDescription() {
        MuscleDiagramActivity diagram = Screens.start(MuscleDiagramActivity.class, new Intent());
        diagram.findViewById(R.id.muscle_im).performClick();
        Screens.idle();
        ListView muscles = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The list holds 13 muscles, with "Biceps" at position 7.
        assertEquals(13, muscles.getAdapter().getCount());
        assertEquals("Biceps", muscles.getAdapter().getItem(7).toString());

        muscles.performItemClick(muscles.getAdapter().getView(7, null, muscles), 7, 7);
        Screens.idle();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content_tv);
        // Choosing position 7 shows muscle_descriptions entry 8, so the descriptions array runs
        // one index ahead of the list.
        assertEquals(diagram.getResources().getStringArray(R.array.muscle_descriptions)[8], content.getText().toString());
    }
}
