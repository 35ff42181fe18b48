package com.lanralix.dumbbellfitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.dumbbellfitnesslite.R;

/**
 * Binds WorkoutImageActivity's views and wires taps on the image to toggleLowerLayout(). unbind()
 * reverses both.
 */
public class WorkoutImageActivity_ViewBinding implements Unbinder {
  private WorkoutImageActivity target;

  /**
   * The image view is kept here so unbind can detach its click listener.
   */
  private View viewWorkoutImage;

  public WorkoutImageActivity_ViewBinding(final WorkoutImageActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.workout_title, "field 'title'", TextView.class);
    target.workoutDesc = Utils.findRequiredViewAsType(source, R.id.workout_description, "field 'workoutDesc'", TextView.class);
    target.workoutEquipment = Utils.findRequiredViewAsType(source, R.id.workout_equipment, "field 'workoutEquipment'", TextView.class);
    target.imageNumber = Utils.findRequiredViewAsType(source, R.id.image_number, "field 'imageNumber'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.handle, "field 'titleLayout'", RelativeLayout.class);
    target.lowerLayout = Utils.findRequiredViewAsType(source, R.id.lower_layout, "field 'lowerLayout'", RelativeLayout.class);
    // workout_image is looked up once and serves as both the workoutIm field and the click source.
    // castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.workout_image, "field 'workoutIm' and method 'toggleLowerLayout'");
    target.workoutIm = Utils.castView(view, R.id.workout_image, "field 'workoutIm'", ImageView.class);
    viewWorkoutImage = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is handled.
    // Rapid taps therefore don't toggle the panels twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleLowerLayout();
      }
    });
    target.lottieSuccessAnimView = Utils.findRequiredViewAsType(source, R.id.lottieSuccess, "field 'lottieSuccessAnimView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    WorkoutImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.title = null;
    target.workoutDesc = null;
    target.workoutEquipment = null;
    target.imageNumber = null;
    target.titleLayout = null;
    target.lowerLayout = null;
    target.workoutIm = null;
    target.lottieSuccessAnimView = null;

    // Removing the listener stops the view from holding the activity after unbind.
    viewWorkoutImage.setOnClickListener(null);
    viewWorkoutImage = null;
  }
}
