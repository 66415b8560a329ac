/*
 * Acts when the minimize interstitial closes. goHome runs first, and then loadAdRequest asks for
 * the next ad, so a later minimize has one to show.
 */
package bellario.ganeshp;

import com.google.android.gms.ads.AdListener;

/**
 * The minimize interstitial's listener: once the ad has closed, it goes to the home screen and
 * loads the next ad.
 */
class MinimizeAdListener extends AdListener {
    final MainActivity activity;

    MinimizeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.goHome();
        this.activity.loadAdRequest();
    }
}
