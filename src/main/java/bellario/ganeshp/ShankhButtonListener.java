/*
 * Forwards a tap on shankhButton to shankhIcon through performClick, so the icon's own listener
 * does all the work.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * shankhButton makes the same offering as the shankh icon: it clicks it.
 */
class ShankhButtonListener implements View.OnClickListener {
    final MainActivity activity;

    ShankhButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.shankhIcon.performClick();
    }
}
