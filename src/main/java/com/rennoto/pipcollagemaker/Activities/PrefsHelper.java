package com.rennoto.pipcollagemaker.Activities;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whole numbers kept across runs in the app's default shared preferences.
 */
class PrefsHelper {
    static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
