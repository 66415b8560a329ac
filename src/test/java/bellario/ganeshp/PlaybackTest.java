/*
 * Plays the one-cycle 195 s track on the shadow player and checks the screen along the way: timed
 * line lighting, loop counting, the stop once the count passes its limit, pause, resume and Stop.
 * Seeking to 194800 ms ends the track within 300 ms of looper time. The last tests call the
 * playback runnables and updateTextColors directly, with a rigged player or a fixed progress.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

/**
 * Playing the mantra: play, the lit lines, the stop after the chosen repetitions, pause and stop.
 */
public class PlaybackTest extends MainScreenTest {

    static boolean lit(TextView line) {
        // Only that exact purple counts as lit.
        return line.getCurrentTextColor() == Color.parseColor("#800080");
    }

    @Test
    public void playLightsTheLinesAndStopsByItselfAfterElevenRepetitions() throws Exception {
        activity.playButton.performClick();
        MediaPlayer player = activity.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(activity.pauseToggle.isChecked());
        idle(600);
        assertEquals(View.VISIBLE, activity.stopButton.getVisibility());
        assertEquals(View.VISIBLE, activity.minimizeButton.getVisibility());

        idle(4000); // 4.6 s: the second line of the first pair
        // The lighting comes from what the playback thread posts, so the test polls for it rather
        // than trusting the clock alone.
        await(() -> lit(activity.englishText2));
        assertFalse(lit(activity.englishText1));
        assertEquals(activity.getString(R.string.t2), activity.englishText2.getText().toString());
        idle(3000); // 7.6 s: the third line, with the fourth beside it
        await(() -> lit(activity.englishText1));
        assertEquals(activity.getString(R.string.t3), activity.englishText1.getText().toString());
        assertEquals(activity.getString(R.string.th4), activity.hindiText2.getText().toString());

        player.seekTo(194800); // the track ends, and the second cycle starts
        idle(300);
        // Completing the track starts the second cycle on the same player and raises loopCount,
        // without ending the run.
        assertEquals(2, activity.loopCount);
        assertTrue(player.isPlaying());
        assertSame(player, activity.mediaPlayer);
        player.seekTo(14000); // the twelfth repetition: (2 - 1) * 10 + 2 = 12 passes 11
        idle(100);
        await(() -> activity.mediaPlayer == null);
        // After the automatic stop, playState, currentPart and loopCount are 1, the same playState
        // that Stop leaves, and the first line shows again.
        assertEquals(1, activity.playState);
        assertEquals(1, activity.currentPart);
        assertEquals(1, activity.loopCount);
        assertFalse(activity.pauseToggle.isChecked());
        assertEquals(activity.getString(R.string.t1), activity.englishText1.getText().toString());
        idle(600);
        // The stop and minimize buttons leave 600 ms after the stop, the same wait they took to
        // appear.
        assertEquals(View.GONE, activity.stopButton.getVisibility());
        assertEquals(View.GONE, activity.minimizeButton.getVisibility());
    }

    @Test
    public void pauseHoldsThePositionAndPlayResumesFromIt() {
        activity.playButton.performClick();
        MediaPlayer player = activity.mediaPlayer;
        idle(5000);
        activity.pauseToggle.performClick();
        assertFalse(player.isPlaying());
        assertEquals(0, activity.playState);
        int held = player.getCurrentPosition();
        idle(3000);
        // The shadow player's position follows the looper clock, so an unchanged position after 3
        // s shows it is held.
        assertEquals(held, player.getCurrentPosition());

        activity.pauseToggle.performClick();
        assertSame(player, activity.mediaPlayer);
        assertTrue(player.isPlaying());
        idle(1000);
        assertEquals(held + 1000, player.getCurrentPosition());
    }

    @Test
    public void stopResetsTheScreenAtOnce() {
        activity.playButton.performClick();
        MediaPlayer player = activity.mediaPlayer;
        idle(8000);
        activity.stopButton.performClick();
        assertNull(activity.mediaPlayer);
        assertFalse(player.isPlaying());
        assertEquals(1, activity.playState);
        assertEquals(0, MainActivity.progress);
        assertFalse(activity.pauseToggle.isChecked());
        assertEquals("Play", activity.pauseText.getText().toString());
        assertFalse(lit(activity.englishText1) || lit(activity.englishText2));
        idle(600);
        assertEquals(View.GONE, activity.stopButton.getVisibility());

        activity.pauseToggle.performClick(); // the next play starts a new player from the top
        assertNotNull(activity.mediaPlayer);
        // A different player at position 0 shows that the next start does not resume the stopped
        // one.
        assertTrue(activity.mediaPlayer != player && activity.mediaPlayer.getCurrentPosition() == 0);
    }

