package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/** SKELETON */
class TextDoneClickListener implements View.OnClickListener {
    TextDoneClickListener(CollageEditingActivity activity, TextView text, Dialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
