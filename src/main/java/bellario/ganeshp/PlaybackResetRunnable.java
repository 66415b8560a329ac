/*
 * Posted to the UI thread by PlaybackTickRunnable after each position read. Every run refreshes
 * text colours and shows the two count labels. Once playbackTicks exceeds partLimit, the session
 * is over. It then releases the player and puts MainActivity back to its starting state, much as
 * StopClickListener does, so the next Play starts from the beginning.
 */
package bellario.ganeshp;

import android.graphics.Color;
import android.view.View;

class PlaybackResetRunnable implements Runnable
{
    /**
     * The ticking runnable that posted this; only its mainActivity is used.
     */
    final PlaybackTickRunnable progressRunnable;

    PlaybackResetRunnable(PlaybackTickRunnable progressRunnable) {
        this.progressRunnable = progressRunnable;
    }

    @Override
    public void run() {
        progressRunnable.mainActivity.updateTextColors();
        progressRunnable.mainActivity.totalCountHindiText.setVisibility(View.VISIBLE);
        progressRunnable.mainActivity.totalCountEnglishText.setVisibility(View.VISIBLE);

        // playbackTicks is (currentPart - 1) * 10 + currentSubPart, e.g. part 3, sub-part 4 gives
        // 24, which ends the session if partLimit is 23.
        if (progressRunnable.mainActivity.playbackTicks > progressRunnable.mainActivity.partLimit) {
            progressRunnable.mainActivity.showInterstitial();
            // Released before the fields are reset; playState 1 below makes the next Play create a
            // new player.
            progressRunnable.mainActivity.mediaPlayer.release();
            progressRunnable.mainActivity.playState = 1;
            progressRunnable.mainActivity.englishText1.setText(R.string.t1);
            progressRunnable.mainActivity.englishText2.setText(R.string.t2);
            progressRunnable.mainActivity.hindiText1.setText(R.string.th1);
            progressRunnable.mainActivity.hindiText2.setText(R.string.th2);
            progressRunnable.mainActivity.loopCount = 1;
            progressRunnable.mainActivity.stepCount = 0;
            progressRunnable.mainActivity.menuButton1.setEnabled(true);
            progressRunnable.mainActivity.menuButton2.setEnabled(true);
            progressRunnable.mainActivity.menuButton3.setEnabled(true);
            progressRunnable.mainActivity.menuButton1.setTextColor(progressRunnable.mainActivity.color2);
            progressRunnable.mainActivity.menuButton2.setTextColor(progressRunnable.mainActivity.color1);
            progressRunnable.mainActivity.menuButton3.setTextColor(progressRunnable.mainActivity.color1);
            progressRunnable.mainActivity.menuButton4.setTextColor(progressRunnable.mainActivity.color1);
            progressRunnable.mainActivity.menuButton1.getPaint().setStrikeThruText(false);
            progressRunnable.mainActivity.menuButton2.getPaint().setStrikeThruText(false);
            progressRunnable.mainActivity.menuButton3.getPaint().setStrikeThruText(false);
            // colorInactive is a colour string parsed on each use; parseColor throws
            // IllegalArgumentException for an unrecognised one.
            progressRunnable.mainActivity.englishText1.setTextColor(Color.parseColor(progressRunnable.mainActivity.colorInactive));
            progressRunnable.mainActivity.hindiText1.setTextColor(Color.parseColor(progressRunnable.mainActivity.colorInactive));
            progressRunnable.mainActivity.englishText2.setTextColor(Color.parseColor(progressRunnable.mainActivity.colorInactive));
            progressRunnable.mainActivity.hindiText2.setTextColor(Color.parseColor(progressRunnable.mainActivity.colorInactive));
            progressRunnable.mainActivity.partLimit = progressRunnable.mainActivity.initialPartLimit;
            progressRunnable.mainActivity.repeatLimit = progressRunnable.mainActivity.defaultRepeatLimit;
            // Setting mediaPlayer to null ends the ticking loop at its next null check.
            progressRunnable.mainActivity.mediaPlayer = null;
            progressRunnable.mainActivity.totalCountHindiText.setVisibility(View.GONE);
            progressRunnable.mainActivity.totalCountEnglishText.setVisibility(View.GONE);
            // Part 1, sub-part 1 and ticks 1 agree with the tick formula: (1 - 1) * 10 + 1 = 1.
            progressRunnable.mainActivity.currentPart = 1;
            progressRunnable.mainActivity.playbackTicks = 1;
            progressRunnable.mainActivity.currentSubPart = 1;
            progressRunnable.mainActivity.pauseToggle.setBackgroundResource(R.drawable.play);
            progressRunnable.mainActivity.pauseText.setText("Play");
            // setChecked does not fire the toggle's OnClickListener, so this does not run the
            // pause branch in PlayPauseClickListener.
            progressRunnable.mainActivity.pauseToggle.setChecked(false);
            progressRunnable.mainActivity.slideControlsOut();
        }
    }
}
