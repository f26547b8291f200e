/*
 * Closes the exit screen: any click on the view this listener is attached to finishes
 * ExitActivity.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    ExitButtonListener(ExitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
