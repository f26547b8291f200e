/*
 * Item listener for the editor's two-photo template strip: position index names the layout "two_"
 * + (index + 1), so index 2 gives "two_3", then calls the editor's showMultiImageCollage.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class TwoTemplateClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;

    TwoTemplateClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.selectedLayout = "two_" + (index + 1);
        this.activity.showMultiImageCollage();
    }
}
