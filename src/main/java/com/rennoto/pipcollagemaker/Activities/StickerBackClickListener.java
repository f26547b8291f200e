package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class StickerBackClickListener implements View.OnClickListener {
    StickerBackClickListener(CollageEditingActivity activity, Dialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
