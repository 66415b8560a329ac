/*
 * Handles taps on bellIcon1 with bellAnimation1 and bellPlayer1, a pair separate from the first
 * bell's. Calling start on a player that is already playing does not restart its sound.
 */
package bellario.ganeshp;

import android.view.View;

class SecondBellIconClickListener implements View.OnClickListener {
    final MainActivity activity;

    SecondBellIconClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The second bell has its own animation and sound, both started on every tap.
        this.activity.bellIcon1.startAnimation(this.activity.bellAnimation1);
        this.activity.bellPlayer1.start();
    }
}
