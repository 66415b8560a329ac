/*
 * Passes the minimize button's tap to MainActivity.minimizeApp. The move to the home screen is
 * left to that method and to MinimizeAdListener.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * Minimizes the app: minimizeApp shows the minimize interstitial, whose listener goes home.
 */
class MinimizeClickListener implements View.OnClickListener {
    final MainActivity activity;

    MinimizeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.minimizeApp();
    }
}
