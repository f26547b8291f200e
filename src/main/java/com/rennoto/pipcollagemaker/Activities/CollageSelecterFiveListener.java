/*
 * Tap handler for the five list: sets the selector's static collageCount to 5 and sets
 * selectedLayout from the zero-based position, so index 0 gives "five_1". It then opens the
 * editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterFiveListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterFiveListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 5;
        CollageSelecterActivity.selectedLayout = "five_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
