package com.rennoto.pipcollagemaker.Activities;

import android.view.View;

/** Shows the keyboard for the edit text and hides the font and colour lists. */
class KeyboardClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;

    KeyboardClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontListLayout.setVisibility(View.GONE);
        activity.colorListLayout.setVisibility(View.GONE);
        activity.inputMethodManager.showSoftInput(activity.textInput, 0);
    }
}
