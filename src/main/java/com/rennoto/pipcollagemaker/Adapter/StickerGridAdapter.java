package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** A cell for each sticker drawable id of the list, as wide as the grid column; getItem is the id. */
public class StickerGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Integer> items;

    public StickerGridAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
    }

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
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(context);
        cell.setAdjustViewBounds(true);
        cell.setImageResource(items.get(position));
        return cell;
    }
}
