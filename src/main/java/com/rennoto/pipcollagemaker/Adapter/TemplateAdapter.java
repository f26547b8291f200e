package com.rennoto.pipcollagemaker.Adapter;

import android.content.Context;

import java.util.ArrayList;

/** The template strip: each item is the preview drawable of one template. */
public class TemplateAdapter extends StripAdapter<Integer> {
    public TemplateAdapter(Context context, ArrayList<Integer> items) {
        super(context, items);
    }

    @Override
    int imageOf(Integer item) {
        return item;
    }
}
