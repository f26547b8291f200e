/*
 * Item listener for the sticker grid dialog: the tapped drawable becomes a new EditableSticker in
 * the editor's stickerContainer.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipcollagemaker.widget.EditableSticker;

/** Puts the tapped sticker on the collage's sticker layer as the selected one and closes the dialog. */
class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final CollageEditingActivity activity;
    final Dialog dialog;

    StickerItemClickListener(CollageEditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        EditableSticker sticker = new EditableSticker(activity);
        // The grid items are boxed drawable ids, as StickerGridAdapter returns them from getItem;
        // an adapter with other items would make this cast throw.
        sticker.setImageResource((Integer) parent.getItemAtPosition(index));
        activity.stickerContainer.addView(sticker);
        // The sticker is already in the layer when it becomes the selected one.
        activity.setSelectedSticker(sticker);
        dialog.dismiss();
    }
}
