package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's request: it carries nothing, as no ad is ever fetched.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
