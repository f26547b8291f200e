/*
 * Dialog button handler that calls the selector activity's exit() only for the positive button;
 * negative, neutral and any other button codes do nothing.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.content.DialogInterface;

class CollageSelecterExitDialogListener implements DialogInterface.OnClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterExitDialogListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.exit();
            default:
        }
    }
}
