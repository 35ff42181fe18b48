/*
 * Reads its arguments once in onCreateView and loads the workout from a WorkoutDatabase that is
 * closed before any view is filled. The host activity must be a WorkoutRoutineHandler, since both
 * the action bar title and the tap dialog go through it. For example, EXERCISE_NUMBER 2 and
 * NUM_WORKOUTS 5 show "2 of 5".
 */
package com.lanralix.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanralix.actor.Workout;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.WorkoutRoutineHandler;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

/**
 * One page of a routine: the workout WORKOUT_ID of program PW_NUMBER, with its reps, its
 * instruction, its first image and its place EXERCISE_NUMBER of NUM_WORKOUTS. Tapping the image
 * shows the instruction in the host's message dialog.
 */
public class RoutineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routine, container, false);
        Bundle args = getArguments();
        WorkoutDatabase database = new WorkoutDatabase(getActivity());
        // getArguments must carry PW_NUMBER and WORKOUT_ID; the database is closed straight after
        // this one lookup, so the returned Workout is all the fragment keeps.
        final Workout workout = database.getWorkout(args.getInt("PW_NUMBER"), args.getInt("WORKOUT_ID"));
        database.close();

        // Only the first image id is used, so the workout's list must hold at least one; it is
        // resolved to a drawable once and reused by the click dialog.
        final int imageId = AppUtils.getNumberedDrawableId(getActivity(), workout.getImageIds().get(0));
        ((TextView) view.findViewById(R.id.routine_name)).setText(workout.getName());
        ((TextView) view.findViewById(R.id.routine_rep)).setText(workout.getRep());
        ((TextView) view.findViewById(R.id.routine_instruction)).setText(workout.getInstruction());
        ((TextView) view.findViewById(R.id.routine_number)).setText(
                args.getInt("EXERCISE_NUMBER") + " of " + args.getInt("NUM_WORKOUTS"));
        ImageView image = view.findViewById(R.id.routine_image);
        image.setImageResource(imageId);
        // Both this listener and the title call cast getActivity() to WorkoutRoutineHandler, so a
        // host of another type fails with ClassCastException.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WorkoutRoutineHandler) getActivity()).showMessageDialog(workout.getInstruction(), workout.getName(), imageId);
            }
        });
        ((WorkoutRoutineHandler) getActivity()).setActionBarTitle(workout.getName());
        return view;
    }
}
