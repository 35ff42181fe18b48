// Stand-in for Lottie's LottieAnimationView: an ImageView that runs a 1 s timer instead of an animation.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Nothing is drawn beyond the ImageView's own image; listeners see the timer start and end. */
public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an animation listener. */
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** Plays the animation from the start. */
    public void playAnimation() {
        animator.start();
    }
}
