/*
 * Sets flameButton's background to flameImages[flameIndex] and moves the index on modulo the array
 * length, so four images give 0, 1, 2, 3, 0. It then reposts itself on handler every 120 ms.
 */
package bellario.ganeshp;

/**
 * Makes the aarti flame flicker: flameButton shows flameImages in turn, a frame every 120 ms.
 */
class DelayedFlameTask implements Runnable {
    final MainActivity activity;

    DelayedFlameTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        this.activity.flameButton.setBackgroundResource(this.activity.flameImages[this.activity.flameIndex]);
        this.activity.flameIndex = (this.activity.flameIndex + 1) % this.activity.flameImages.length;
        this.activity.handler.postDelayed(this, 120L);
    }
}
