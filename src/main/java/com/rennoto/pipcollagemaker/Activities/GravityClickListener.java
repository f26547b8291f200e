package com.rennoto.pipcollagemaker.Activities;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.rennoto.pipcollagemaker.R;

/**
 * Each tap moves the text's alignment on: left, centre, right, then left again. It is set on tv
 * and the edit text, and the gravity button shows the alignment now set.
 */
class GravityClickListener implements View.OnClickListener {
    private static final int[] GRAVITIES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    private static final int[] IMAGES = {R.drawable.btn_align_left, R.drawable.btn_align_center,
            R.drawable.btn_align_right};
    final CollageEditingActivity activity;
    final TextView tv;
    // Index in GRAVITIES of the alignment set; the dialog starts left aligned.
    int alignment;

    GravityClickListener(CollageEditingActivity activity, TextView tv) {
        this.activity = activity;
        this.tv = tv;
    }

    @Override
    public void onClick(View v) {
        alignment = (alignment + 1) % GRAVITIES.length;
        tv.setGravity(GRAVITIES[alignment]);
        activity.textInput.setGravity(GRAVITIES[alignment]);
        activity.gravityButton.setImageResource(IMAGES[alignment]);
    }
}
