package com.rennoto.pipcollagemaker.model;

/**
 * A strip item: the small picture the strip shows, and the full drawable it stands for.
 */
public class StickerItem {
    private final int thumbnailId;
    private final int drawableId;

    public StickerItem(int thumbnailId, int drawableId) {
        this.thumbnailId = thumbnailId;
        this.drawableId = drawableId;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
