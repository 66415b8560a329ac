/*
 * Runs on the UI thread for PlaybackTickerRunnable and reaches MainActivity through
 * progressRunnable.playClickListener.mainActivity. Every pass recolours the lyrics. Once
 * playbackTicks passes partLimit, it shows the interstitial and releases and drops the player. It
 * then returns the lyric texts, counters and limits to their starting values, re-enables and
 * recolours the repetition buttons, turns the pause toggle back to Play and slides the controls
 * out. All of these steps touch views, so they belong on the UI thread.
 */
package bellario.ganeshp;

import android.graphics.Color;
import android.view.View;

/**
 * Posted to the UI thread by PlaybackTickerRunnable. It refreshes lyric colours and, once
 * playbackTicks exceeds partLimit, ends the run and restores the stopped screen.
 */
class PlaybackTickerResetRunnable implements Runnable
{
    /**
     * The ticker that posts this runnable. Its playClickListener field is the route to the
     * activity for every step here.
     */
    final PlaybackTickerRunnable progressRunnable;

    PlaybackTickerResetRunnable(PlaybackTickerRunnable progressRunnable)
    {
        this.progressRunnable = progressRunnable;
    }

    public void run()
    {
        // Runs on every pass, before the limit test, so the highlight follows each tick while the
        // run continues.
        progressRunnable.playClickListener.mainActivity.updateTextColors();
        // playbackTicks is (currentPart-1)*10+currentSubPart, computed in the ticker loop.
        if (progressRunnable.playClickListener.mainActivity.playbackTicks > progressRunnable.playClickListener.mainActivity.partLimit) {
            // With partLimit 11, ticks 11 still plays on. Part 2, sub-part 2 gives (2-1)*10+2 =
            // 12, which ends the run.
            progressRunnable.playClickListener.mainActivity.showInterstitial();
            // The player is released first. Setting it to null further down ends the ticker loop's
            // while condition.
            progressRunnable.playClickListener.mainActivity.mediaPlayer.release();
            // playState 1 makes the next Play create a fresh MediaPlayer.
            progressRunnable.playClickListener.mainActivity.playState = 1;
            // The four lyric views go back to their opening lines from the string resources.
            progressRunnable.playClickListener.mainActivity.englishText1.setText(R.string.t1);
            progressRunnable.playClickListener.mainActivity.englishText2.setText(R.string.t2);
            progressRunnable.playClickListener.mainActivity.hindiText1.setText(R.string.th1);
            progressRunnable.playClickListener.mainActivity.hindiText2.setText(R.string.th2);
            // loopCount restarts at 1, the base that PlaybackCompletionListener adds to on each
            // loop.
            progressRunnable.playClickListener.mainActivity.loopCount = 1;
            progressRunnable.playClickListener.mainActivity.stepCount = 0;
            // These buttons are enabled again so that a repetition choice can be made before the
            // next run.
            progressRunnable.playClickListener.mainActivity.menuButton1.setEnabled(true);
            progressRunnable.playClickListener.mainActivity.menuButton2.setEnabled(true);
            progressRunnable.playClickListener.mainActivity.menuButton3.setEnabled(true);
            // menuButton1 gets color2 and the rest get color1, marking the default choice that the
            // limit reset below restores, the same marking that Menu1Listener gives on a tap.
            progressRunnable.playClickListener.mainActivity.menuButton1.setTextColor(progressRunnable.playClickListener.mainActivity.color2);
            progressRunnable.playClickListener.mainActivity.menuButton2.setTextColor(progressRunnable.playClickListener.mainActivity.color1);
            progressRunnable.playClickListener.mainActivity.menuButton3.setTextColor(progressRunnable.playClickListener.mainActivity.color1);
            progressRunnable.playClickListener.mainActivity.menuButton4.setTextColor(progressRunnable.playClickListener.mainActivity.color1);
            progressRunnable.playClickListener.mainActivity.menuButton1.getPaint().setStrikeThruText(false);
            progressRunnable.playClickListener.mainActivity.menuButton2.getPaint().setStrikeThruText(false);
            progressRunnable.playClickListener.mainActivity.menuButton3.getPaint().setStrikeThruText(false);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so
            // colorInactive must hold a valid colour such as #RRGGBB.
            progressRunnable.playClickListener.mainActivity.englishText1.setTextColor(Color.parseColor(progressRunnable.playClickListener.mainActivity.colorInactive));
            progressRunnable.playClickListener.mainActivity.hindiText1.setTextColor(Color.parseColor(progressRunnable.playClickListener.mainActivity.colorInactive));
            progressRunnable.playClickListener.mainActivity.englishText2.setTextColor(Color.parseColor(progressRunnable.playClickListener.mainActivity.colorInactive));
            progressRunnable.playClickListener.mainActivity.hindiText2.setTextColor(Color.parseColor(progressRunnable.playClickListener.mainActivity.colorInactive));
            // The limits return to their starting values for the next run.
            progressRunnable.playClickListener.mainActivity.partLimit = progressRunnable.playClickListener.mainActivity.initialPartLimit;
            progressRunnable.playClickListener.mainActivity.repeatLimit = progressRunnable.playClickListener.mainActivity.defaultRepeatLimit;
            progressRunnable.playClickListener.mainActivity.mediaPlayer = null;
            // GONE takes the total count labels out of the layout on the stopped screen.
            progressRunnable.playClickListener.mainActivity.totalCountHindiText.setVisibility(View.GONE);
            progressRunnable.playClickListener.mainActivity.totalCountEnglishText.setVisibility(View.GONE);
            progressRunnable.playClickListener.mainActivity.currentPart = 1;
            // Ticks 1 with part 1 and sub-part 1 matches (1-1)*10+1.
            progressRunnable.playClickListener.mainActivity.playbackTicks = 1;
            progressRunnable.playClickListener.mainActivity.currentSubPart = 1;
            progressRunnable.playClickListener.mainActivity.pauseToggle.setBackgroundResource(R.drawable.play);
            progressRunnable.playClickListener.mainActivity.pauseText.setText("Play");
            // setChecked does not fire the click listener, so no pause handling runs here.
            progressRunnable.playClickListener.mainActivity.pauseToggle.setChecked(false);
            // The controls slide out last, after every field is reset. The slide-out listeners
            // then hide the stop and minimize buttons and their labels.
            progressRunnable.playClickListener.mainActivity.slideControlsOut();
        }
    }
}
