/*
 * Toggles a fan of flowers over imageLayout, chosen by the parity of toggleCount. On an even count
 * it plays shankhAnimation on the icon, measures the travel from the layout's current size and
 * gives each used slot a 3.5 s TranslateAnimation held at its end. On an odd count it clears those
 * animations. flowerButtons and flowerAnimations need at least 51 entries. The layout must already
 * be measured, because offsetY divides by flowerTravelX squared and a travel of 0 throws
 * ArithmeticException.
 */
package bellario.ganeshp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Even toggle counts launch the flower animations and odd counts clear them.
 */
class FlowerIconClickListener implements View.OnClickListener {
    final MainActivity activity;

    FlowerIconClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.toggleCount % 2 == 0) {
            this.activity.flowerIcon.startAnimation(this.activity.shankhAnimation);
            // Travel is the layout size minus one flower, so the path ends inside the layout.
            this.activity.flowerTravelX = (int) (this.activity.imageLayout.getWidth() - this.activity.flowerWidth);
            this.activity.flowerTravelY = (int) (this.activity.imageLayout.getHeight() - this.activity.flowerHeight);
            // Slots run from 0 to 50 inclusive, so x moves a fiftieth of the travel per slot.
            for (int loop = 0; loop <= 50; loop++) {
                // Slots 0–15 and 35–50 always animate. Between them only even slots do, which
                // thins out the middle of the arc.
                if (loop < 16 || loop > 34) {
                    // parabolic path: x grows linearly, y peaks at the middle
                    int offsetX = this.activity.flowerTravelX * loop / 50;
                    // With flowerTravelX = 400 and flowerTravelY = 300, loop 0 gives (0, 0) and
                    // loop 25 gives (200, 300). Loop 50 gives (400, 0).
                    int offsetY = (int) (-(long) this.activity.flowerTravelY * (offsetX - this.activity.flowerTravelX / 2) * (offsetX - this.activity.flowerTravelX / 2) * 4 / ((long) this.activity.flowerTravelX * this.activity.flowerTravelX) + this.activity.flowerTravelY);
                    // Both x values are offsetX, so a flower jumps sideways at once and then only
                    // moves down from 0 to offsetY. The parabola is traced by the end points of
                    // all the slots together.
                    this.activity.flowerAnimations[loop] = new TranslateAnimation(Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, offsetY);
                    this.activity.flowerAnimations[loop].setDuration(3500);
                    this.activity.flowerButtons[loop].startAnimation(this.activity.flowerAnimations[loop]);
                    // Fill-after is read when the animation ends, so setting it just after
                    // startAnimation still holds each flower at its end point.
                    this.activity.flowerAnimations[loop].setFillAfter(true);
                    this.activity.flowerButtons[loop].setVisibility(View.GONE);
                } else if (loop % 2 == 0) {
                    // Multiplying before dividing keeps the step: 400 * 18 / 50 is 144, whereas 18
                    // / 50 first would give 0.
                    int offsetX = this.activity.flowerTravelX * loop / 50;
                    // The long casts keep the product out of int range trouble: travelY 1000 with
                    // an offset of 500 from the centre already gives 1000 * 500 * 500 * 4 =
                    // 1,000,000,000 before the division.
                    int offsetY = (int) (-(long) this.activity.flowerTravelY * (offsetX - this.activity.flowerTravelX / 2) * (offsetX - this.activity.flowerTravelX / 2) * 4 / ((long) this.activity.flowerTravelX * this.activity.flowerTravelX) + this.activity.flowerTravelY);
                    this.activity.flowerAnimations[loop] = new TranslateAnimation(Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, offsetY);
                    this.activity.flowerAnimations[loop].setDuration(3500);
                    this.activity.flowerButtons[loop].startAnimation(this.activity.flowerAnimations[loop]);
                    this.activity.flowerAnimations[loop].setFillAfter(true);
                    this.activity.flowerButtons[loop].setVisibility(View.GONE);
                }
            }
        } else {
            for (int loop = 0; loop <= 50; loop++) {
                // Odd slots 17–33 are never assigned, so this null check skips them.
                if (this.activity.flowerAnimations[loop] != null) {
                    // This drops the held transform of each flower that was animated.
                    this.activity.flowerButtons[loop].clearAnimation();
                }
            }
        }
        // The parity of this count picks the action for the next click.
        this.activity.toggleCount = this.activity.toggleCount + 1;
    }
}
