/*
 * Calculates body mass index from a weight and a height, shows the value and its category, and
 * lets the user store it. The height comes either from feet and inches spinners or from a
 * centimetre text box. onCreateView binds the spinners to resource arrays, shows or hides the
 * centimetre box from the height-type spinner, and wires the calculate and save buttons. calculate
 * converts height to metres and weight to kilograms, divides, and writes a one-decimal result into
 * bmiLabel. The save dialog parses that same label text and hands it to BmiDatabase, so save has
 * nothing to store until a calculation has succeeded.
 */
package com.lanralix.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanralix.database.BmiDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

import java.util.Locale;

public class BmiCalculatorFragment extends Fragment {

    /**
     * poundsToKg, feetToMeters and cmToMeters are the factors the convert methods below multiply
     * by.
     */
    final Double kgToPounds = 2.20462262185;
    final Double poundsToKg = 0.453592;
    final Double feetToCm = 30.48;
    final Double feetToMeters = 0.3048;
    final Double cmToMeters = 0.01;
    Spinner feetSpinner;
    Spinner inchesSpinner;
    Spinner heightTypeSpinner;
    Spinner weightSpinner;
    ArrayAdapter<CharSequence> ftAdapter;
    ArrayAdapter<CharSequence> inchesAdapter;
    ArrayAdapter<CharSequence> heightTypeAdapter;
    ArrayAdapter<CharSequence> poundsAdapter;
    Button calculateButton;
    Button saveButton;
    android.view.inputmethod.InputMethodManager inputMethodManager;
    View focusedView;
    LinearLayout heightContainerCm;
    LinearLayout bmiLabelContainer;
    public TextView bmiLabel;
    public TextView bmiResultLabel;
    EditText weightEditText;
    EditText cmEditText;
    /**
     * Created in onCreateView and used only by the save confirmation to insert the displayed BMI.
     */
    BmiDatabase bmiStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmicalculator, container, false);

        bmiStore = new BmiDatabase(getActivity());

        feetSpinner = view.findViewById(R.id.feet_spinner);
        inchesSpinner = view.findViewById(R.id.inches_spinner);
        heightTypeSpinner = view.findViewById(R.id.height_type_spinner);
        weightSpinner = view.findViewById(R.id.weight_spinner);
        calculateButton = view.findViewById(R.id.calculate_button);
        saveButton = view.findViewById(R.id.save_button);
        heightContainerCm = view.findViewById(R.id.height_container_cm);
        bmiLabelContainer = view.findViewById(R.id.bmi_label_container);
        bmiLabel = view.findViewById(R.id.bmi_label);
        bmiResultLabel = view.findViewById(R.id.bmi_result_label);
        weightEditText = view.findViewById(R.id.weight_edit_text);
        cmEditText = view.findViewById(R.id.cm_edit_text);

        // Each spinner's items come from a string-array resource; calculate parses or compares the
        // selected item's text, so those arrays must keep the formats it expects.
        ftAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.ft_array, R.layout.spinner_item);

        inchesAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.in_array, R.layout.spinner_item);

        poundsAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.pnds_array, R.layout.spinner_item);

        heightTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.height_type_array, R.layout.spinner_item);

        ftAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inchesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        poundsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        heightTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        feetSpinner.setAdapter(ftAdapter);
        inchesSpinner.setAdapter(inchesAdapter);
        weightSpinner.setAdapter(poundsAdapter);
        heightTypeSpinner.setAdapter(heightTypeAdapter);


        // Starts the feet spinner at its fourth item and the inches and weight-unit spinners at
        // their first.
        feetSpinner.setSelection(3);
        inchesSpinner.setSelection(0);
        weightSpinner.setSelection(0);

        heightTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // The decision rests on the item's text: only an item reading "cm" (any case)
                // shows the centimetre box, and every other item hides it.
                String selectedItem = parent.getItemAtPosition(position).toString();

                if (selectedItem.equalsIgnoreCase("cm")) {
                    heightContainerCm.setVisibility(View.VISIBLE);
                } else {
                    heightContainerCm.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                        .setTitle("Save Entry")
                        .setMessage("Are you sure you want to save this entry?")
                        .setPositiveButton(android.R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {

                                        // Inserts only when the label has text. Double.parseDouble
                                        // ignores the trailing space that calculate appends, so a
                                        // label of "24.2 " stores 24.2.
                                        if (!bmiLabel.getText().toString()
                                                .equalsIgnoreCase("")) {
                                            bmiStore.insertBmiHistory(Double
                                                    .parseDouble(bmiLabel
                                                            .getText()
                                                            .toString()));
                                        } else {
                                            Toast.makeText(
                                                    getActivity(),
                                                    "Please input a cm value",
                                                    Toast.LENGTH_SHORT
                                            ).show();
                                        }

                                    }
                                })
                        .setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {

                                    }
                                }).show();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                calculate();
            }
        });

        return view;
    }

    /**
     * Multiplies by 0.3048; for example, 5.5 ft gives 1.6764 m.
     */
    public Double convertFeetToMeters(Double ft) {
        return ft * feetToMeters;
    }

    /**
     * Checks inputs in order: weight text first, then the centimetre text only when "cm" is the
     * selected height type. Failed checks show a toast and change nothing on screen; parse errors
     * fall through to the catch block.
     */
    public void calculate() {

        boolean success = false;
        Double heightMeters = 0.0;

        if (weightEditText.getText().toString().equals("")) {

            // The toast names the selected weight unit, so it asks for a value in pounds or in
            // whatever the other unit item reads.
            Toast.makeText(
                    getActivity(),
                    "Please input a " + weightSpinner.getSelectedItem().toString() + " value",
                    Toast.LENGTH_SHORT
            ).show();

        } else if (cmEditText.getText().toString().equalsIgnoreCase("")
                && (heightTypeSpinner.getSelectedItem().toString()
                .equalsIgnoreCase("cm"))) {

            // An empty centimetre box is accepted when feet are selected, because that path reads
            // the spinners instead.
            Toast.makeText(getActivity(),
                    "Please input a cm value", Toast.LENGTH_SHORT).show();

        } else {

            try {

                String type = heightTypeSpinner.getSelectedItem().toString();

                // Only an item reading "feet" uses the spinners; any other height type reads the
                // centimetre box.
                if (type.equalsIgnoreCase("feet")) {

                    // Removes backslashes and foot marks from the feet item, and backslashes and
                    // double quotes from the inch item, so that only digits reach parseDouble.
                    String feet = feetSpinner.getSelectedItem().toString()
                            .replace("\\", "").replace("'", "");
                    String inch = inchesSpinner.getSelectedItem().toString()
                            .replace("\\", "").replace("\"", "");
                    // twelve inches to the foot
                    heightMeters = convertFeetToMeters(Double.parseDouble(feet)
                            + Double.parseDouble(inch) / 12.0);
                    success = true;
                } else {

                    heightMeters = convertCmToMeters(Double.parseDouble(cmEditText
                            .getText().toString()));
                    success = true;
                }

                if (success) {
                    Double weight = 0.0;
                    Double bmi;

                    // Only the "pounds" item converts; any other weight unit is taken as kilograms
                    // already.
                    if (weightSpinner.getSelectedItem().toString()
                            .equalsIgnoreCase("pounds")) {

                        weight = convertPoundsToKg(Double
                                .parseDouble(weightEditText.getText()
                                        .toString()));
                    } else {

                        weight = Double.parseDouble(weightEditText.getText()
                                .toString());
                    }

                    // Worked example: 5 ft 6 in gives 1.6764 m, and 150 lb gives 68.0388 kg, so
                    // the BMI is 68.0388 / 2.8103, about 24.21, shown as "24.2 ". A height of 170
                    // cm with 70 kg gives 70 / 2.89, about 24.2. Double division does not throw,
                    // so a zero height never reaches the catch block.
                    bmi = weight / Math.pow(heightMeters, 2);
                    hideKeyboard();
                    // One decimal place with a dot in every locale; the save button later parses
                    // and stores this text.
                    bmiLabel.setText(String.format(Locale.US, "%.1f", bmi) + " ");
                    // The category text comes from AppUtils.getBmiCategory using the unrounded
                    // value.
                    bmiResultLabel.setText(AppUtils.getBmiCategory(bmi));

                    // The result and the save button are made visible only here, after a
                    // successful calculation.
                    bmiLabelContainer.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {

                // Reached when any parseDouble rejects its text, for example a weight box holding
                // only ".", or a height box holding text that is not a number.
                Toast.makeText(
                        getActivity(),
                        "Please input a all required values before calculating",
                        Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Multiplies by 0.453592; for example, 150 lb gives 68.0388 kg.
     */
    public Double convertPoundsToKg(Double pnds) {
        return pnds * poundsToKg;
    }

    /**
     * Reads the host activity's currently focused view and asks the input method service to hide
     * the soft keyboard for that view's window. Calculate calls it after every successful result.
     */
    public void hideKeyboard() {

        focusedView = getActivity()
                .getCurrentFocus();

        inputMethodManager = (android.view.inputmethod.InputMethodManager) getActivity()
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                0);
    }

    /**
     * Multiplies by 0.01; for example, 170 cm gives 1.7 m.
     */
    public Double convertCmToMeters(Double cm) {
        return cm * cmToMeters;
    }

}
