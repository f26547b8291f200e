// Stand-in for the Facebook Audience Network interstitial ad. It loads no ad: a load request is
// answered with an error, the ad never counts as loaded, and show does nothing.
package com.facebook.ads;

import android.content.Context;

public class m implements a_2 {
    private t listener;

    public m(Context context, String placementId) {
    }

    /** Sets the listener that hears how a load went. */
    public void a(t listener) {
        this.listener = listener;
    }

    /** Requests an ad; none can be had, so the listener hears an error. */
    public void a() {
        if (listener != null) {
            listener.a(this, new h());
        }
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; there is none, so nothing shows. */
    public boolean c() {
        return false;
    }
}
