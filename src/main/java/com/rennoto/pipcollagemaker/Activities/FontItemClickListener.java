package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class FontItemClickListener implements AdapterView.OnItemClickListener {
    FontItemClickListener(CollageEditingActivity activity, TextView tv) {
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
    }
}
