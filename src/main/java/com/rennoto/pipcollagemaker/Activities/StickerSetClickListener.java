package com.rennoto.pipcollagemaker.Activities;

import android.view.View;

/**
 * A sticker category button: the grid shows the loader's set alone. The loaders append to
 * stickerIds, so the list is emptied first.
 */
class StickerSetClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;
    final Runnable loader;

    StickerSetClickListener(CollageEditingActivity activity, Runnable loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        activity.stickerIds.clear();
        loader.run();
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
