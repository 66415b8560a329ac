/*
 * Loops the track by hand: on each completion it seeks to 0, starts again and adds one to
 * loopCount. PlaybackTickerResetRunnable sets loopCount back to 1 when a run ends.
 */
package bellario.ganeshp;

import android.media.MediaPlayer;

/**
 * For a run started by startPlayback: on completion, rewinds and restarts the track and counts
 * each loop in loopCount.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final MainActivity activity;

    PlaybackCompletionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
        mp.start();
        this.activity.loopCount = this.activity.loopCount + 1;
    }
}
