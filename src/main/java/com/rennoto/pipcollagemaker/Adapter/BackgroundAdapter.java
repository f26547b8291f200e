package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;

import com.rennoto.pipcollagemaker.model.StickerItem;

import java.util.ArrayList;

/** The background strip: each item shows the thumbnail of its StickerItem. */
public class BackgroundAdapter extends StripAdapter<StickerItem> {
    public BackgroundAdapter(Context context, ArrayList<StickerItem> items) {
        super(context, items);
    }

    @Override
    int imageOf(StickerItem item) {
        return item.getThumbnailId();
    }
}
