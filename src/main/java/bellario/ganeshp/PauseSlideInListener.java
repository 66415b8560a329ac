/*
 * Waits for the end of the pause control's slide before showing stopText and minimizeText, so the
 * labels never appear beside a button that is still moving. StopSlideOutListener and
 * MinimizeSlideOutListener hide them again.
 */
package bellario.ganeshp;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends with the other two slides: then the stop and minimize labels show under their buttons.
 */
class PauseSlideInListener implements Animation.AnimationListener {
    final MainActivity activity;

    PauseSlideInListener(MainActivity mainActivity) {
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
        this.activity.stopText.setVisibility(View.VISIBLE);
        this.activity.minimizeText.setVisibility(View.VISIBLE);
    }
}
