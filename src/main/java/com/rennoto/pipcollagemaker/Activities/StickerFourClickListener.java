package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class StickerFourClickListener implements View.OnClickListener {
    StickerFourClickListener(CollageEditingActivity activity, GridView grid) {
    }

    @Override
    public void onClick(View v) {
    }
}
