/*
 * Item listener for the editor's one-photo template strip: position index names the layout "one_"
 * + (index + 1), so index 0 gives "one_1", then calls the editor's showOneImageCollage instead.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

class OneTemplateClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;

    OneTemplateClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        CollageSelecterActivity.selectedLayout = "one_" + (index + 1);
        this.activity.showOneImageCollage();
    }
}
