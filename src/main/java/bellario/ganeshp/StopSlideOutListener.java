/*
 * Waits for the slide-out to end, then hides the stop button through MainActivity.hideStopButton
 * and hides stopText with GONE. Waiting keeps both drawn while they move. The start and repeat
 * callbacks do nothing.
 */
package bellario.ganeshp;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the stop button and its label once they have slid out.
 */
class StopSlideOutListener implements Animation.AnimationListener {
    final MainActivity activity;

    StopSlideOutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.hideStopButton();
        this.activity.stopText.setVisibility(View.GONE);
    }
}
