package com.rennoto.pipcollagemaker;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rennoto.pipcollagemaker.Activities.CollageEditingActivity;
import com.rennoto.pipcollagemaker.model.StickerItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The shared base of the collage fragments: a background filling the collage and, above it, the
 * photos of CollageEditingActivity.imagePaths in order, each in its frame. A subclass gives only
 * where its frames go. The background starts as the first photo.
 */
public class CollageFragment extends Fragment {
    /** The longest side, in pixels, a picture is decoded at (about; sampling halves in steps). */
    private static final int MAX_SIDE = 1024;
    /** Left, top, width and height of each frame as fractions of the collage, in photo order. */
    private final float[] frames;
    private ImageView background;
    /** The background as set, before any blur. */
    private Bitmap source;

    protected CollageFragment(float... frames) {
        this.frames = frames;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout collage = new FrameLayout(getActivity()) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                // Child 0 is the background; child i is the frame of photo i - 1.
                for (int i = 1; i < getChildCount(); i++) {
                    int x = Math.round(frames[4 * i - 4] * getWidth());
                    int y = Math.round(frames[4 * i - 3] * getHeight());
                    int width = Math.round(frames[4 * i - 2] * getWidth());
                    int height = Math.round(frames[4 * i - 1] * getHeight());
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    getChildAt(i).layout(x, y, x + width, y + height);
                }
            }
        };
        background = new ImageView(getActivity());
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        collage.addView(background);
        int border = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CollageEditingActivity.imagePaths.size(); i++) {
            Bitmap photo = decode(Uri.fromFile(new File((String) CollageEditingActivity.imagePaths.get(i))));
            if (i == 0) {
                setSource(photo);
            }
            ImageView frame = new ImageView(getActivity());
            frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A light border round each photo, so the frames stand out from the background.
            frame.setPadding(border, border, border, border);
            frame.setCropToPadding(true);
            frame.setBackgroundColor(Color.WHITE);
            frame.setImageBitmap(photo);
            collage.addView(frame);
        }
        return collage;
    }

    /** Puts the full drawable of the editor's background item index behind the photos. */
    public void applyBackground(int index) {
        StickerItem item = (StickerItem) ((CollageEditingActivity) getActivity()).backgroundItems.get(index);
        setSource(BitmapFactory.decodeResource(getResources(), item.getDrawableId()));
    }

    /** Puts the picture at uri (content: or file:) behind the photos. */
    public void setPickedImage(Uri uri) {
        setSource(decode(uri));
    }

    /** Shows the background blurred at level (0..25); 1 or less shows it sharp. */
    public void applyBlur(int level) {
        background.setImageBitmap(level <= 1 ? source : blur(source, level));
    }

    public void setBlurLevel(int level) {
        applyBlur(level);
    }

    /** A new background: shown sharp, and the source later blurs start from. */
    private void setSource(Bitmap bitmap) {
        source = bitmap;
        background.setImageBitmap(bitmap);
    }

    /** Reads the picture at uri, sampled down so that its longest side is about MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + uri, e);
        }
        byte[] data = bytes.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_SIDE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** A copy of bitmap, each pixel the mean of the square of side 2 * radius + 1 around it. */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs along rows and transposes, so the second pass blurs the columns.
        pixels = blurRows(blurRows(pixels, width, height, radius), height, width, radius);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Replaces each pixel with the mean of the 2 * radius + 1 pixels around it in its row (edge
     * pixels repeat past the ends), keeping a running sum a channel; returns the result transposed.
     */
    private static int[] blurRows(int[] pixels, int width, int height, int radius) {
        int[] out = new int[width * height];
        int count = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, pixels[row + Math.min(Math.max(i, 0), width - 1)], 1);
            }
            for (int x = 0; x < width; x++) {
                int color = 0;
                for (int c = 0; c < 4; c++) {
                    color |= sums[c] / count << (8 * c);
                }
                out[x * height + y] = color;
                add(sums, pixels[row + Math.min(x + radius + 1, width - 1)], 1);
                add(sums, pixels[row + Math.max(x - radius, 0)], -1);
            }
        }
        return out;
    }

    /** Adds the four channels of color, times sign, to sums (blue first, alpha last). */
    private static void add(int[] sums, int color, int sign) {
        for (int c = 0; c < 4; c++) {
            sums[c] += sign * (color >>> (8 * c) & 255);
        }
    }
}
