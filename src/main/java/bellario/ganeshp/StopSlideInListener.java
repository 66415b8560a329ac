/*
 * Makes stopButton visible as soon as its slide-in starts, so the button is seen moving in rather
 * than appearing at the end. The repeat and end callbacks do nothing.
 */
package bellario.ganeshp;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the stop button as it slides in.
 */
class StopSlideInListener implements Animation.AnimationListener {
    final MainActivity activity;

    StopSlideInListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.activity.stopButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
