package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A strip of pictures over a list: each item is shown as an ImageView of the drawable that
 * imageOf gives for it, and getItem returns the item itself.
 */
abstract class StripAdapter<T> extends BaseAdapter {
    private final Context context;
    private final ArrayList<T> items;

    StripAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    /** The drawable id that shows the item. */
    abstract int imageOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        image.setPadding(padding, padding, padding, padding);
        image.setImageResource(imageOf(items.get(position)));
        return image;
    }
}
