/*
 * Slides four icons into their resting places in one run, each over 500 ms with an
 * accelerate-decelerate curve. bellIcon and shankhIcon come in from the left, while bellIcon1 and
 * flowerIcon come in from the right, each offset by its own dimension-resource width. The two bell
 * animations are kept on the activity, while the shankh and flower ones exist only here.
 */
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
        // A negative start x places the icon one bell-icon width left of its layout position, and
        // the animation moves it to offset 0, where the layout puts it.
        this.activity.bellSlideInAnimation = new TranslateAnimation(-this.activity.getResources().getDimension(R.dimen.bell_icon_width), 0.0f, 0.0f, 0.0f);
        this.activity.bellSlideInAnimation.setDuration(500);
        this.activity.bellSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.bellIcon.startAnimation(this.activity.bellSlideInAnimation);
        // Fill-after holds the end transform, offset 0, once the 500 ms run ends.
        this.activity.bellSlideInAnimation.setFillEnabled(true);
        this.activity.bellSlideInAnimation.setFillAfter(true);
        // A positive start x makes this bell enter from the right, mirroring the one above.
        this.activity.bellSlideInAnimation1 = new TranslateAnimation(this.activity.getResources().getDimension(R.dimen.bell_icon_width), 0.0f, 0.0f, 0.0f);
        this.activity.bellSlideInAnimation1.setDuration(500);
        this.activity.bellSlideInAnimation1.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.bellIcon1.startAnimation(this.activity.bellSlideInAnimation1);
        this.activity.bellSlideInAnimation1.setFillEnabled(true);
        this.activity.bellSlideInAnimation1.setFillAfter(true);
        Animation shankhSlideInAnimation = new TranslateAnimation(-this.activity.getResources().getDimension(R.dimen.shankh_icon_width), 0.0f, 0.0f, 0.0f);
        shankhSlideInAnimation.setDuration(500);
        shankhSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.shankhIcon.startAnimation(shankhSlideInAnimation);
        shankhSlideInAnimation.setFillEnabled(true);
        shankhSlideInAnimation.setFillAfter(true);
        // Like bellIcon1, the flower icon starts one flower-icon width to the right.
        Animation flowerSlideInAnimation = new TranslateAnimation(this.activity.getResources().getDimension(R.dimen.flower_icon_width), 0.0f, 0.0f, 0.0f);
        flowerSlideInAnimation.setDuration(500);
        flowerSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.activity.flowerIcon.startAnimation(flowerSlideInAnimation);
        flowerSlideInAnimation.setFillEnabled(true);
        flowerSlideInAnimation.setFillAfter(true);
        this.activity.bellIcon.setVisibility(View.VISIBLE);
        this.activity.bellIcon1.setVisibility(View.VISIBLE);
        this.activity.flowerIcon.setVisibility(View.VISIBLE);
        this.activity.shankhIcon.setVisibility(View.VISIBLE);
    }
}
