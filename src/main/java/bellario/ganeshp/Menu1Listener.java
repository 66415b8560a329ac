/*
 * Sets MainActivity's partLimit and repeatLimit to the pair it was built with and recolours the
 * four repetition buttons. Menu2Listener to Menu4Listener reuse it through the four-argument
 * constructor. The values are copied from the activity when the listener is built, so later
 * changes to those activity fields do not reach it.
 */
package bellario.ganeshp;

import android.view.View;
import android.widget.Button;

/**
 * A choice of the repetitions page: menuButton1's is 11, the default; Menu2Listener,
 * Menu3Listener and Menu4Listener give 21, 51 and 108. It sets the run's limits and marks its own
 * button, the way the stop and reset code restore the first.
 */
class Menu1Listener implements View.OnClickListener {
    final MainActivity activity;
    final Button button;
    final int limit;
    final int cycle;

    Menu1Listener(MainActivity mainActivity) {
        // The one-argument form uses initialPartLimit and defaultRepeatLimit, the same pair that
        // PlaybackTickerResetRunnable restores when a run ends.
        this(mainActivity, mainActivity.menuButton1, mainActivity.initialPartLimit, mainActivity.defaultRepeatLimit);
    }

    Menu1Listener(MainActivity mainActivity, Button button, int limit, int cycle) {
        this.activity = mainActivity;
        this.button = button;
        this.limit = limit;
        this.cycle = cycle;
    }

    @Override
    public void onClick(View v) {
        this.activity.partLimit = this.limit;
        this.activity.repeatLimit = this.cycle;
        this.activity.menuButton1.setTextColor(this.activity.color1);
        this.activity.menuButton2.setTextColor(this.activity.color1);
        this.activity.menuButton3.setTextColor(this.activity.color1);
        this.activity.menuButton4.setTextColor(this.activity.color1);
        // All four buttons get color1 first, so after this exactly one button shows color2.
        this.button.setTextColor(this.activity.color2);
    }
}
