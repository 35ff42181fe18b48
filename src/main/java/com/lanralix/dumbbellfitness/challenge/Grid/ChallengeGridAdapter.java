package com.lanralix.dumbbellfitness.challenge.Grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.actor.Challenge;
import com.lanralix.dumbbellfitnesslite.R;

/**
 * Adapter which maps the number of days in the challenge.
 */

public class ChallengeGridAdapter extends BaseAdapter {
	/**
	 * One grid cell per challenge day. The cell count comes from challenge.getNumDays().
	 */
	Challenge challenge;

	int completedDays;

	ChallengeGridAdapter(Challenge challenge, int completedDays) {
		this.challenge = challenge;
		this.completedDays = completedDays;
	}

	@Override
	public int getCount() {
		return challenge.getNumDays();
	}

	@Override
	public Object getItem(int i) {
		// Items and ids are not used. Clicks are handled by position alone.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}


	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		if (view == null) {
			view = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.challenge_grid_item, viewGroup, false);
		}

		RelativeLayout relativeLayout = view.findViewById(R.id.outerView);

		TextView text = view.findViewById(R.id.challengeText);

		LottieAnimationView checkAnim = view.findViewById(R.id.lottiecheck);

		// i is 0-based. The cell at completedDays is the next day and shows "!". Later cells show
		// their 1-based day, so with completedDays = 2, cell 3 shows "4"; earlier cells show "✓".
		if(i > completedDays) {
			relativeLayout.setBackground(viewGroup.getContext().getResources().getDrawable(R.drawable.round_circle_white_bg_layout));
			checkAnim.setVisibility(View.GONE);
			text.setText(Integer.toString(i + 1));
		} else if (i == completedDays){
			relativeLayout.setBackground(viewGroup.getContext().getResources().getDrawable(R.drawable.round_circle_white_bg_layout));
			checkAnim.setVisibility(View.GONE);
			text.setText("!");
		} else {
			// A finished day: a recycled cell may still hold a later day's look.
			relativeLayout.setBackgroundResource(R.color.app_orange);
			checkAnim.setVisibility(View.VISIBLE);
			text.setText("✓");
		}

		return view;
	}
}
