package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class StickerItemClickListener implements AdapterView.OnItemClickListener {
    StickerItemClickListener(CollageEditingActivity activity, Dialog dialog) {
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
    }
}
