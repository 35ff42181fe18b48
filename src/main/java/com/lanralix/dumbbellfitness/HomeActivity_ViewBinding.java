/*
 * Binds HomeActivity's ad view and eight RelativeLayout buttons to child views of a root view,
 * found by id, and connects each button to its matching handler method on the activity. The
 * constructor fills the activity's fields and also keeps each clicked view in a field of its own.
 * unbind() undoes this work: it clears the activity fields, removes every listener and drops its
 * own references. unbind may run only once per instance, because the second call finds target
 * already null and throws IllegalStateException.
 */
package com.lanralix.dumbbellfitness;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.lanralix.dumbbellfitnesslite.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private HomeActivity target;
    /**
     * These view fields exist only so unbind can later remove the click listeners installed on
     * those views.
     */
    private View exerciseView;
    private View challengeView;
    private View historyView;
    private View diagramView;
    private View routineView;
    private View recipeView;
    private View bmiView;
    private View scheduleView;

    /**
     * Every lookup goes through findRequiredView. If the layout lacks any of these ids, binding
     * fails here with an exception that quotes the description string, instead of leaving a field
     * null.
     */
    public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
        this.target = homeActivity;
        homeActivity.mAdView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'mAdView'", AdView.class);
        // One found view serves as both the typed field and the click target, so its description
        // names both the field and the method.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_exercise, "field 'btnExercise' and method 'exerciseBtnClicked'");
        // castView checks the found view against RelativeLayout and fails if it is another type.
        homeActivity.btnExercise = Utils.castView(findRequiredView, R.id.btn_exercise, "field 'btnExercise'", RelativeLayout.class);
        this.exerciseView = findRequiredView;
        // Butter Knife's debouncing listeners share one enabled flag. A second tap on any bound
        // button is ignored until the main thread re-enables the flag, so a double tap calls the
        // handler only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.exerciseBtnClicked();
            }
        });
        // The local variable is reused for the next view. Its previous value was already stored in
        // exerciseView, which unbind needs.
        findRequiredView = Utils.findRequiredView(view, R.id.btn_challenge, "field 'btnChallenge' and method 'challengeBtnClicked'");
        homeActivity.btnChallenge = Utils.castView(findRequiredView, R.id.btn_challenge, "field 'btnChallenge'", RelativeLayout.class);
        this.challengeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.challengeBtnClicked();
            }
        });
        // A second local plays the same role. Each value is saved to its field before the variable
        // is reassigned.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_history, "field 'btnHistory' and method 'historyBtnClicked'");
        homeActivity.btnHistory = Utils.castView(findRequiredView2, R.id.btn_history, "field 'btnHistory'", RelativeLayout.class);
        this.historyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.historyBtnClicked();
            }
        });
        findRequiredView2 = Utils.findRequiredView(view, R.id.btn_diagram, "field 'btnDaigram' and method 'diagranBtnClicked'");
        homeActivity.btnDaigram = Utils.castView(findRequiredView2, R.id.btn_diagram, "field 'btnDaigram'", RelativeLayout.class);
        this.diagramView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.diagranBtnClicked();
            }
        });
        findRequiredView2 = Utils.findRequiredView(view, R.id.btn_routine, "field 'btnRoutine' and method 'routineBtnClicked'");
        homeActivity.btnRoutine = Utils.castView(findRequiredView2, R.id.btn_routine, "field 'btnRoutine'", RelativeLayout.class);
        this.routineView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.routineBtnClicked();
            }
        });
        findRequiredView2 = Utils.findRequiredView(view, R.id.btn_recipe, "field 'btnRecipe' and method 'recipeBtnClicked'");
        homeActivity.btnRecipe = Utils.castView(findRequiredView2, R.id.btn_recipe, "field 'btnRecipe'", RelativeLayout.class);
        this.recipeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.recipeBtnClicked();
            }
        });
        findRequiredView2 = Utils.findRequiredView(view, R.id.btn_bmi, "field 'btnBmi' and method 'bmiBtnClicked'");
        homeActivity.btnBmi = Utils.castView(findRequiredView2, R.id.btn_bmi, "field 'btnBmi'", RelativeLayout.class);
        this.bmiView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.bmiBtnClicked();
            }
        });
        findRequiredView2 = Utils.findRequiredView(view, R.id.btn_schedule, "field 'btnSchedule' and method 'scheduleBtnClicked'");
        homeActivity.btnSchedule = Utils.castView(findRequiredView2, R.id.btn_schedule, "field 'btnSchedule'", RelativeLayout.class);
        this.scheduleView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.scheduleBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the field can be nulled before the work begins
        // and a later call will see null.
        HomeActivity homeActivity = this.target;
        if (homeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After unbind, any activity code that reads these fields gets null.
        homeActivity.mAdView = null;
        homeActivity.btnExercise = null;
        homeActivity.btnChallenge = null;
        homeActivity.btnHistory = null;
        homeActivity.btnDaigram = null;
        homeActivity.btnRoutine = null;
        homeActivity.btnRecipe = null;
        homeActivity.btnBmi = null;
        homeActivity.btnSchedule = null;
        // Each anonymous listener captures homeActivity. Setting the listener to null before
        // dropping the view reference stops the view from keeping the activity reachable.
        this.exerciseView.setOnClickListener(null);
        this.exerciseView = null;
        this.challengeView.setOnClickListener(null);
        this.challengeView = null;
        this.historyView.setOnClickListener(null);
        this.historyView = null;
        this.diagramView.setOnClickListener(null);
        this.diagramView = null;
        this.routineView.setOnClickListener(null);
        this.routineView = null;
        this.recipeView.setOnClickListener(null);
        this.recipeView = null;
        this.bmiView.setOnClickListener(null);
        this.bmiView = null;
        this.scheduleView.setOnClickListener(null);
        this.scheduleView = null;
    }
}
