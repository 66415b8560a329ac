/*
 * Builds MainActivity for every subclass test and shares it through a field. It advances the main
 * looper's fake clock and polls for state that the real playback thread writes.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the tests of the main screen share: the screen itself, with a mantra track of one cycle,
 * and the passing of time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenTest {

    MainActivity activity;

    static MainActivity mainScreen() {
        // Every data source reports a 195000 ms track with no preparation delay, the length the
        // tests' seek positions assume.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(195000, 0));
        // progress is static and survives between tests, so it is zeroed before each build.
        MainActivity.progress = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return activity;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the playback thread sample the player and runs what it posts, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The playback thread runs in real time while the looper clock stands still. Each try
        // therefore sleeps 100 ms for real and then runs what the thread posted; 40 tries give
        // about four seconds.
        for (int tries = 0; tries < 40 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        activity = mainScreen();
    }

    @After
    public void stopPlaying() {
        activity.mediaPlayer = null; // ends the playback threads
    }
}
