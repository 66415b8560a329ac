package bellario.ganeshp;

import android.view.View;
import android.view.animation.AnimationUtils;

class ThemeSwitchClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThemeSwitchClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The mode chosen for the next switch becomes the current one before the buttons are
        // restyled.
        this.activity.currentMode = this.activity.nextMode;
        this.activity.menuButton5.setTextColor(this.activity.color1);
        this.activity.menuButton6.setTextColor(this.activity.color1);
        this.activity.menuButton7.setTextColor(this.activity.color1);
        this.activity.shareButton.setTextColor(this.activity.color2);
        // A fresh animation is loaded on every click and stored on the activity, so the share
        // button always starts from the beginning.
        this.activity.thirdAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.third);
        this.activity.shareButton.startAnimation(this.activity.thirdAnimation);
        // Only the share button stays animated; the other three are stopped.
        this.activity.menuButton5.clearAnimation();
        this.activity.menuButton6.clearAnimation();
        this.activity.menuButton7.clearAnimation();
    }
}
