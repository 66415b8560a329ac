package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's listener: what an interstitial tells of its ad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
