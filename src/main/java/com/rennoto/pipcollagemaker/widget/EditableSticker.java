package com.rennoto.pipcollagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A picture on the editor's sticker layer, centred when added. While in edit it has a frame drawn
 * in the padding around the picture; dragging it moves it.
 */
public class EditableSticker extends ImageView {
    private final Paint framePaint = new Paint();
    private boolean inEdit;
    private float lastX;
    private float lastY;

    public EditableSticker(Context context) {
        super(context);
        int frameWidth = Math.round(3 * getResources().getDisplayMetrics().density);
        setPadding(frameWidth, frameWidth, frameWidth, frameWidth);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(frameWidth);
        framePaint.setColor(Color.WHITE);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows (true) or hides (false) the frame. */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            float half = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, framePaint);
        }
    }

    /** Each move shifts the view by as much as the finger moved on the screen since the last event. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
