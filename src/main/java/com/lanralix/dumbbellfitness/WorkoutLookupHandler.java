/*
 * Shows one swipeable tab per muscle group, each tab a WorkoutListFragment. onCreate makes the
 * window full screen, sets the action bar title, and reads the display size. It then builds one
 * fragment per entry of muscleNames, passing the muscle name and the screen size in pixels as
 * arguments. The fragment list and the same names go to FragmentListPagerAdapter, and the
 * TabPageIndicator is bound to the pager. A back press and the action bar up arrow both leave with
 * a fade transition.
 */
package com.lanralix.dumbbellfitness;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanralix.utils.AppUtils;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.screens.FragmentListPagerAdapter;
import com.lanralix.screens.WorkoutListFragment;
import com.lanralix.viewpager.PageIndicator;
import com.lanralix.viewpager.TabPageIndicator;

import java.util.List;
import java.util.Vector;

public class WorkoutLookupHandler extends AppCompatActivity
{
	public ActionBar actionBar;
	/**
	 * The order here sets the tab order. The same array goes to the adapter as titles, so names
	 * and fragments line up by index.
	 */
	private String[] muscleNames =  {"Arms", "Back", "Chest", "Legs", "Shoulders"};
    private ViewPager viewPager;
    private PageIndicator pageIndicator;
	private PagerAdapter pagerAdapter;
	public DisplayMetrics displayMetrics;
	
	public void onBackPressed(){
		super.onBackPressed();
		// The fade pair replaces the default exit animation when the activity leaves.
		overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
		finish();
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_tabs);
		
		getWindow().setFlags( // Hiding status bar
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
			//ActionBar
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(AppUtils.createGeoFontText(getApplicationContext(), "Lookup"));
		
		displayMetrics = new DisplayMetrics();
		// The metrics object is filled in place. Its heightPixels and widthPixels are copied into
		// every page's arguments below.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		List<Fragment> fragments = new Vector<Fragment>();
		for (int i = 0; i < muscleNames.length; i++) {
			Bundle args = new Bundle();
			args.putString("MUSCLE", muscleNames[i]);
			args.putInt("SCREEN_HEIGHT", displayMetrics.heightPixels);
			args.putInt("SCREEN_WIDTH", displayMetrics.widthPixels);
			// The arguments are attached before the page is added to the list, so each fragment
			// has its muscle and screen size by the time the adapter creates it.
			Fragment page = Fragment.instantiate(this, WorkoutListFragment.class.getName());
			page.setArguments(args);
			fragments.add(page);
		}

		//Create Adapter
		this.pagerAdapter = new FragmentListPagerAdapter(super.getSupportFragmentManager(), fragments, muscleNames);
		//Find Viewpager and set adapter
		this.viewPager = findViewById(R.id.pager);
		// The adapter is set first, so the pager already holds its pages when the indicator is
		// bound to it.
		this.viewPager.setAdapter(this.pagerAdapter);
		//Define indicator and bind viewPager to it
		this.pageIndicator = (TabPageIndicator)findViewById(R.id.indicator);
		this.pageIndicator.setViewPager(this.viewPager);
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()){
            // The up arrow goes through onBackPressed, so it gets the same fade and finish as the
            // hardware back button.
            case android.R.id.home:
               onBackPressed();
			   break;
		}
        // True is returned for every item, so each menu selection counts as handled, including ids
        // not matched above.
        return true;
    }
}
