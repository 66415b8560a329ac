/*
 * Restarts the track from 0 each time it completes, so playback loops, and adds one to
 * MainActivity's loopCount per finished pass, e.g. 1 to 2 after the first.
 */
package bellario.ganeshp;

import android.media.MediaPlayer;

class PlaybackLoopListener implements MediaPlayer.OnCompletionListener
{
    final PlayPauseClickListener playClickListener;

    PlaybackLoopListener(PlayPauseClickListener playPauseClickListener)
    {
        playClickListener = playPauseClickListener;
    }

    public void onCompletion(MediaPlayer mp)
    {
        mp.seekTo(0);
        mp.start();
        playClickListener.mainActivity.loopCount = (playClickListener.mainActivity.loopCount + 1);
    }
}
