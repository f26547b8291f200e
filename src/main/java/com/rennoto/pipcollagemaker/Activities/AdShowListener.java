package com.rennoto.pipcollagemaker.Activities;

import com.rennoto.pipcollagemaker.helper.AdShowHelper;

/**
 * Asks for an interstitial ad for the editor. The editor is the ad's listener: when the ad has
 * loaded, its callback shows it.
 */
class AdShowListener implements AdShowHelper {
    final CollageEditingActivity activity;

    AdShowListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showAd() {
        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, "collage_interstitial");
        activity.interstitialAd.setAdListener(activity);
        activity.interstitialAd.loadAd();
    }
}
