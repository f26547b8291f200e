// Stand-in for the Facebook Audience Network interstitial ad. It loads no ad: a load request is
// answered with an error, the ad never counts as loaded, and show does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Sets the listener that hears how a load went. */
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad; none can be had, so the listener hears an error. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    /** Whether an ad is loaded: never. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; there is none, so nothing shows. */
    public boolean show() {
        return false;
    }
}
