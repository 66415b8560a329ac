/*
 * Sets the starting margins of lampButton and flameButton from imageLayout's height, lampLeft and
 * flameMarginX. It must run after layout, because getHeight returns 0 before that. With a height
 * of 800, lampHeight 120 and flameHeight 60, the lamp's top margin is 680 and the flame's is 620.
 */
package bellario.ganeshp;

/**
 * Places the aarti lamp and its flame once imageLayout has been laid out, so that its height is
 * known.
 */
class LampPlacementRunnable implements Runnable {
    final MainActivity activity;

    LampPlacementRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // The top margin puts the lamp's bottom on the layout's bottom edge.
        activity.lampLayoutParams.setMargins(activity.lampLeft, (int) (activity.imageLayout.getHeight() - activity.lampHeight), 0, 0);
        // Calling setLayoutParams again after changing the margins makes the view request a new
        // layout.
        activity.lampButton.setLayoutParams(activity.lampLayoutParams);
        // The flame sits directly above the lamp: the lamp's top offset minus the flame height.
        activity.flameLayoutParams.setMargins(activity.lampLeft + activity.flameMarginX, (int) (activity.imageLayout.getHeight() - activity.lampHeight - activity.flameHeight), 0, 0);
        activity.flameButton.setLayoutParams(activity.flameLayoutParams);
    }
}
