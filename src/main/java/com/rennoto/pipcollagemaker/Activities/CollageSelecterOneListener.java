/*
 * Tap handler for the one list: sets the selector's static collageCount to 1 and sets
 * selectedLayout from the zero-based position, so index 0 gives "one_1". It then opens the editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterOneListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterOneListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 1;
        CollageSelecterActivity.selectedLayout = "one_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
