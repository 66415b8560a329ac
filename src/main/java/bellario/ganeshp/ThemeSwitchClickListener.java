package bellario.ganeshp;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * A speed of the picture switching page: menuButton8's is the fourth, delay10s; Menu5Listener,
 * Menu6Listener and Menu7Listener give the other three theirs.
 */
class ThemeSwitchClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Button button;
    final int delay;

    ThemeSwitchClickListener(MainActivity mainActivity) {
        this(mainActivity, mainActivity.menuButton8, mainActivity.delay10s);
    }

    ThemeSwitchClickListener(MainActivity mainActivity, Button button, int delay) {
        this.activity = mainActivity;
        this.button = button;
        this.delay = delay;
    }

    @Override
    public void onClick(View v) {
        // The chosen speed becomes the switching delay before the buttons are restyled.
        this.activity.backgroundDelay = this.delay;
        this.activity.menuButton5.setTextColor(this.activity.color1);
        this.activity.menuButton6.setTextColor(this.activity.color1);
        this.activity.menuButton7.setTextColor(this.activity.color1);
        this.activity.menuButton8.setTextColor(this.activity.color1);
        this.button.setTextColor(this.activity.color2);
        // A fresh animation is loaded on every click and stored on the activity, so the chosen
        // button always starts from the beginning.
        this.activity.thirdAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.third);
        // Only the chosen button stays animated; the other three are stopped.
        this.activity.menuButton5.clearAnimation();
        this.activity.menuButton6.clearAnimation();
        this.activity.menuButton7.clearAnimation();
        this.activity.menuButton8.clearAnimation();
        this.button.startAnimation(this.activity.thirdAnimation);
    }
}
