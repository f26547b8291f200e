// Stand-in for the Google Mobile Ads banner: a plain, empty view that a layout can hold. It loads
// no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request; none can be had, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
