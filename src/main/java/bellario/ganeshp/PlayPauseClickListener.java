/*
 * Handles the play/pause toggle for MainActivity. On play it creates a MediaPlayer when none is
 * live, loops the track through PlaybackLoopListener and starts a PlaybackTickerRunnable thread
 * that tracks progress. On pause it pauses the player and may show an interstitial. playState is
 * shared with StopClickListener and PlaybackResetRunnable, which set it to 1 after releasing the
 * player.
 */
package bellario.ganeshp;

import android.media.MediaPlayer;
import android.view.View;

class PlayPauseClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    PlayPauseClickListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v)
    {
        mainActivity.clickCount = (mainActivity.clickCount + 1);

        if (mainActivity.pauseToggle.isChecked()) {
            mainActivity.slideControlsIn();
            mainActivity.pauseToggle.setBackgroundResource(R.drawable.pause);
            mainActivity.pauseText.setText("Pause");
            mainActivity.stopButton.setBackgroundResource(R.drawable.stop);

            if (mainActivity.playState == 1) {
                // playState 1 means there is no live player (first start, stop or reset), so a new
                // one is created. 0 goes on with the live one.
                mainActivity.mediaPlayer = MediaPlayer.create(mainActivity, mainActivity.audioResId);
                mainActivity.playState = 0;
            }

            // With currentPart at or past partLimit the button shows Pause, but nothing is
            // started.
            if (mainActivity.currentPart < mainActivity.partLimit) {
                mainActivity.mediaPlayer.setOnCompletionListener(new PlaybackLoopListener(this));
                mainActivity.mediaPlayer.start();
                mainActivity.totalCountHindiText.setVisibility(View.VISIBLE);
                mainActivity.totalCountEnglishText.setVisibility(View.VISIBLE);
                mainActivity.stopButton.setEnabled(true);
                // Each play starts a new ticker thread.
                mainActivity.playThread = new Thread(new PlaybackTickerRunnable(this));
                mainActivity.playThread.start();
            }
        }
        else
        {
            // clickCount counts plays and pauses alike, so with useCounter at most 1 the first
            // pause (count 2) shows no ad and the second (count 4) does.
            if ((MainActivity.useCounter > 1) || (mainActivity.clickCount > 2)) {
                mainActivity.showInterstitial();
            }

            mainActivity.pauseToggle.setBackgroundResource(R.drawable.play);
            mainActivity.pauseText.setText("Play");
            mainActivity.slideControlsIn();
            mainActivity.mediaPlayer.pause();
            mainActivity.playState = 0;
        }
    }
}
