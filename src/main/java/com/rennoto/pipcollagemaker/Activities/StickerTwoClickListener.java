package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class StickerTwoClickListener implements View.OnClickListener {
    StickerTwoClickListener(CollageEditingActivity activity, GridView grid) {
    }

    @Override
    public void onClick(View v) {
    }
}
