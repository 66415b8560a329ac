/*
 * Background loop started by each Play. About every 387 ms it copies the player's position into
 * the static MainActivity.progress and posts a PlaybackTickerResetRunnable to the UI thread. It
 * then recomputes playbackTicks from currentPart and currentSubPart.
 */
package bellario.ganeshp;

class PlaybackTickerRunnable implements Runnable
{
    final PlayPauseClickListener playClickListener;

    PlaybackTickerRunnable(PlayPauseClickListener playPauseClickListener)
    {
        playClickListener = playPauseClickListener;
    }

    public void run()
    {
        // Ends when mediaPlayer is null or progress passes the duration. Any exception from the
        // player also ends it: Stop may release the player or set it to null between any two of
        // these reads.
        while (true) {
            try {
                if (playClickListener.mainActivity.mediaPlayer == null || MainActivity.progress > playClickListener.mainActivity.mediaPlayer.getDuration()) {
                    return;
                }
                Thread.sleep(387L);
                if (MainActivity.progress > playClickListener.mainActivity.mediaPlayer.getDuration() - 400) {
                    MainActivity.progress = playClickListener.mainActivity.mediaPlayer.getCurrentPosition();
                } else {
                    MainActivity.progress = playClickListener.mainActivity.mediaPlayer.getCurrentPosition();
                }
                // A negative position is skipped: no UI update is posted for it, but playbackTicks
                // is still recomputed.
                if (MainActivity.progress >= 0) {
                    if (MainActivity.progress > playClickListener.mainActivity.mediaPlayer.getDuration() - 400) {
                        MainActivity.progress = playClickListener.mainActivity.mediaPlayer.getCurrentPosition();
                    } else {
                        MainActivity.progress = playClickListener.mainActivity.mediaPlayer.getCurrentPosition();
                    }
                    // Views may only be touched on the main thread, so updates are posted rather
                    // than done here.
                    playClickListener.mainActivity.runOnUiThread(new PlaybackTickerResetRunnable(this));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                return;
            }
            // Example: currentPart 2 and currentSubPart 3 give 13. This is not reached when the
            // loop returns.
            playClickListener.mainActivity.playbackTicks = ((playClickListener.mainActivity.currentPart - 1) * 10 + playClickListener.mainActivity.currentSubPart);
        }
    }
}
