package bellario.ganeshp;

// Polls the player position and refreshes the lyrics display on the UI thread
class PlaybackTickRunnable implements Runnable
{
    final MainActivity mainActivity;

    PlaybackTickRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        // The loop ends when mediaPlayer becomes null or progress passes the duration. An
        // interrupt or any exception from the player also ends it: Stop may release the player or
        // set it to null between any two of these reads.
        while (true) {
            try {
                if (mainActivity.mediaPlayer == null || MainActivity.progress > mainActivity.mediaPlayer.getDuration()) {
                    return;
                }
                Thread.sleep(307L);

                if (MainActivity.progress > mainActivity.mediaPlayer.getDuration() - 400) {
                    MainActivity.progress = mainActivity.mediaPlayer.getCurrentPosition();
                }
                else {
                    MainActivity.progress = mainActivity.mediaPlayer.getCurrentPosition();
                }

                if (MainActivity.progress >= 0) {
                    if (MainActivity.progress > mainActivity.mediaPlayer.getDuration() - 400) {
                        MainActivity.progress = mainActivity.mediaPlayer.getCurrentPosition();
                    }
                    else {
                        MainActivity.progress = mainActivity.mediaPlayer.getCurrentPosition();
                    }

                    // The loop sleeps, so it must not run on the UI thread. View updates go through
                    // runOnUiThread.
                    mainActivity.runOnUiThread(new PlaybackResetRunnable(this));

                }
            }
            catch (InterruptedException e) {
                return;
            }
            catch (Exception e) {
                return;
            }
            // Example: part 3, sub-part 4 gives (3-1)*10+4 = 24. The reset runs once this exceeds
            // partLimit.
            mainActivity.playbackTicks = (mainActivity.currentPart - 1) * 10 + mainActivity.currentSubPart;
        }
    }
}