    @Test
    public void playWhileTheMantraPlaysGoesOnWithItsPlayerSoStopEndsIt() {
        activity.playButton.performClick();
        MediaPlayer player = activity.mediaPlayer;
        idle(2000);
        activity.playButton.performClick();
        // A second Play keeps the running player in activity.mediaPlayer, so the Stop that follows
        // acts on the one actually sounding.
        assertSame(player, activity.mediaPlayer);
        activity.stopButton.performClick();
        assertFalse(player.isPlaying());

        activity.pauseToggle.performClick(); // started from the round toggle, then Play
        player = activity.mediaPlayer;
        activity.playButton.performClick();
        assertSame(player, activity.mediaPlayer);
        activity.stopButton.performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void stopLandingWhileALoopReadsThePlayerEndsThatLoopQuietly() {
        for (int loop = 0; loop < 2; loop++) {
            // This player fakes the track length and presses Stop on every position read, so Stop
            // lands inside the loop's work on the player.
            activity.mediaPlayer = new MediaPlayer() {
                @Override
                public int getDuration() {
                    return 195000;
                }

                @Override
                public int getCurrentPosition() {
                    activity.stopButton.performClick(); // Stop lands between the loop's reads
                    return 5000;
                }
            };
            // The two passes put PlaybackTickRunnable, then PlaybackTickerRunnable built on a
            // PlayPauseClickListener, through the same race.
            Runnable ticks = loop == 0 ? new PlaybackTickRunnable(activity)
                    : new PlaybackTickerRunnable(new PlayPauseClickListener(activity));
            // run() executes on the test thread. The test continues only if the loop returns once
            // the player is gone, and an exception from the nulled field would fail it.
            ticks.run();
            assertNull(activity.mediaPlayer);
        }
    }

    /** progress, then the band (currentSubPart), the lit line (1 or 2) and the two lines shown. */
    @Test
    public void eachPositionLightsItsBandsLine() {
        activity.loopCount = 3;
        int[][] cases = {
                {7000, 1, 1, R.string.t3, R.string.t4},    // band 1 shows t4 with t3
                {21000, 2, 1, R.string.t3, R.string.t5},   // band 2 shows t5
                {14500, 2, 1, R.string.t1, R.string.t2},
                {100000, 6, 2, R.string.t3, R.string.t5},  // the gap after stage23 keeps band 6
                {190000, 10, 2, R.string.t3, R.string.t5}, // the last band has no end
        };
        // Each case sets the static progress and calls updateTextColors with no playback thread. A
        // band lights the same numbered line in English and Hindi together.
        for (int[] c : cases) {
            MainActivity.progress = c[0];
            activity.updateTextColors();
            assertEquals(c[0] + " ms", c[1], activity.currentSubPart);
            assertEquals(3, activity.currentPart);
            assertEquals(c[0] + " ms", c[2] == 1, lit(activity.englishText1) && lit(activity.hindiText1));
            assertEquals(c[0] + " ms", c[2] == 2, lit(activity.englishText2) && lit(activity.hindiText2));
            assertEquals(activity.getString(c[3]), activity.englishText1.getText().toString());
            assertEquals(activity.getString(c[4]), activity.englishText2.getText().toString());
        }
        MainActivity.progress = 153000; // on a stage itself nothing changes
        activity.updateTextColors();
        assertEquals(10, activity.currentSubPart);
        assertTrue(lit(activity.englishText2));
    }

    @Test
    public void aRunEndsOnlyOnceItsCountPassesTheLimit() {
        MediaPlayer player = MediaPlayer.create(activity, R.raw.ganesha); // a run of the toggle's, with no thread
        activity.mediaPlayer = player;
        activity.pauseToggle.setChecked(true);
        // The reset runnable wraps the toggle's ticker and runs directly on the test thread.
        Runnable uiTick = new PlaybackTickerResetRunnable(new PlaybackTickerRunnable(new PlayPauseClickListener(activity)));
        activity.partLimit = activity.mediumLimit;
        activity.playbackTicks = 21;
        // At 21 ticks with a limit of 21 the run keeps going; only a count above the limit ends
        // it.
        uiTick.run();
        assertSame(player, activity.mediaPlayer);
        assertEquals(21, activity.partLimit);

        activity.playbackTicks = 22;
        uiTick.run();
        // At 22 the run ends, and every counter and limit goes back to its starting value.
        assertNull(activity.mediaPlayer);
        assertEquals(1, activity.playState);
        assertEquals(11, activity.partLimit);
        assertEquals(activity.defaultRepeatLimit, activity.repeatLimit);
        assertEquals(1, activity.playbackTicks);
        assertFalse(activity.pauseToggle.isChecked());
    }
}
