/*
 * Tap handler for the six list: sets the selector's static collageCount to 6 and sets
 * selectedLayout from the zero-based position, so index 4 gives "six_5". It then opens the editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class CollageSelecterSixListener implements AdapterView.OnItemClickListener {
    final CollageSelecterActivity activity;

    CollageSelecterSixListener(CollageSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.collageCount = 6;
        CollageSelecterActivity.selectedLayout = "six_" + (index + 1);
        this.activity.openCollageEditor();
    }
}
