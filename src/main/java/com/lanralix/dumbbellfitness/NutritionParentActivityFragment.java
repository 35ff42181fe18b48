/*
 * Fragment that only inflates the nutrition parent layout.
 */
package com.lanralix.dumbbellfitness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanralix.dumbbellfitnesslite.R;

public class NutritionParentActivityFragment extends Fragment
{

    /**
     * The fragment framework uses this public no-argument constructor to re-create the fragment
     * after a restore.
     */
    public NutritionParentActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_nutrition_parent, container, false);
    }

}
