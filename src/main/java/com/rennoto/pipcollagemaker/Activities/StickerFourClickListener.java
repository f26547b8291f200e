package com.rennoto.pipcollagemaker.Activities;

import android.widget.GridView;

/** Shows the clipart in the sticker grid. */
class StickerFourClickListener extends StickerSetClickListener {
    StickerFourClickListener(CollageEditingActivity activity, GridView grid) {
        super(activity, activity::loadClipartStickers);
    }
}
