/*
 * Lists the exercises for one muscle group and opens an image screen for the exercise that is
 * tapped. onCreateView inflates the layout, loads four typefaces, reads the muscle and screen size
 * from the arguments, shows the activity's progress indicator and starts LoadWorkoutsTask. The
 * task fetches the workouts from WorkoutDatabase in the background and closes the database. On the
 * main thread it then creates WorkoutAdapter, attaches it with a click listener and hides the
 * indicator. Each row is tagged with its workout id, which the listener sends as EXERCISE_ID to
 * WorkoutImageActivity.
 */
package com.lanralix.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanralix.actor.Workout;
import com.lanralix.utils.AppUtils;
import com.lanralix.utils.BitmapUtils;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.WorkoutImageActivity;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.ArrayList;

public class WorkoutListFragment extends Fragment {

	private ArrayList<Workout> workouts;
	private WorkoutAdapter adapter;
	private ListView workoutList;
	private Typeface titleFont;
	private Typeface regularFont;
	private Typeface bodyFont;
	private Typeface lightFont;
	private WorkoutDatabase database;
	private String muscle;
	public int screenHeight;
	public int screenWidth;
	public View rootView;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.list_screen, container, false);

		database = new WorkoutDatabase(getActivity());
		setHasOptionsMenu(true);

		workoutList = rootView.findViewById(R.id.list);

		context = getActivity().getApplicationContext();

		titleFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/cool.ttf");
		regularFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/regfont-sans.ttf");
		bodyFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/geosans.ttf");
		lightFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/geo_normal.ttf");

		Bundle data = getArguments();
		// Without arguments, muscle stays null and that null is what getMuscleWorkouts receives.
		if (data != null) {
			muscle = data.getString("MUSCLE");
			screenHeight = data.getInt("SCREEN_HEIGHT");
			screenWidth = data.getInt("SCREEN_WIDTH");

		}

		getActivity().setProgressBarIndeterminateVisibility(true);

		LoadWorkoutsTask task = new LoadWorkoutsTask();
		// The single empty string becomes the params array given to doInBackground, and
		// loadWorkouts ignores it.
		task.execute(new String[] { "" });

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private class LoadWorkoutsTask extends AsyncTask {

		protected String loadWorkouts(String... params) { 
			// Runs on the background thread; WorkoutAdapter reads the workouts field filled here,
			// and the database is closed straight after this one query.
			workouts = database.getMuscleWorkouts(muscle);
			database.close();
			return "";
		}

		protected void showWorkouts(String result) {
			// Looks the list up again from rootView, which returns the same ListView found in
			// onCreateView.
			workoutList = rootView.findViewById(R.id.list);
			// The adapter is created only here, after workouts is set, because getCount calls
			// workouts.size().
			adapter = new WorkoutAdapter(getActivity());
			workoutList.setAdapter(adapter);
			workoutList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent intent = new Intent(getActivity().getBaseContext(),WorkoutImageActivity.class);
					// The tag is the workout id stored in getView, cast back from the boxed
					// Integer.
					intent.putExtra("EXERCISE_ID", (Integer) view.getTag());
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.translate_left_offscreen,R.anim.translate_right_onscreen);
				}
			});
			// The indicator turned on in onCreateView is turned off only here.
			getActivity().setProgressBarIndeterminateVisibility(false);

		}

		@Override
		protected Object doInBackground(Object[] params) {
			// The String[] handed to execute is the raw params array itself, so the cast holds.
			return loadWorkouts((String[]) params); 
		}

		@Override
		protected void onPostExecute(Object result) {
			showWorkouts((String) result);  
		}

	}

	public class WorkoutAdapter extends BaseAdapter {

		private Activity activity;
		private LayoutInflater inflater = null;

		public WorkoutAdapter(Activity activity) {
			this.activity = activity;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return workouts.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor")
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Recycled rows are reused, and each field below is set again so no earlier row's data
			// stays visible.
			if (convertView == null)
				view = inflater.inflate(R.layout.list_row_workout, null);

			TextView workoutName = view
					.findViewById(R.id.workout_name);
			TextView workoutBody = view
					.findViewById(R.id.workout_body_area);
			workoutName.setTypeface(titleFont);
			workoutBody.setTypeface(bodyFont);

			CircularImageView thumb = view
					.findViewById(R.id.workout_thumb);
			workoutName.setText(workouts.get(position).getName());
			// Upper-cases the first letter, e.g. "biceps" becomes "Biceps". The body area must be
			// non-empty, since substring(0, 1) throws on an empty string.
			workoutBody.setText(workouts.get(position).getBodyArea().substring(0, 1)
					.toUpperCase()
					+ workouts.get(position).getBodyArea().substring(1));

			ViewGroup.LayoutParams thumbParams = thumb.getLayoutParams();
			// The thumbnail view is 18% of the screen width (194 px for 1080), and the bitmap is
			// decoded at the same size.
			thumbParams.height = (int) (screenWidth * .18);
			thumbParams.width = (int) (screenWidth * .18);
			

			Resources res = getResources();
			// The drawable is picked per workout id through AppUtils.getThumbnailDrawableId.
			thumb.setImageBitmap(BitmapUtils.decodeSampledBitmap(res, AppUtils
					.getThumbnailDrawableId(getActivity(), workouts.get(position).getId()), (int)(screenWidth*.18), (int)(screenWidth*.18)));
 
			// The click listener reads this id back with getTag.
			view.setTag(workouts.get(position).getId());
			return view;
		}
	}

}
