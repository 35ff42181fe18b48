/*
 * Drives the BMI screen through its spinners, text fields and buttons, then checks the shown
 * figure and category, what the save dialog stores in BmiDatabase, and the History tab's list,
 * delete and pull to refresh. The bmi field holds the screen each test starts and is shared by the
 * text, enter and pull helpers.
 */
package com.lanralix.dumbbellfitness;

import static com.lanralix.Screens.YES;
import static com.lanralix.Screens.answer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.database.BmiDatabase;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BMICalculatorHandlerActivityTest {

    private BMICalculatorHandlerActivity bmi;

    /**
     * Reads a TextView of the current screen as a plain string.
     */
    private String text(int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }

    /**
     * Spinner arguments are positions, not values: heightType 0 uses the feet and inches spinners
     * and 1 the cm field, weightUnit 0 is pounds and 1 is kg, as the toasts in the last test show.
     * Idling before the click lets the selection callbacks run first.
     */
    private void enter(int heightType, int feet, int inches, String cm, String weight, int weightUnit) {
        ((Spinner) bmi.findViewById(R.id.height_type_spinner)).setSelection(heightType);
        ((Spinner) bmi.findViewById(R.id.feet_spinner)).setSelection(feet);
        ((Spinner) bmi.findViewById(R.id.inches_spinner)).setSelection(inches);
        ((TextView) bmi.findViewById(R.id.cm_edit_text)).setText(cm);
        TextView weightField = bmi.findViewById(R.id.weight_edit_text);
        shadowOf(bmi).setCurrentFocus(weightField); // Robolectric's getCurrentFocus reads only this
        weightField.setText(weight);
        ((Spinner) bmi.findViewById(R.id.weight_spinner)).setSelection(weightUnit);
        Screens.idle();
        bmi.findViewById(R.id.calculate_button).performClick();
        Screens.idle();
    }

    /**
     * A down at y 10, a move to y 400 and an up there, all at x 100, make one downward drag that
     * the swipe refresh layout takes as a pull.
     */
    private void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void calculatorSavesTheFigureAndHistoryListsDeletesAndRefreshes() {
        bmi = Screens.start(BMICalculatorHandlerActivity.class, new Intent());
        ActionBar bar = bmi.getActionBar();
        assertEquals("Calculator", bar.getTabAt(0).getText().toString());
        assertEquals("History", bar.getTabAt(1).getText().toString());
        // The information menu item opens a dialog titled with the bmi_description string.
        shadowOf(bmi).clickMenuItem(R.id.information_action_icon);
        assertEquals(bmi.getString(R.string.bmi_description), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        enter(0, 3, 6, "", "154", 0);
        // 703 × 154 / 66² ≈ 24.9, so feet position 3 and inches position 6 stand for 5 ft 6 in
        // here.
        assertEquals("24.9 ", text(R.id.bmi_label));
        assertEquals("Normal weight (Between 18.5 and 24.9)", text(R.id.bmi_result_label));
        // Saving asks first; the figure is written only after YES is pressed.
        bmi.findViewById(R.id.save_button).performClick();
        Screens.idle();
        answer(YES);
        BmiDatabase store = new BmiDatabase(bmi);
        // A delta of 0 demands that the stored value be exactly the double 24.9.
        assertEquals(24.9, store.getAllBmiHistory().get(0).getBMINumber(), 0);

        bar.selectTab(bar.getTabAt(1));
        // The History page loads off the main thread, so the test polls until the list exists and
        // has its adapter.
        Screens.waitFor(() -> bmi.findViewById(R.id.history_list) != null
                && ((ListView) bmi.findViewById(R.id.history_list)).getAdapter() != null);
        ListView list = bmi.findViewById(R.id.history_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("24.9", ((TextView) row.findViewById(R.id.bmi_number)).getText().toString());
        assertEquals("Normal weight (Between 18.5 and 24.9)", ((TextView) row.findViewById(R.id.bmi_result)).getText().toString());
        // The date must read three word characters, three more, two digits, a comma and four
        // digits.
        assertEquals(true, ((TextView) row.findViewById(R.id.bmi_date)).getText().toString().matches("\\w{3} \\w{3} \\d{2}, \\d{4}"));

        // A long press on the first row then YES deletes it; with no rows left the screen hides
        // the list and shows no_bmi_vals.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        answer(YES);
        Screens.waitFor(() -> bmi.findViewById(R.id.no_bmi_vals).getVisibility() == View.VISIBLE);
        assertEquals(0, store.getAllBmiHistory().size());
        assertEquals(View.GONE, list.getVisibility());

        // A row is added directly to the store, so only a refresh can bring it onto the screen.
        store.insertBmiHistory(31.5);
        // Background work of the refresh's AsyncTask now runs on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        pull(bmi.findViewById(R.id.activity_main_swipe_refresh_layout));
        assertEquals(0, list.getAdapter().getCount()); // the shown rows change on the main thread only
        // waitFor idles the main looper, which delivers the refreshed rows and shows the list
        // again with 31.5 at the top.
        Screens.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("31.5", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.bmi_number)).getText().toString());
    }

    @Test
    public void aFigureCalculatedWhereCommasMarkDecimalsIsSaved() {
        Locale before = Locale.getDefault();
        // In the German locale the figure is formatted with a decimal comma, and the save must
        // still store 24.2.
        Locale.setDefault(Locale.GERMANY);
        try {
            bmi = Screens.start(BMICalculatorHandlerActivity.class, new Intent());
            // 70 kg over 1.70 m squared is 70 / 2.89 ≈ 24.2.
            enter(1, 0, 0, "170", "70", 1);
            bmi.findViewById(R.id.save_button).performClick();
            Screens.idle();
            answer(YES);
            assertEquals(24.2, new BmiDatabase(bmi).getAllBmiHistory().get(0).getBMINumber(), 0);
        } finally {
            // Restoring the default keeps later tests in the same JVM from running under the
            // German locale.
            Locale.setDefault(before);
        }
    }

    @Test
    public void heightFromFeetAndInchesOrCmAndWeightFromPoundsOrKg() {
        bmi = Screens.start(BMICalculatorHandlerActivity.class, new Intent());
        enter(1, 0, 0, "170", "70", 1);
        assertEquals("24.2 ", text(R.id.bmi_label));
        // heightType 0 ignores the cm text; 100 kg giving 29.9 fits feet position 4 standing for 6
        // ft, since 100 / 1.8288² ≈ 29.9.
        enter(0, 4, 0, "170", "100", 1);
        assertEquals("29.9 ", text(R.id.bmi_label));
        assertEquals("Overweight (Between 25 and 29.9)", text(R.id.bmi_result_label));
        // Back on cm with weightUnit 0, 100 is read as pounds: about 45.36 kg / 1.6² ≈ 17.7.
        enter(1, 4, 0, "160", "100", 0);
        assertEquals("17.7 ", text(R.id.bmi_label));
        assertEquals("Underweight (Less than 18.5)", text(R.id.bmi_result_label));
    }

    @Test
    public void anEmptyWeightOrAnEmptyCmHeightToastsInsteadOfAFigure() {
        bmi = Screens.start(BMICalculatorHandlerActivity.class, new Intent());
        // An empty weight yields a toast naming the selected unit instead of a figure.
        enter(0, 3, 0, "", "", 0);
        assertEquals("Please input a Pounds value", ShadowToast.getTextOfLatestToast());
        enter(0, 3, 0, "", "", 1);
        assertEquals("Please input a Kg value", ShadowToast.getTextOfLatestToast());
        // With no figure calculated the save button stays hidden.
        assertEquals(View.GONE, bmi.findViewById(R.id.save_button).getVisibility());
        enter(1, 3, 0, "", "80", 1);
        // The cm check fires only once a weight is present, and the cm container stays visible
        // while cm is chosen.
        assertEquals("Please input a cm value", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, bmi.findViewById(R.id.height_container_cm).getVisibility());
        enter(0, 3, 0, "", "80", 1);
        // Switching to feet hides the cm container and computes 80 kg over 5 ft (1.524 m): 80 /
        // 2.3226 ≈ 34.4.
        assertEquals("34.4 ", text(R.id.bmi_label));
        assertEquals(View.GONE, bmi.findViewById(R.id.height_container_cm).getVisibility());
    }
}
