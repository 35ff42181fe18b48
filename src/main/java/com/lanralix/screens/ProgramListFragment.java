/*
 * Shows the workout programs for one level as a list and opens the routine screen for the tapped
 * program. onCreateView reads the level and screen width from the fragment arguments, creates the
 * fonts and the adapter, then starts LoadProgramsTask. The task fetches the programs from
 * WorkoutDatabase on a background thread and closes the database. On the main thread it then
 * attaches the adapter and a click listener. ProgramAdapter reads the shared programs field, so
 * the adapter is attached only after that field is filled. Each row is tagged with its program id,
 * which the listener passes to WorkoutRoutineHandler with TYPE_ID 0.
 */
package com.lanralix.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lanralix.actor.Program;
import com.lanralix.utils.BitmapUtils;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.WorkoutRoutineHandler;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.ArrayList;

public class ProgramListFragment extends Fragment {

	private ArrayList<Program> programs;
	private ListView programList;
	private Typeface titleFont;
	private Typeface bodyFont;
	private ProgramAdapter adapter;
	private WorkoutDatabase database;
	private int level;
	private int screenWidth;
	public Context context;
	DisplayImageOptions imageOptions;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.general_list_screen, container,
				false);
		Bundle data = getArguments();
		// Without an arguments bundle, level and screenWidth stay 0, and with a width of 0 every
		// icon size computed in getView becomes 0.
		if (data != null) {
			level = data.getInt("LEVEL_NUMBER");
			screenWidth = data.getInt("SCREEN_WIDTH");
		}
		database = new WorkoutDatabase(getActivity()); 
		programList = view.findViewById(R.id.workout_list);
		bodyFont = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/geosans.ttf");

		titleFont = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/cool.ttf");
		context = getActivity().getApplicationContext();
		
		adapter = new ProgramAdapter(getActivity());  
		imageOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(false)
		.cacheOnDisk(false)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		LoadProgramsTask task = new LoadProgramsTask();
		// The single empty string becomes the params array given to doInBackground, and
		// loadPrograms ignores it.
		task.execute(new String[] { "" });
		
		return view;
	}
	
	//async task that loads the programs and sets them to the ListView
	private class LoadProgramsTask extends AsyncTask {

		protected String loadPrograms(String... params) { 
			// Runs on the background thread and fills the programs field that ProgramAdapter
			// reads. The database is closed right afterwards, so this WorkoutDatabase instance
			// serves one load only.
			programs = database.getDumbbellProgramList(level); 
			database.close();
			return "";
		}

		/**
		 * Called from onPostExecute on the main thread; the result string is always empty and is
		 * not used.
		 */
		protected void showPrograms(String result) {
			programList.setAdapter(adapter);
			programList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent intent = new Intent(getActivity().getApplicationContext(),
							WorkoutRoutineHandler.class);

					// The row tag holds the program id that getView stored, so the id comes from
					// the view itself rather than from the position.
					intent.putExtra("PROGRAM_ID", (Integer) view.getTag());
					intent.putExtra("TYPE_ID", 0);
					// The name is looked up by position while the id comes from the tag; both
					// refer to the same Program because getView tags each row from programs at
					// that position.
					intent.putExtra("ROUTINE_NAME", programs.get(position).getName());
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.translate_left_offscreen,
							R.anim.translate_right_onscreen);
				}
			});
		}

		@Override
		protected Object doInBackground(Object[] params) {
			// Because the task is declared raw, execute receives the String[] as its varargs array
			// itself, so this cast succeeds.
			return loadPrograms((String[]) params); 
		}

		@Override
		protected void onPostExecute(Object result) {
			showPrograms((String) result); 
		}

	}
	
	//adapter class that inflates a row layout with program data
	public class ProgramAdapter extends BaseAdapter {

		private Activity activity;
		private LayoutInflater inflater = null;

		public ProgramAdapter(Activity activity) {
			this.activity = activity;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// Needs programs to be non-null, which holds because the adapter is set on the list
			// only after loadPrograms has run.
			return programs.size();
		}

		public Object getItem(int position) {
			// Returns the position rather than the Program; row data is always read directly from
			// programs.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// A recycled row is reused as it is, and every text, size, image and tag below is set
			// again on each call, so nothing from an earlier row carries over.
			if (convertView == null)
				view = inflater.inflate(R.layout.list_row_program, null);

			TextView programName = view
					.findViewById(R.id.program_name);

			TextView programTime = view
					.findViewById(R.id.text_time_taken);

			TextView exerciseCount = view
					.findViewById(R.id.text_num_exercises);
			ImageView watchIcon = view
					.findViewById(R.id.im_watch);
			ImageView workoutIcon = view
					.findViewById(R.id.im_fist);

			
			programName.setTypeface(titleFont);
			programName.setText(programs.get(position).getName());
			exerciseCount.setTypeface(bodyFont);
			exerciseCount.setText(" "+programs.get(position).getImageList().size()+" Exercises ");
			programTime.setTypeface(bodyFont);
			// The time is four minutes per entry in the image list, e.g. 5 images give " 5
			// Exercises " and " Approx: 20 minutes".
			programTime.setText(" Approx: "+programs.get(position).getImageList().size()*4+" minutes");
			
		
			ViewGroup.LayoutParams watchParams = watchIcon.getLayoutParams();
			// The icon view is 4% of the screen width, e.g. 1080 px gives 43 px (43.2 truncated).
			watchParams.height = (int) (screenWidth * .04);
			watchParams.width = (int) (screenWidth * .04);
			

			Resources res = getResources();
			// The bitmap is requested at 8% of the width (86 px for 1080), twice the size of the
			// view it fills.
			watchIcon.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,R.drawable.icon_stopwatch, (int)(screenWidth*.08), (int)(screenWidth*.08)));
			 

			ViewGroup.LayoutParams workoutIconParams = workoutIcon.getLayoutParams();
			workoutIconParams.height = (int) (screenWidth * .04);
			workoutIconParams.width = (int) (screenWidth * .04);
			

			workoutIcon.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,R.drawable.icon_fist, (int)(screenWidth*.08), (int)(screenWidth*.08)));
		 
 
			// This id is what the click listener reads back through getTag.
			view.setTag(programs.get(position).getId());
			 
			return view;
		}
	}
}
