package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/** The tapped colour becomes the text's colour, on tv and on the edit text. */
class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;
    final TextView tv;

    ColorItemClickListener(CollageEditingActivity activity, TextView tv) {
        this.activity = activity;
        this.tv = tv;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        int color = (Integer) parent.getItemAtPosition(index);
        tv.setTextColor(color);
        activity.textInput.setTextColor(color);
    }
}
