/*
 * Lists the challenges in a RecyclerView and shows an info panel until the user dismisses it.
 * ButterKnife binds the views in onCreateView, where the seen-info flag is read from shared
 * preferences. Dismissing the panel fades it out and stores the flag, so it is not made visible
 * again. onResume loads the challenges from ChallengeRepository once, then sets a fresh
 * ChallengeAdapter on every resume, which rereads each challenge's saved progress.
 */
package com.lanralix.dumbbellfitness.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanralix.actor.Challenge;
import com.lanralix.utils.Constants;
import com.lanralix.database.ChallengeRepository;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.init.DumbbellFitness;

import java.util.List;

public class ChallengeActivityFragment extends Fragment {
    @BindView(R.id.challengeList) RecyclerView reclyclerView;
    @BindView(R.id.infoContainer) RelativeLayout infoContainer;

    ChallengeRepository challengeRepository;
    List<Challenge> challenges;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public ChallengeActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_challenge, container, false);
        ButterKnife.bind(this, fragmentView);

        // The same preferences file holds the challenge progress read by ChallengeAdapter.
        preferences = getActivity().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        boolean seenInfo = preferences.getBoolean(Constants.CHALLENGE_SEEN_INFO_KEY, false);
        // The panel is only ever made visible here; otherwise it keeps the visibility it has in
        // the layout.
        if(!seenInfo)
            infoContainer.setVisibility(View.VISIBLE);


        // Rows do not change the list's own size, so the RecyclerView can skip measuring itself
        // again when its contents change.
        reclyclerView.setHasFixedSize(true);
        reclyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return fragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is tracked once per fragment creation, not on every resume.
        DumbbellFitness.getInstance().trackScreen("Challenge: List");
    }

    @OnClick(R.id.close)
    public void dismissInfo() {
        // The fade takes 1500 ms. The flag is saved only when the animation ends, so leaving
        // during the fade leaves it unset and the panel shows again next time.
        infoContainer.animate().alpha(0.0F).setDuration(1500).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                ChallengeActivityFragment.this.infoContainer.setVisibility(View.GONE);
                editor = ChallengeActivityFragment.this.preferences.edit();
                editor.putBoolean(Constants.CHALLENGE_SEEN_INFO_KEY, true).apply();
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The repository is created lazily, and the challenge list is cached for the life of this
        // fragment instance.
        if (this.challengeRepository == null || this.challenges == null) {
            this.challengeRepository = new ChallengeRepository(this.getActivity());
            this.challenges = this.challengeRepository.getChallenges();
        }

        // A new adapter is set on every resume instead of notifying the old one. Every row is
        // bound again, which rereads its progress and restarts its bar animation.
        this.reclyclerView.setAdapter(new ChallengeAdapter(this.challenges, this.getContext()));
    }
}
