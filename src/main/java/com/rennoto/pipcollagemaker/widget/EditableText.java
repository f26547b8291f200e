package com.rennoto.pipcollagemaker.widget;

import android.content.Context;
import android.view.View;

/** SKELETON */
public class EditableText extends View {
    public EditableText(Context context) {
        super(context);
    }

    public void setInEdit(boolean inEdit) {
    }
}
