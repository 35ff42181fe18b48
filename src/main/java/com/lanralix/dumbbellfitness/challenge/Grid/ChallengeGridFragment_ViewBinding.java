/*
 * Connects ChallengeGridFragment's annotated fields and handlers to the views in its inflated
 * layout, and later undoes that. The constructor finds each required view by id, casts it, and
 * stores it in the fragment. Grid item clicks go to onItemSelected with the position, and the two
 * buttons call markDayComplete and closePanel. The views kept here let unbind detach those
 * listeners after it has nulled the fragment's fields; unbind may run only once.
 */
package com.lanralix.dumbbellfitness.challenge.Grid;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.dumbbellfitnesslite.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ChallengeGridFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private ChallengeGridFragment target;

  private View challengeGridView;

  private View markDayCompleteButton;

  private View closePanelButton;

  public ChallengeGridFragment_ViewBinding(final ChallengeGridFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.challengeGrid, "field 'challengeGrid' and method 'onItemSelected'");
    target.challengeGrid = Utils.castView(view, R.id.challengeGrid, "field 'challengeGrid'", GridView.class);
    challengeGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and id are dropped, matching the adapter's
        // ids of 0.
        target.onItemSelected(p2);
      }
    });
    target.dayProgressTV = Utils.findRequiredViewAsType(source, R.id.dayProgress, "field 'dayProgressTV'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.exerciseType = Utils.findRequiredViewAsType(source, R.id.exerciseType, "field 'exerciseType'", TextView.class);
    target.numberToComplete = Utils.findRequiredViewAsType(source, R.id.numberToComplete, "field 'numberToComplete'", TextView.class);
    target.dayNumberTitle = Utils.findRequiredViewAsType(source, R.id.dayTitle, "field 'dayNumberTitle'", TextView.class);
    target.lottieSuccessAnimView = Utils.findRequiredViewAsType(source, R.id.lottieSuccess, "field 'lottieSuccessAnimView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.markDayCompleteBtn, "method 'markDayComplete'");
    markDayCompleteButton = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so one quick double tap cannot finish two days.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markDayComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.closePanel, "method 'closePanel'");
    closePanelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePanel();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeGridFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challengeGrid = null;
    target.dayProgressTV = null;
    target.mLayout = null;
    target.exerciseType = null;
    target.numberToComplete = null;
    target.dayNumberTitle = null;
    target.lottieSuccessAnimView = null;

    ((AdapterView<?>) challengeGridView).setOnItemClickListener(null);
    challengeGridView = null;
    markDayCompleteButton.setOnClickListener(null);
    markDayCompleteButton = null;
    closePanelButton.setOnClickListener(null);
    closePanelButton = null;
  }
}
