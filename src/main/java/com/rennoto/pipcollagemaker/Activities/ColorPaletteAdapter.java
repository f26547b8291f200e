package com.rennoto.pipcollagemaker.Activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** A cell of the resource layout for each colour of the palette, filled with that colour. */
class ColorPaletteAdapter extends ArrayAdapter {
    ColorPaletteAdapter(CollageEditingActivity activity, Context context, int resource, ArrayList colors, ArrayList colorValues) {
        super(context, resource, colors);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) super.getView(position, convertView, parent);
        // The base adapter writes the colour's number as the cell's text; the cell shows only the colour.
        cell.setText("");
        cell.setBackgroundColor((Integer) getItem(position));
        return cell;
    }
}
