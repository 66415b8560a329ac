/*
 * Moves lampButton and flameButton together round an ellipse. The constructor fills cosValues and
 * sinValues once, so lampTop, flameTop and flameRadius must already be measured and both arrays
 * must hold at least 361 entries. Each run reads one angle from the tables, sets both views'
 * margins, advances lampAngleIndex and reposts itself on lampHandler.
 */
package bellario.ganeshp;

/**
 * Moves the aarti lamp, its flame above it, round the path that initLampViews measures: across
 * from lampLeftEdge to lampRightEdge (flameRadius each side of lampCenterX) and down from flameTop
 * to lampTop. A step of 4 degrees every 40 ms takes 3.6 s a round.
 */
class DelayedLampTask implements Runnable {
    final MainActivity activity;

    DelayedLampTask(MainActivity mainActivity) {
        this.activity = mainActivity;
        // The tables of the path's 361 angles, 0 to 360 degrees
        int verticalRadius = (mainActivity.lampTop - mainActivity.flameTop) / 2;
        for (int angle = 0; angle <= 360; angle++) {
            // The casts truncate toward zero: with flameRadius 50, angle 60 gives 25 and angle 90
            // gives 0.
            mainActivity.cosValues[angle] = (int) (mainActivity.flameRadius * Math.cos(Math.toRadians(angle)));
            mainActivity.sinValues[angle] = (int) (verticalRadius * Math.sin(Math.toRadians(angle)));
        }
    }

    @Override
    public void run() {
        int angle = this.activity.lampAngleIndex;
        int left = this.activity.lampCenterX + this.activity.cosValues[angle];
        // The centre height is the midpoint of lampTop and flameTop, and sinValues moves the lamp
        // up to half their gap above or below it.
        int top = (this.activity.lampTop + this.activity.flameTop) / 2 + this.activity.sinValues[angle];
        this.activity.lampLayoutParams.setMargins(left, top, 0, 0);
        this.activity.lampButton.setLayoutParams(this.activity.lampLayoutParams);
        this.activity.flameLayoutParams.setMargins(left + this.activity.flameMarginX, top - (int) this.activity.flameHeight, 0, 0);
        this.activity.flameButton.setLayoutParams(this.activity.flameLayoutParams);
        // Steps of 4 wrap at 360, so 356 goes back to 0 and entry 360 of the tables is never read.
        this.activity.lampAngleIndex = (angle + 4) % 360;
        this.activity.lampHandler.postDelayed(this, 40L);
    }
}
