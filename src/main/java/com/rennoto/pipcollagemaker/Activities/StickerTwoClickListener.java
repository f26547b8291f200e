package com.rennoto.pipcollagemaker.Activities;

import android.widget.GridView;

/** Shows the monsters in the sticker grid. */
class StickerTwoClickListener extends StickerSetClickListener {
    StickerTwoClickListener(CollageEditingActivity activity, GridView grid) {
        super(activity, activity::loadMonsterStickers);
    }
}
