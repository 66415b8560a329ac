/*
 * Handles the Stop button. It hides the controls, unchecks the play toggle, releases any player
 * and shows an interstitial. It then resets texts, colours, counters and limits to their starting
 * values. playState 1 makes the next Play create a fresh player.
 */
package bellario.ganeshp;

import android.graphics.Color;
import android.view.View;

class StopClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    StopClickListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v)
    {
        mainActivity.slideControlsOut();
        // setChecked does not fire the toggle's OnClickListener, so the pause branch in
        // PlayPauseClickListener does not run here.
        mainActivity.pauseToggle.setChecked(false);

        // The player is null before the first Play and after a reset, so release is skipped then.
        if (mainActivity.mediaPlayer != null) {
            mainActivity.mediaPlayer.release();
        }

        mainActivity.showInterstitial();
        // Only the reference is dropped; the thread itself ends when it sees mediaPlayer null or
        // the released player throws.
        mainActivity.playThread = null;
        // progress is static, so zeroing it here resets the value the next ticker thread compares
        // with the duration.
        MainActivity.progress = 0;
        mainActivity.pauseToggle.setBackgroundResource(R.drawable.play);
        mainActivity.pauseText.setText("Play");
        mainActivity.englishText1.setText(R.string.t1);
        mainActivity.englishText2.setText(R.string.t2);
        mainActivity.hindiText1.setText(R.string.th1);
        mainActivity.hindiText2.setText(R.string.th2);
        mainActivity.loopCount = 1;
        mainActivity.stepCount = 0;
        mainActivity.menuButton1.setEnabled(true);
        mainActivity.menuButton2.setEnabled(true);
        mainActivity.menuButton3.setEnabled(true);
        mainActivity.menuButton1.setTextColor(mainActivity.color2);
        mainActivity.menuButton2.setTextColor(mainActivity.color1);
        mainActivity.menuButton3.setTextColor(mainActivity.color1);
        mainActivity.menuButton4.setTextColor(mainActivity.color1);
        mainActivity.menuButton1.getPaint().setStrikeThruText(false);
        mainActivity.menuButton2.getPaint().setStrikeThruText(false);
        mainActivity.menuButton3.getPaint().setStrikeThruText(false);
        mainActivity.englishText1.setTextColor(Color.parseColor(mainActivity.colorInactive));
        mainActivity.hindiText1.setTextColor(Color.parseColor(mainActivity.colorInactive));
        mainActivity.englishText2.setTextColor(Color.parseColor(mainActivity.colorInactive));
        mainActivity.hindiText2.setTextColor(Color.parseColor(mainActivity.colorInactive));
        mainActivity.partLimit = mainActivity.initialPartLimit;
        mainActivity.repeatLimit = mainActivity.defaultRepeatLimit;
        mainActivity.totalCountHindiText.setVisibility(View.GONE);
        mainActivity.totalCountEnglishText.setVisibility(View.GONE);
        // Nulled after release so the ticker's null check stops it from using the released player.
        mainActivity.mediaPlayer = null;
        mainActivity.currentPart = 1;
        mainActivity.playbackTicks = 1;
        // With part 1 and sub-part 1, the tick formula (1 - 1) * 10 + 1 gives 1, matching
        // playbackTicks.
        mainActivity.currentSubPart = 1;
        mainActivity.stopButton.setEnabled(true);
        mainActivity.playState = 1;
    }
}
