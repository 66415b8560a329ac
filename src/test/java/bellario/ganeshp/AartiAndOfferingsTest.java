/*
 * Checks the devotional animations on the main screen that MainScreenTest builds fresh for each
 * test. It idles the main looper in fixed steps to follow the lamp's circle and the flame that
 * rides above it. It taps the flower controls on default and large screens and reads the flower
 * animations back. Every shankh and bell control goes through one helper that checks its sound and
 * its icon's animation.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The aarti's lamp and flame, and the offerings: the flower shower, the shankh and the two bells.
 */
public class AartiAndOfferingsTest extends MainScreenTest {

    @Test
    public void theFlameFlickersAndTheLampGoesRoundWithItsFlameAbove() {
        RelativeLayout.LayoutParams placed = (RelativeLayout.LayoutParams) activity.lampButton.getLayoutParams();
        assertTrue(activity.imageLayout.getHeight() > 0); // before its first step, on the picture's bottom edge
        // The lamp's top margin is the picture's height less lampHeight, with one pixel allowed
        // for rounding.
        assertEquals(activity.imageLayout.getHeight() - activity.lampHeight, placed.topMargin, 1);
        Drawable flame = activity.flameButton.getBackground();
        idle(120);
        // After 120 ms the flame's background is a different drawable, so the flicker has swapped
        // it.
        assertNotSame(flame, activity.flameButton.getBackground());

        int leftmost = Integer.MAX_VALUE, rightmost = Integer.MIN_VALUE, highest = Integer.MAX_VALUE;
        for (int step = 0; step < 90; step++) { // one round, 4 degrees a step
            // Each 40 ms idle is taken as one step, so 90 steps cover the full 360° and the
            // extremes gathered below are the round's real bounds.
            idle(40);
            RelativeLayout.LayoutParams lamp = (RelativeLayout.LayoutParams) activity.lampButton.getLayoutParams();
            RelativeLayout.LayoutParams above = (RelativeLayout.LayoutParams) activity.flameButton.getLayoutParams();
            assertEquals(lamp.leftMargin + activity.flameMarginX, above.leftMargin);
            // The cast truncates the float height, and the margins must then match exactly, with
            // no tolerance.
            assertEquals(lamp.topMargin - (int) activity.flameHeight, above.topMargin);
            leftmost = Math.min(leftmost, lamp.leftMargin);
            rightmost = Math.max(rightmost, lamp.leftMargin);
            highest = Math.min(highest, lamp.topMargin);
        }
        assertEquals(activity.lampLeftEdge, leftmost, 1);
        assertEquals(activity.lampRightEdge, rightmost, 1);
        assertEquals(activity.flameTop, highest, 1);
    }

    @Test
    public void theFlowerIconShowersTheFlowersAndTheNextTapClearsThem() {
        activity.flowerIcon.performClick();
        // One tap animates the flowers at both ends and in the middle. Flower 50 is GONE at that
        // moment even though it carries an animation.
        assertNotNull(activity.flowerButtons[0].getAnimation());
        assertNotNull(activity.flowerButtons[16].getAnimation());
        assertNull(activity.flowerButtons[17].getAnimation()); // odd ones in the middle rest
        assertNotNull(activity.flowerButtons[50].getAnimation());
        assertEquals(View.GONE, activity.flowerButtons[50].getVisibility());

        activity.flowerIcon.performClick();
        for (int flower = 0; flower <= 50; flower++) {
            assertNull(activity.flowerButtons[flower].getAnimation());
        }

        activity.flowerButton.performClick(); // the flower button showers them too
        assertNotNull(activity.flowerButtons[24].getAnimation());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-560dpi")
    public void onALargeScreenTheEdgeFlowersComeToRestAtTheEndsOfTheArc() {
        activity.flowerIcon.performClick();
        // 411×891 dp at 560 dpi (3.5 px per dp) is about 1438×3118 px. This check confirms the
        // qualifier took effect and the travel distances are large.
        assertTrue(activity.flowerTravelX > 1300 && activity.flowerTravelY > 2000);
        for (int flower : new int[] {0, 50}) {
            TranslateAnimation shower = (TranslateAnimation) activity.flowerAnimations[flower];
            // Giving 1-pixel sizes lets the animation compute outside a view. Pinning the start to
            // 0 makes 3500 an offset from the shower's start.
            shower.initialize(1, 1, 1, 1);
            shower.setStartTime(0);
            Transformation landing = new Transformation();
            shower.getTransformation(3500, landing);
            float[] move = new float[9];
            landing.getMatrix().getValues(move);
            // Both edge flowers end with no vertical translation, within a pixel, so they finish
            // at their laid-out positions.
            assertEquals(0, move[Matrix.MTRANS_Y], 1);
        }
    }

    @Test
    public void theShankhAndEachBellSoundFromIconAndButtonAlike() {
        offers(activity.shankhIcon, activity.shankhPlayer, activity.shankhIcon, activity.shankhAnimation);
        offers(activity.shankhButton, activity.shankhPlayer, activity.shankhIcon, activity.shankhAnimation);
        offers(activity.bellIcon, activity.bellPlayer, activity.bellIcon, activity.bellAnimation);
        offers(activity.bellButton, activity.bellPlayer, activity.bellIcon, activity.bellAnimation);
        offers(activity.bellIcon1, activity.bellPlayer1, activity.bellIcon1, activity.bellAnimation1);
    }

    static void offers(View tapped, MediaPlayer sound, View icon, Object animation) {
        // Clearing first means the assertSame below passes only if the tap itself set the
        // animation.
        icon.clearAnimation();
        assertFalse(sound.isPlaying());
        tapped.performClick();
        assertTrue(sound.isPlaying());
        assertSame(animation, icon.getAnimation());
        // Pausing leaves the shared player silent, so the next call on the same player finds it
        // stopped again.
        sound.pause();
    }
}
