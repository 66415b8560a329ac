/*
 * Forwards a tap on flowerButton to flowerIcon through performClick, so toggleCount and the flower
 * animations advance exactly as they do on a direct tap.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * flowerButton makes the same offering as the flower icon: it clicks it.
 */
class FlowerButtonListener implements View.OnClickListener {
    final MainActivity activity;

    FlowerButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.flowerIcon.performClick();
    }
}
