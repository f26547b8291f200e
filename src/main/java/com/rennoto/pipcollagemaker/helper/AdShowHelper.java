package com.rennoto.pipcollagemaker.helper;

/**
 * Shows a full-screen ad when one can be had.
 */
public interface AdShowHelper {
    void showAd();
}
