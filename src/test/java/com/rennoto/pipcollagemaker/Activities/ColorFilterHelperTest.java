/*
 * Checks three ColorFilterHelper methods by their effect on drawn pixels rather than on filter
 * settings. The filtered helper fills a one-pixel bitmap with a colour, shows it in an ImageView
 * stretched to 4 by 4, applies the filter through the method reference, draws the view and reads
 * back the pixel at (2, 2).
 */
package com.rennoto.pipcollagemaker.Activities;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorFilterHelperTest {
    /** Draws an ImageView showing one pixel of the colour, with the filter set, and reads it. */
    private static int filtered(int color, java.util.function.Function<ImageView, ImageView> filter) {
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(source);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        filter.apply(view);
        // A view that is never attached has zero size until it is measured and laid out, and then
        // it would draw nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4, 4);
        Bitmap out = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out.getPixel(2, 2);
    }

    @Test
    public void filtersChangeDrawnPixelsAsTheirCommentsSay() {
        // White through the warm gray filter keeps red and green at 255 and lowers blue to 204.
        assertEquals(Color.rgb(255, 255, 204), filtered(Color.WHITE, ColorFilterHelper::applyWarmGrayFilter));
        int gray = filtered(Color.RED, ColorFilterHelper::applyGrayscaleFilter);
        assertEquals(Color.red(gray), Color.green(gray), 1);
        assertEquals(Color.red(gray), Color.blue(gray), 1);
        // Pure red in grayscale comes out with all three channels equal, at about 54 of 255, which
        // is roughly 21 percent of full red.
        assertEquals(54, Color.red(gray), 2);
        // The identity filter must return red exactly, with no tolerance.
        assertEquals(Color.RED, filtered(Color.RED, ColorFilterHelper::applyIdentityFilter));
    }
}
