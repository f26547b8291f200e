package com.rennoto.pipcollagemaker.Activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * The first item of the background strip picks a picture from the gallery; any other puts that
 * stock background behind the collage.
 */
class BackgroundClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;

    BackgroundClickListener(CollageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        if (index == 0) {
            this.activity.pickImageFromGallery();
        } else {
            this.activity.selectedIndex = index;
            this.activity.refreshCollageFragment();
        }
    }
}
