/*
 * Hides minimizeButton and minimizeText only when the slide-out ends, so both stay drawn while
 * they move. GONE then frees their space in the layout. The start and repeat callbacks do nothing.
 */
package bellario.ganeshp;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the minimize button and its label once they have slid out.
 */
class MinimizeSlideOutListener implements Animation.AnimationListener {
    final MainActivity activity;

    MinimizeSlideOutListener(MainActivity mainActivity) {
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
        this.activity.minimizeButton.setVisibility(View.GONE);
        this.activity.minimizeText.setVisibility(View.GONE);
    }
}
