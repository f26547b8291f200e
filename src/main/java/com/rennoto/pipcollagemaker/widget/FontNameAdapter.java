/*
 * Loads every font file named in the constructor from the app's assets into a Typeface once, up
 * front, and hands them to a list or grid as cells. getCount, getItem and getItemId all index that
 * one array, so position n is font file n, and its id is n as well. getView either reuses the
 * passed-in cell or makes a new TextView, then sets every style on it each time, so a recycled
 * cell never keeps the font of the row it showed before.
 */
package com.rennoto.pipcollagemaker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennoto.pipcollagemaker.R;

/** A cell for each font file in the assets: a sample text in that font. getItem is the Typeface. */
public class FontNameAdapter extends BaseAdapter {
    private final Context context;
    private final Typeface[] typefaces;

    public FontNameAdapter(Context context, String[] fontFileNames) {
        this.context = context;
        // The array's length fixes getCount, so an empty name array gives an adapter with no
        // cells.
        typefaces = new Typeface[fontFileNames.length];
        for (int i = 0; i < fontFileNames.length; i++) {
            typefaces[i] = Typeface.createFromAsset(context.getAssets(), fontFileNames[i]);
        }
    }

    @Override
    public int getCount() {
        return typefaces.length;
    }

    @Override
    public Object getItem(int position) {
        return typefaces[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is cast straight to TextView, so only cells this adapter made may be handed
        // back to it.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        cell.setText(R.string.font_sample);
        cell.setTextSize(24);
        cell.setTextColor(context.getResources().getColor(R.color.bar_text, null));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        // The typeface is set last and always from this position, which overwrites whatever font a
        // reused cell carried.
        cell.setTypeface(typefaces[position]);
        return cell;
    }
}
