/*
 * Click listener bound to one dialog: dismissing that dialog is its only effect, so no sticker is
 * added and no editor state changes.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;

/** Closes the sticker dialog without adding a sticker. */
class StickerBackClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;
    final Dialog dialog;

    StickerBackClickListener(CollageEditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
