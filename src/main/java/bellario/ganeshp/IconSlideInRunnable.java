package bellario.ganeshp;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class IconSlideInRunnable implements Runnable {
    final MainActivity activity;

    IconSlideInRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // Each icon starts one icon width off its final position and slides back to it. Negative
        // widths come in from the left, positive ones from the right.
        this.activity.animation20 = new TranslateAnimation(-this.activity.getResources().getDimension(R.dimen.bell_icon_width), 0.0f, 0.0f, 0.0f);
        this.activity.animation20.setDuration(500);
        this.activity.animation20.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.bellIcon.startAnimation(this.activity.animation20);
        // The fill flags are set right after the start call, before the first frame is drawn, so
        // the icons stay where the slide ends.
        this.activity.animation20.setFillEnabled(true);
        this.activity.animation20.setFillAfter(true);
        this.activity.animation21 = new TranslateAnimation(this.activity.getResources().getDimension(R.dimen.bell_icon_width), 0.0f, 0.0f, 0.0f);
        this.activity.animation21.setDuration(500);
        this.activity.animation21.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.bellIcon1.startAnimation(this.activity.animation21);
        this.activity.animation21.setFillEnabled(true);
        this.activity.animation21.setFillAfter(true);
        Animation animation22 = new TranslateAnimation(-this.activity.getResources().getDimension(R.dimen.shankh_icon_width), 0.0f, 0.0f, 0.0f);
        animation22.setDuration(500);
        animation22.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.shankhIcon.startAnimation(animation22);
        animation22.setFillEnabled(true);
        animation22.setFillAfter(true);
        Animation animation23 = new TranslateAnimation(this.activity.getResources().getDimension(R.dimen.flower_icon_width), 0.0f, 0.0f, 0.0f);
        animation23.setDuration(500);
        animation23.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.flowerIcon.startAnimation(animation23);
        animation23.setFillEnabled(true);
        animation23.setFillAfter(true);
        // All four icons become visible once their 500 ms slides are already scheduled.
        this.activity.bellIcon.setVisibility(View.VISIBLE);
        this.activity.bellIcon1.setVisibility(View.VISIBLE);
        this.activity.flowerIcon.setVisibility(View.VISIBLE);
        this.activity.shankhIcon.setVisibility(View.VISIBLE);
    }
}
