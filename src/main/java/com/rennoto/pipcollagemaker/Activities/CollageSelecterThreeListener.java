/*
 * Tap handler for the three list: sets the selector's static collageCount to 3 and sets
 * selectedLayout from the zero-based position, so index 1 gives "three_2". It then opens the
 * editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterThreeListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterThreeListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 3;
        CollageSelecterActivity.selectedLayout = "three_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
