/*
 * Picks options on the pager's pages and checks their highlight colors and their effects. A
 * repetition limit is followed through a real playback run, and picture-change speeds are followed
 * on the looper clock.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import org.junit.Test;

/**
 * The pager's option pages: how many repetitions a run plays, and how fast the pictures change.
 */
public class OptionPagesTest extends MainScreenTest {

    @Test
    public void withTwentyOneChosenARunStopsAfterTwentyOneRepetitions() throws Exception {
        activity.menuButton2.performClick();
        assertEquals(activity.color2, activity.menuButton2.getCurrentTextColor());
        assertEquals(activity.color1, activity.menuButton1.getCurrentTextColor());
        assertEquals(activity.color1, activity.menuButton4.getCurrentTextColor());
        // The second option sets the limit to cycle2, which the test's name gives as 21.
        assertEquals(activity.cycle2, activity.repeatLimit);

        activity.playButton.performClick();
        MediaPlayer player = activity.mediaPlayer;
        player.seekTo(194800);
        idle(300);
        // With ticks = (loop − 1) × 10 + 2, as PlaybackTest spells out, this seek in the second
        // cycle gives 12.
        player.seekTo(14000); // the twelfth repetition goes on
        idle(100);
        await(() -> activity.playbackTicks == 12);
        // The real-time wait gives the playback thread its chance to end the run, so a non-null
        // player shows it did not.
        Thread.sleep(800);
        idle(100);
        assertNotNull(activity.mediaPlayer);

        player.seekTo(194800);
        idle(300);
        player.seekTo(14000); // the twenty-second does not
        idle(100);
        // In the third cycle the same seek gives 22, which is past 21, so the run ends.
        await(() -> activity.mediaPlayer == null);
        // Once the run ends, the highlight is back on the first option.
        assertEquals(activity.color2, activity.menuButton1.getCurrentTextColor());
    }

    @Test
    public void thePictureChangesByItselfAtTheChosenSpeed() {
        Drawable first = activity.imageView.getBackground();
        idle(2000);
        assertEquals(1, activity.backgroundIndex);
        idle(3000); // the default speed, 3 s
        assertEquals(2, activity.backgroundIndex);
        assertNotSame(first, activity.imageView.getBackground());

        activity.menuButton5.performClick();
        assertEquals(activity.color2, activity.menuButton5.getCurrentTextColor());
        assertEquals(activity.color1, activity.menuButton6.getCurrentTextColor());
        assertNotNull(activity.menuButton5.getAnimation());
        idle(3000); // the change already due
        assertEquals(3, activity.backgroundIndex);
        // The change already scheduled at the old 3 s pace lands first. After it, two one-second
        // steps take the index from 3 to 5.
        idle(2000); // then one a second
        assertEquals(5, activity.backgroundIndex);

        activity.menuButton8.performClick();
        assertEquals(activity.delay10s, activity.backgroundDelay);
        assertEquals(activity.color1, activity.menuButton5.getCurrentTextColor());
        assertNull(activity.menuButton5.getAnimation());
        assertNotNull(activity.menuButton8.getAnimation());
    }
}
