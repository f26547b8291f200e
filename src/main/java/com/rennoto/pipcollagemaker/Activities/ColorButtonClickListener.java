package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class ColorButtonClickListener implements View.OnClickListener {
    ColorButtonClickListener(CollageEditingActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
