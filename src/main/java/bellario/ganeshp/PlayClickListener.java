/*
 * Passes the play tap to MainActivity.startPlayback. This listener holds no state of its own.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * Starts the mantra through startPlayback.
 */
class PlayClickListener implements View.OnClickListener {
    final MainActivity activity;

    PlayClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startPlayback();
    }
}
