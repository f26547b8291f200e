package com.rennoto.pipcollagemaker.Activities;

import android.widget.GridView;

/** Shows the letters in the sticker grid. */
class StickerThreeClickListener extends StickerSetClickListener {
    StickerThreeClickListener(CollageEditingActivity activity, GridView grid) {
        super(activity, activity::loadLetterStickers);
    }
}
