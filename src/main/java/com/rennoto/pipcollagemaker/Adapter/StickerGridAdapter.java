package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennoto.pipcollagemaker.model.StickerItem;

import java.util.ArrayList;

/** SKELETON */
public class StickerGridAdapter extends BaseAdapter {
    public StickerGridAdapter(Context context, ArrayList<Integer> items) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
