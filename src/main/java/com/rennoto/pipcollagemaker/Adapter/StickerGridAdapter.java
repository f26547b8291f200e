package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;

import java.util.ArrayList;

/** A cell for each sticker drawable id of the list, shown as a template preview is; getItem is the id. */
public class StickerGridAdapter extends TemplateAdapter {
    public StickerGridAdapter(Context context, ArrayList<Integer> items) {
        super(context, items);
    }
}
