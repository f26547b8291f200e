package com.rennoto.pipcollagemaker.Activities;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/** The tapped font becomes the text's typeface: on tv, on the edit text and in fontTypeface. */
class FontItemClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;
    final TextView tv;

    FontItemClickListener(CollageEditingActivity activity, TextView tv) {
        this.activity = activity;
        this.tv = tv;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        activity.fontTypeface = (Typeface) parent.getItemAtPosition(index);
        tv.setTypeface(activity.fontTypeface);
        activity.textInput.setTypeface(activity.fontTypeface);
    }
}
