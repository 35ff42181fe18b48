/*
 * Shows the seven days of one schedule week and opens either a workout routine or a stretch video
 * when a day is tapped. onCreateView turns on the activity's progress indicator, reads the week
 * number and screen width, and starts LoadWeekDaysTask. The task loads WeekDay rows from
 * WorkoutDatabase in the background and closes the database. On the main thread it then attaches
 * WeekDayAdapter and the click listener and turns the indicator off. Day names come from the fixed
 * dayNames array by position, while program data comes from weekDays at the same position. Each
 * row is tagged with its program id, and the sign of that id chooses both the row's calendar icon
 * and the screen a tap opens.
 */
package com.lanralix.screens;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanralix.actor.WeekDay;
import com.lanralix.utils.BitmapUtils;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitness.VideoStretchActivity;
import com.lanralix.dumbbellfitness.WorkoutRoutineHandler;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.ArrayList;

public class WeekScheduleFragment extends Fragment {

	/**
	 * getView indexes this array by list position, so weekDays must start on Monday and hold at
	 * most seven entries.
	 */
	private String[] dayNames = new String[] { "Monday", "Tuesday", "Wednesday",
			"Thursday", "Friday", "Saturday", "Sunday" };
	private ArrayList<WeekDay> weekDays;
	private ListView dayList;
	private WeekDayAdapter adapter;
	private int weekNumber;
	private int screenWidth;
	private Typeface titleFont;
	private Typeface bodyFont;
	private WorkoutDatabase database;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.week_schedule_screen, container,
				false);
		// The indicator stays visible until showWeekDays turns it off after the data has loaded.
		getActivity().setProgressBarIndeterminateVisibility(true);

		database = new WorkoutDatabase(getActivity());
		titleFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/cool.ttf");
		bodyFont = Typeface.createFromAsset(getActivity().getAssets(),"fonts/geosans.ttf");

		Bundle data = getArguments();
		if (data != null) {
			// Without arguments, weekNumber and screenWidth stay 0.
			weekNumber = data.getInt("WEEK_NUMBER");
			screenWidth = data.getInt("SCREEN_WIDTH");
		}
		
		dayList = view.findViewById(R.id.day_list);
		adapter = new WeekDayAdapter(getActivity());
	
		LoadWeekDaysTask task = new LoadWeekDaysTask();
		task.execute(new String[] { "" });
		return view;
	}

	//async task that loads the program schedule from the database and sets it to the ListView
	private class LoadWeekDaysTask extends AsyncTask {

		protected String loadWeekDays(String... params) {
			// Runs off the main thread and fills the weekDays field that the adapter reads. The
			// database is closed immediately, so this instance is used for one query.
			weekDays = database.getWeekDays(weekNumber);
			database.close();
			return "";
		}

		protected void showWeekDays(String result) {
			dayList.setAdapter(adapter);
			dayList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent intent;
					// A positive tag opens the routine with TYPE_ID 1 plus the day. A tag of 0 or
					// below opens the stretch video with no extras. An id of exactly 0 therefore
					// opens the video while still showing a completion icon rather than the sleep
					// icon.
					if (((Integer) view.getTag()) > 0) {
						intent = new Intent(getActivity().getBaseContext(),WorkoutRoutineHandler.class);
						intent.putExtra("PROGRAM_ID", (Integer) view.getTag());
						intent.putExtra("TYPE_ID", 1);
						intent.putExtra("ROUTINE_NAME",
								weekDays.get(position).getProgramName());
						intent.putExtra("DAY_ID", weekDays.get(position)
								.getDay());
					} else {
						intent = new Intent(getActivity().getBaseContext(),VideoStretchActivity.class);
					}
					startActivity(intent);
					getActivity().overridePendingTransition(
							R.anim.translate_left_offscreen,
							R.anim.translate_right_onscreen);
					// The hosting activity is finished after the launch, so it is no longer in the
					// back stack of the screen just opened.
					getActivity().finish();
				}
			});
			// Hidden only here, so the indicator stays on if the task never reaches onPostExecute.
			getActivity().setProgressBarIndeterminateVisibility(false);

		}

		@Override
		protected Object doInBackground(Object[] params) {
			// The String[] passed to execute arrives as the raw params array itself, which makes
			// this cast valid.
			return loadWeekDays((String[]) params); 
		}

		@Override
		protected void onPostExecute(Object result) {
			showWeekDays((String) result); 
		}

	}

	//adapter class to inflate a row view that shows calendar rows and their data
	public class WeekDayAdapter extends BaseAdapter {

		private Activity activity;
		private LayoutInflater inflater = null;

		public WeekDayAdapter(Activity activity) {
			this.activity = activity;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// Needs weekDays to be non-null; the adapter is attached only after loadWeekDays has
			// set it.
			return weekDays.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// A recycled row keeps its earlier state except for what the code below sets again.
			if (convertView == null)
				view = inflater.inflate(R.layout.list_row_weekday, null);

			TextView dayText = view.findViewById(R.id.day_name);
			TextView programText = view.findViewById(R.id.text_program_level);
			TextView timeTakenText = view.findViewById(R.id.text_time_taken);
			ImageView calendarImage = view.findViewById(R.id.image_thumb);
			ImageView arrowImage = view.findViewById(R.id.arrow);
			ImageView mainImage = view.findViewById(R.id.im_desc_workout);
			
			dayText.setTypeface(titleFont);
			programText.setTypeface(bodyFont);
			timeTakenText.setTypeface(bodyFont);
			

			dayText.setText(dayNames[position]);
			programText.setText(" "+weekDays.get(position).getProgramName()+" ");
			
			ViewGroup.LayoutParams calendarParams = calendarImage.getLayoutParams();
			// The calendar view is 8% of the screen width (86 px for 1080), while its bitmap is
			// requested at 12% (129 px).
			calendarParams.height = (int) (screenWidth * .08);
			calendarParams.width = (int) (screenWidth * .08);
			

			// rest days have a negative program id; otherwise the icon shows completion status
			Resources res = getResources();
			if(weekDays.get(position).getProgramID()<0){
			calendarImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,
					R.drawable.calendar_sleep, (int)(screenWidth*.12), (int)(screenWidth*.12)));}
			else{
			// Only the completion values 0 and 1 set a bitmap; any other value leaves a recycled
			// row showing its previous icon.
			if (weekDays.get(position).getComplete() == 0) {
				calendarImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,
						R.drawable.calendar_incomplete, (int)(screenWidth*.12), (int)(screenWidth*.12)));
			}
			else if (weekDays.get(position).getComplete() == 1) {
				calendarImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,
						R.drawable.calendar_complete, (int)(screenWidth*.12), (int)(screenWidth*.12)));
			}}
			
			
			
			ViewGroup.LayoutParams arrowParams = arrowImage.getLayoutParams();
			// The arrow view is 5% of the width (54 px for 1080), decoded at 8%.
			arrowParams.height = (int) (screenWidth * .05);
			arrowParams.width = (int) (screenWidth * .05);
			

			arrowImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,R.drawable.icon_arrow, (int)(screenWidth*.08), (int)(screenWidth*.08)));
		 

			ViewGroup.LayoutParams mainImageParams = mainImage.getLayoutParams();
			mainImageParams.height = (int) (screenWidth * .04);
			mainImageParams.width = (int) (screenWidth * .04);
			

			mainImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(res,R.drawable.homelogo, (int)(screenWidth*.06), (int)(screenWidth*.06)));
		 
			// The click listener reads this id back to choose between the routine and the stretch
			// video.
			view.setTag(weekDays.get(position).getProgramID());
			
			return view;
		}
	}
}
