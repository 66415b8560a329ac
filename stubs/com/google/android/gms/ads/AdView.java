package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads service's banner: an empty view that layouts hold and that shows no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Empty here; the real banner pauses its ad refresh.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
