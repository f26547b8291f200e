package com.rennoto.pipcollagemaker.widget;

import android.content.Context;
import android.view.View;

/** SKELETON */
public class EditableSticker extends View {
    public EditableSticker(Context context) {
        super(context);
    }

    public void setInEdit(boolean inEdit) {
    }
}
