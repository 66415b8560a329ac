/*
 * Handles a tap on shankhIcon by replaying the activity's shankhAnimation on it and starting
 * shankhPlayer, both held by the activity.
 */
package bellario.ganeshp;

import android.view.View;

class ShankhIconClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShankhIconClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.shankhIcon.startAnimation(this.activity.shankhAnimation);
        this.activity.shankhPlayer.start();
    }
}
