/*
 * Cycles the activity's background through backgroundImages, showing one image per run. After each
 * image it reposts itself on the activity's handler after backgroundDelay, so a single post keeps
 * the cycle going.
 */
package bellario.ganeshp;

class BackgroundCycleRunnable implements Runnable {
    final MainActivity activity;

    BackgroundCycleRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        try {
            this.activity.imageView.setBackgroundResource(this.activity.backgroundImages[this.activity.backgroundIndex]);
        } catch (OutOfMemoryError out) {
            // skip this frame if the image cannot be loaded
        }
        if (this.activity.backgroundIndex < this.activity.backgroundImages.length) {
            this.activity.backgroundIndex = this.activity.backgroundIndex + 1;
        }
        // This wraps the index past the last image: with four images, index 3 becomes 4 above and
        // is reset to 0 here.
        if (this.activity.backgroundIndex == this.activity.backgroundImages.length) {
            this.activity.backgroundIndex = 0;
        }
        this.activity.handler.postDelayed(this, this.activity.backgroundDelay);
    }
}
