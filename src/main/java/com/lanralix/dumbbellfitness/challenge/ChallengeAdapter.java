/*
 * Shows each challenge as a row with its name, a day-progress line and an animated completion bar.
 * Progress is read from shared preferences, using a key built from Constants.CHALLENGE_KEY_FORMAT
 * and the challenge id. The percentage of days done drives a background thread, which posts bar
 * updates to a Handler. The context must implement ChallengeSelectListener, because the
 * constructor casts it and row clicks report the tapped challenge to it.
 */
package com.lanralix.dumbbellfitness.challenge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanralix.actor.Challenge;
import com.lanralix.utils.Constants;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder> {
    private List<Challenge> challenges;
    private Handler handler;
    Context context;
    ChallengeSelectListener clickListener;
    SharedPreferences preferences;

    public ChallengeAdapter(List<Challenge> challenges, Context context) {
        // The Handler uses the looper of the thread building the adapter, so posted updates run on
        // that thread, where views may be touched.
        this.handler = new Handler();
        this.challenges = challenges;
        this.context = context;
        // Throws ClassCastException unless the context implements the listener. The list fragment
        // passes its activity, which does.
        this.clickListener = (ChallengeSelectListener) context;
        this.preferences = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public int getItemCount() {
        return this.challenges.size();
    }

    @Override
    public ChallengeAdapter.ChallengeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createChallengeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ChallengeAdapter.ChallengeViewHolder holder, int position) {
        this.bindChallenge(holder, position);
    }

    public void bindChallenge(final ChallengeViewHolder holder, int position) {
        Challenge challenge = this.challenges.get(position);
        holder.nameText.setText(challenge.getChallengeName());
        // A challenge with no stored key reads as 0, which selects the begin-challenge text below.
        final int progress = preferences.getInt(String.format(Constants.CHALLENGE_KEY_FORMAT,
                Integer.toString(challenge.getChallengeId())), 0);

        // Both values are doubles, so 7 of 30 days gives 23.33 and the cast truncates it to 23.
        // With int division this would be 0.
        final int percent = (int) (((double) progress / (double) challenge.getNumDays()) * 100);
        // Any saved progress yields text such as "Day 7 of 30 Complete".
        if (progress > 0)
            holder.secondaryText.setText(ChallengeFormatter.formatDayProgress(progress, challenge) + " Complete");
        else
            holder.secondaryText.setText(R.string.begin_challenge);

        // Animate the progress bar up to the completion percentage
        Thread thread = new Thread(new Runnable() {
            // The thread's own step counter, separate from the percent captured from the bind.
            int value = 0;

            public void run() {
                // Steps from 0 to percent inclusive, 100 ms apart: 23% makes 24 updates over about
                // 2.4 s. Each bind starts its own thread; a rebind of the holder ends the earlier
                // one, and its pending updates are dropped.
                final Thread self = Thread.currentThread();
                while (this.value <= percent && holder.animation == self) {
                    final int step = this.value;
                    ChallengeAdapter.this.handler.post(new Runnable() {
                        public void run() {
                            // Checked again on the main thread, because the holder can be rebound
                            // between the post and the moment it runs.
                            if (holder.animation != self) return;
                            holder.progressBar.setProgress(step);
                            // The label shows the final percent from the first step on; only the
                            // bar climbs.
                            holder.progressText.setText(percent + " %");
                        }
                    });

                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    ++this.value;
                }

            }
        });
        // The holder field is assigned before start, so the loop's first check sees this thread.
        // Starting first could let it read the previous thread and exit at once.
        holder.animation = thread;
        thread.start();
    }

    public ChallengeAdapter.ChallengeViewHolder createChallengeHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_list_item, parent, false);
        return new ChallengeAdapter.ChallengeViewHolder(view);
    }

    public interface ChallengeSelectListener {
        void onChallengeSelected(Challenge challenge);
    }

    public class ChallengeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView secondaryText;
        public TextView progressText;
        public ProgressBar progressBar;
        /**
         * Declared volatile, so the value bindChallenge writes on the main thread is seen by the
         * animation threads polling it.
         */
        volatile Thread animation;

        public ChallengeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.nameText = v.findViewById(R.id.challengeName);
            this.secondaryText = v.findViewById(R.id.challengeSecondary);
            this.progressText = v.findViewById(R.id.txtProgress);
            this.progressBar = v.findViewById(R.id.progressBar);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is looked up at click time, so the listener gets the row's
                    // current challenge even after items shift.
                    clickListener.onChallengeSelected(challenges.get(getAdapterPosition()));
                }
            });
        }
    }
}
