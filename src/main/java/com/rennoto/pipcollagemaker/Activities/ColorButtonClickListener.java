package com.rennoto.pipcollagemaker.Activities;

import android.view.View;

/** Shows the colour list in place of the font list and the keyboard. */
class ColorButtonClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;

    ColorButtonClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorListLayout.setVisibility(View.VISIBLE);
        activity.fontListLayout.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
    }
}
