/*
 * Shows the days of a challenge as a grid, lets the user open and finish only the next unfinished
 * day, and keeps the count of finished days in shared preferences. newInstance puts the challenge
 * in the arguments, onCreate reads it back and opens the preferences, and onCreateView then loads
 * the stored count, fills the progress text and grid adapter, and hides the sliding panel. Tapping
 * the next day's cell fills and expands the panel. Its complete button raises the count, saves it,
 * rebuilds the adapter and tells the host activity. onAttach makes the host supply
 * OnDayCompleteListener before any of this runs.
 */
package com.lanralix.dumbbellfitness.challenge.Grid;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.actor.Challenge;
import com.lanralix.dumbbellfitness.challenge.ChallengeFormatter;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.init.DumbbellFitness;
import com.lanralix.utils.Constants;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * A fragment showing the days of a challenge as a grid.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnDayCompleteListener}
 * interface.
 */
public class ChallengeGridFragment extends Fragment {

	/**
	 * Bundle key for the Challenge that newInstance stores and onCreate(Bundle) reads back.
	 */
	private static final String ARG_PARAM1 = "param1";
	/**
	 * Set in onCreate from the arguments that newInstance writes; every view method dereferences
	 * it, so the fragment needs those arguments.
	 */
	private Challenge challenge;
	/**
	 * Number of finished days, read in onCreateView and raised by markDayComplete; the 0-based
	 * grid position equal to it is the only cell that opens the panel.
	 */
	int completedDays;

	/**
	 * These fields are assigned by ButterKnife.bind in onCreateView and are unusable before that
	 * call.
	 */
	@BindView(R.id.challengeGrid) GridView challengeGrid;
	@BindView(R.id.dayProgress) TextView dayProgressTV;
	@BindView(R.id.sliding_layout) SlidingUpPanelLayout mLayout;
	@BindView(R.id.exerciseType) TextView exerciseType;
	@BindView(R.id.numberToComplete) TextView numberToComplete;
	@BindView(R.id.dayTitle) TextView dayNumberTitle;
	/**
	 * Visible only while its animation plays, through the listener added in onCreateView.
	 */
	@BindView(R.id.lottieSuccess) public LottieAnimationView lottieSuccessAnimView;

	/**
	 * Both are opened once in onCreate; the editor is reused for every save in markDayComplete.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;

	/**
	 * The host activity, set in onAttach and cleared in onDetach.
	 */
	private OnDayCompleteListener listener;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ChallengeGridFragment() {
	}

	/**
	 * Use this rather than the bare constructor, so that onCreate finds the challenge under
	 * ARG_PARAM1.
	 */
	@SuppressWarnings("unused")
	public static ChallengeGridFragment newInstance(Challenge challenge) {
		ChallengeGridFragment fragment = new ChallengeGridFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_PARAM1, challenge);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_challenge_grid, container, false);

		// Binding must follow the inflate and come before any use of the bound fields below.
		ButterKnife.bind(this, rootView);

		// Uses preferences and challenge, which are assigned only in onCreate(Bundle). A challenge with
		// no stored entry gets 0, so it starts on day 1.
		completedDays = preferences.getInt(String.format(Constants.CHALLENGE_KEY_FORMAT,
				Integer.toString(challenge.getChallengeId())), 0);

		// The text and the adapter both take the count just read, so the grid and the progress
		// line agree.
		dayProgressTV.setText(ChallengeFormatter.formatDayProgress(completedDays, challenge));
		challengeGrid.setAdapter(new ChallengeGridAdapter(challenge, completedDays));
		// The panel starts hidden and is opened only by onItemSelected.
		mLayout.setPanelState(PanelState.HIDDEN);



		// Shows the success view when playback starts and hides it when playback ends, so it
		// appears only during markDayComplete.
		lottieSuccessAnimView.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				lottieSuccessAnimView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animator) {

				lottieSuccessAnimView.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});

		return rootView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails at attach time if the host lacks the interface, so listener is set for the whole
		// attached period.
		if (context instanceof OnDayCompleteListener) {
			listener = (OnDayCompleteListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			challenge = getArguments().getParcelable(ARG_PARAM1);
		}
		// The activity is attached by the time onCreate runs, so getActivity is available here.
		preferences = getActivity().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		DumbbellFitness.getInstance().trackScreen("Challenge: Grid");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.listener = null;
	}

	@OnItemClick(R.id.challengeGrid)
	void onItemSelected(int position) {
		// Converts to 1-based numbers: with completedDays = 2, daysDone is 3, and only position 2
		// (day 3) passes the check below.
		int daySelected = position + 1;
		int daysDone = completedDays + 1;
		// Only allow moving forward one day at a time.
		if ((mLayout.getPanelState() == PanelState.HIDDEN ||
				mLayout.getPanelState() == PanelState.COLLAPSED)
				&& daySelected == daysDone) {
			dayNumberTitle.setText("Day " + daySelected);
			// Target count is completedDays times the interval plus the start, e.g. start 10 and
			// interval 5 on day 3 give 2 × 5 + 10 = 20.
			numberToComplete.setText(Integer.toString(
					completedDays * challenge.getExerciseInterval()
							+ challenge.getExerciseStartNumber()));
			exerciseType.setText(challenge.getExerciseType());
			mLayout.setPanelState(PanelState.EXPANDED);
		} else {
			// An earlier day shows day_complete. A later day shows no_cheat, as does the next day
			// while the panel is in any other state, such as EXPANDED.
			String toastMsg;
			if (daysDone > daySelected)
				toastMsg = getActivity().getString(R.string.day_complete);
			else
				toastMsg = getActivity().getString(R.string.no_cheat);
			Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * The steps run in order: close the panel, play the animation, bump the count, save it,
	 * refresh the text, and swap the adapter.
	 */
	@OnClick(R.id.markDayCompleteBtn)
	public void markDayComplete() {
		// handle button presses

		closePanel();

		lottieSuccessAnimView.playAnimation();

		completedDays++;
		// Same key as the read in onCreateView; apply updates the in-memory preferences at once
		// and writes to disk in the background.
		preferencesEditor.putInt(String.format(Constants.CHALLENGE_KEY_FORMAT,
				Integer.toString(challenge.getChallengeId())), completedDays).apply();
		dayProgressTV.setText(ChallengeFormatter.formatDayProgress(completedDays, challenge));
		// A new adapter is needed because ChallengeGridAdapter keeps its own copy of completedDays
		// from construction.
		challengeGrid.setAdapter(new ChallengeGridAdapter(challenge, completedDays));

		// listener is cleared in onDetach(), so a click after that skips the callback.
		if (listener != null) {
			listener.onDayComplete();
		}
		DumbbellFitness.getInstance().trackScreen("Challenge: day complete - " + completedDays);
	}

	@OnClick(R.id.closePanel)
	public void closePanel() {
		// Collapsed rather than hidden; onItemSelected accepts both states for opening the next
		// day.
		mLayout.setPanelState(PanelState.COLLAPSED);
	}

	/**
	 * Called after each finished day has been saved and the grid refreshed.
	 */
	public interface OnDayCompleteListener {
		void onDayComplete();
	}

}
