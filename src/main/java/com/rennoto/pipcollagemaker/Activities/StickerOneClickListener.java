package com.rennoto.pipcollagemaker.Activities;

import android.widget.GridView;

/** Shows set A in the sticker grid. */
class StickerOneClickListener extends StickerSetClickListener {
    StickerOneClickListener(CollageEditingActivity activity, GridView grid) {
        super(activity, activity::loadStickerSetA);
    }
}
