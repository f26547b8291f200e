/*
 * Item listener for the editor's four-photo template strip: position index names the layout
 * "four_" + (index + 1), so index 2 gives "four_3", then calls the editor's showMultiImageCollage.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class FourTemplateClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;

    FourTemplateClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.selectedLayout = "four_" + (index + 1);
        this.activity.showMultiImageCollage();
    }
}
