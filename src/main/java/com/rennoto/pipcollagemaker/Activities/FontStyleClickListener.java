package com.rennoto.pipcollagemaker.Activities;

import android.view.View;

/** Shows the font list in place of the colour list and the keyboard. */
class FontStyleClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;

    FontStyleClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontListLayout.setVisibility(View.VISIBLE);
        activity.colorListLayout.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
    }
}
