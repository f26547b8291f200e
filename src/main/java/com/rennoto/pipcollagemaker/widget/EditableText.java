package com.rennoto.pipcollagemaker.widget;

import android.content.Context;

/** A picture of styled text on the sticker layer; framed and dragged like a sticker. */
public class EditableText extends EditableSticker {
    public EditableText(Context context) {
        super(context);
    }
}
