/*
 * Tap handler for the two list: sets the selector's static collageCount to 2 and sets
 * selectedLayout from the zero-based position, so index 0 gives "two_1". It then opens the editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterTwoListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterTwoListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 2;
        CollageSelecterActivity.selectedLayout = "two_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
