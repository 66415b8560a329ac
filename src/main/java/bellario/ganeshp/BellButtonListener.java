/*
 * Forwards a tap on bellButton to bellIcon through performClick, so the icon's own listener does
 * all the work and the two controls always act alike.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * bellButton makes the same offering as the first bell icon: it clicks it.
 */
class BellButtonListener implements View.OnClickListener {
    final MainActivity activity;

    BellButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bellIcon.performClick();
    }
}
