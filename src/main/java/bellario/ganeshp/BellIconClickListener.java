/*
 * Handles a tap on bellIcon by playing the activity's shared bellAnimation on it and starting
 * bellPlayer.
 */
package bellario.ganeshp;

import android.view.View;

class BellIconClickListener implements View.OnClickListener {
    final MainActivity activity;

    BellIconClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bellIcon.startAnimation(this.activity.bellAnimation);
        this.activity.bellPlayer.start();
    }
}
