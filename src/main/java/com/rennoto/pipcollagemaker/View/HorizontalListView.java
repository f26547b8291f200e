/*
 * Lays out one view per adapter item side by side and scrolls them sideways. fill rebuilds all
 * children from the adapter on setAdapter and whenever the observer reports a change. onLayout
 * places the children edge to edge from x = 0. The GestureDetector, fed by onTouchEvent, turns
 * drags into a clamped scrollX and taps into item clicks.
 */
package com.rennoto.pipcollagemaker.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of every item of its adapter, each as high as the row, that a drag scrolls sideways. A tap
 * on an item goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };
    private final GestureDetector gestures;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The largest scroll puts the last child's right edge at the view's right edge:
                // children spanning 0 to 600 in a 500 wide view give 100. Narrower content gives a
                // negative end, and max then holds the scroll at 0.
                int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() - getWidth();
                // dx is positive when the finger moves left, so dragging left brings later items
                // into view.
                scrollTo(Math.max(0, Math.min(getScrollX() + (int) dx, end)), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll turns the tap into a content coordinate: with scrollX 100, a
                // tap at 50 hits the child spanning 0 to 200.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // Child i is adapter item i, because fill adds the children in order.
                        performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return true;
            }
        });
    }

    /** Replaces the children with one view per adapter item. */
    private void fill() {
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView makes each item a fresh view; adding in layout defers
            // layout to the single requestLayout below.
            addViewInLayout(adapter.getView(i, null, this), -1, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The UNSPECIFIED width spec lets the child choose its own width; the height is forced
            // to the row's.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), bottom - top);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after ACTION_DOWN, which the
        // detector needs.
        return true;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
