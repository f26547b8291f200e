/*
 * Tap handler for the four list: sets the selector's static collageCount to 4 and sets
 * selectedLayout from the zero-based position, so index 2 gives "four_3". It then opens the
 * editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterFourListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterFourListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 4;
        CollageSelecterActivity.selectedLayout = "four_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
