package com.rennoto.pipcollagemaker.Activities;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** SKELETON */
class ColorPaletteAdapter extends ArrayAdapter {
    ColorPaletteAdapter(CollageEditingActivity activity, Context context, int resource, ArrayList colors, ArrayList colorValues) {
        super(context, resource, colors);
    }
}
