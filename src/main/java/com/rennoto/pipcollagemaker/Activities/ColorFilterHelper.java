/*
 * Sets color filters on an ImageView from 4×5 color matrices, with one static method per look.
 * Each row, in red, green, blue, alpha order, gives one output channel as a weighted sum of the
 * input channels plus a constant, on a 0–255 scale with clamped results. Each method wraps its
 * matrix in a ColorMatrixColorFilter, which replaces the view's earlier filter, and returns the
 * same view so calls can be chained.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public class ColorFilterHelper {

    /**
     * postConcat applies the tint after desaturation, scaling only blue by 0.8, so a gray of 100
     * ends as 100, 100, 80. Reversing the order would strip the tint out again.
     */
    private static ColorMatrix createWarmGrayMatrix() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrix warmTint = new ColorMatrix();
        warmTint.setScale(1, 1, 0.8f, 1);

        cm.postConcat(warmTint);
        return cm;
    }

    // 1. Normal (Identity)
    public static ImageView applyIdentityFilter(ImageView imageView) {
        // Because the view's filter is replaced, this undoes any earlier filter set by this class.
        float[] matrix = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 2. Black & White
    public static ImageView applyGrayscaleFilter(ImageView imageView) {
        // All three color channels get 0.213R + 0.715G + 0.072B. The weights sum to 1.0, so white
        // stays 255 and pure red 255 becomes a gray of about 54.
        float[] matrix = {
            0.213f, 0.715f, 0.072f, 0, 0,
            0.213f, 0.715f, 0.072f, 0, 0,
            0.213f, 0.715f, 0.072f, 0, 0,
            0,      0,      0,      1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 3. Warm Gray
    public static ImageView applyWarmGrayFilter(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(createWarmGrayMatrix()));
        return imageView;
    }

    // 4. Darken
    public static ImageView applyDarkenFilter(ImageView imageView) {
        // Blue times −1.8 always clamps to 0. Alpha becomes A − R, so an opaque pixel with red 200
        // gets alpha 55.
        float[] matrix = {
            0.5f, 0,    0,   0, 0,
            0,    0.2f, 0,   0, 0,
            0,    0,    -1.8f, 0, 0,
            -1,   0,    0,   1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 5. High Contrast
    public static ImageView applyHighContrastFilter(ImageView imageView) {
        // The offset keeps mid-gray in place: translate = 0.5 × (1 − 3.2) × 255 = −280.5. So 128
        // maps to about 129, while 200 clamps to 255 and 80 clamps to 0.
        float contrast = 3.2f;
        float translate = 0.5f * (-contrast + 1f) * 255f;
        float[] matrix = {
            contrast, 0, 0, 0, translate,
            0, contrast, 0, 0, translate,
            0, 0, contrast, 0, translate,
            0, 0, 0, 1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 6. Medium Contrast
    public static ImageView applyMediumContrastFilter(ImageView imageView) {
        // With a contrast of 1.5, translate is −63.75, so 100 becomes 86.25.
        float contrast = 1.5f;
        float translate = 0.5f * (-contrast + 1f) * 255f;
        float[] matrix = {
            contrast, 0, 0, 0, translate,
            0, contrast, 0, 0, translate,
            0, 0, contrast, 0, translate,
            0, 0, 0, 1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 7. Brighten
    public static ImageView applyBrightenFilter(ImageView imageView) {
        // Channel values above 127 clamp to 255, and an opaque alpha drops to 127.5.
        float[] matrix = {
            2, 0, 0, 0, 0,
            0, 2, 0, 0, 0,
            0, 0, 2, 0, 0,
            0, 0, 0, 0.5f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 8. Brighten (the fifth row is past the 20 values a color matrix uses)
    public static ImageView applyBrightenTintFilter(ImageView imageView) {
        // Doubles red, green and blue but keeps alpha, unlike applyBrightenFilter; 100 becomes
        // 200.
        float factor = 2f;
        float r = -0.1f;
        float g = -0.1f;
        float b = -0.1f;

        float[] matrix = {
            factor, 0,      0,      0, 0,
            0,      factor, 0,      0, 0,
            0,      0,      factor, 0, 0,
            0,      0,      0,      1, 0,
            r,      g,      b,      0, 1
        };

        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));

        return imageView;
    }

    // 9. CyanLuma
    public static ImageView applyCyanLumaFilter(ImageView imageView) {
        // Every pixel becomes the fixed color 60, 60, 90. Alpha is 255 minus luminance, so black
        // stays opaque and white turns fully transparent.
        float[] matrix = {
            0,     0,    0,     0, 60,
            0,     0,    0,     0, 60,
            0,     0,    0,     0, 90,
            -0.213f, -0.715f, -0.072f, 0, 255
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 10. LowRed
    public static ImageView applyLowRedFilter(ImageView imageView) {
        // A gray of 100 becomes 40, 40, 10; any blue below 90 clamps to 0.
        float[] matrix = {
            1, 0, 0, 0, -60,
            0, 1, 0, 0, -60,
            0, 0, 1, 0, -90,
            0, 0, 0, 1, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 11. LowRedLuma
    public static ImageView applyLowRedLumaFilter(ImageView imageView) {
        // Alpha is luminance plus 255, which is never below 255, so every pixel ends opaque.
        float[] matrix = {
            1, 0, 0, 0, -60,
            0, 1, 0, 0, -60,
            0, 0, 1, 0, -90,
            0.213f, 0.715f, 0.072f, 0, 255
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 12. Cool Dark
    public static ImageView applyCoolDarkFilter(ImageView imageView) {
        // Alpha is 255 minus luminance, so bright areas fade and white vanishes.
        float[] matrix = {
            1, 0, 0, 0, -60,
            0, 1, 0, 0, -60,
            0, 0, 1, 0, -90,
            -0.213f, -0.715f, -0.072f, 0, 255
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 13. Blue Shift
    public static ImageView applyBlueShiftFilter(ImageView imageView) {
        // Only blue shifts. As in applyLowRedLumaFilter, the alpha row makes every pixel opaque.
        float[] matrix = {
            1,  0,  0,  0,  0,
            0,  1,  0,  0,  0,
            0,  0,  1,  0,  90,
            0.213f, 0.715f, 0.072f, 0, 255
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 14. Alpha Mask (alpha taken from red)
    public static ImageView applyAlphaMaskFilter(ImageView imageView) {
        // A pixel with red 255 becomes opaque black and one with red 0 becomes transparent; input
        // alpha is ignored.
        float[] matrix = {
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            1, 0, 0, 0, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    // 15. Warm Boost
    public static ImageView applyWarmBoostFilter(ImageView imageView) {
        // Scales each channel with no offset: red 160 becomes 220, and alpha 128 becomes 215,
        // while opaque pixels stay at 255.
        float[] matrix = {
            1.375f, 0,    0,    0, 0,
            0,     1.390625f, 0,  0, 0,
            0,     0,    1.1640625f, 0, 0,
            0,     0,    0,     1.6796875f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    /**
     * Red is raised most (×1.52) and blue barely (×1.016).
     */
    public static ImageView applyGoldFilter(ImageView imageView) {
        float[] matrix = {
            1.5234375f, 0,    0,    0, 0,
            0,     1.203125f, 0,  0, 0,
            0,     0,    1.015625f, 0, 0,
            0,     0,    0,     1.28125f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    /**
     * Blue is raised most (×1.5), and red only slightly.
     */
    public static ImageView applyGreenBoostFilter(ImageView imageView) {
        float[] matrix = {
            1.0390625f, 0,    0,    0, 0,
            0,     1.3671875f, 0,  0, 0,
            0,     0,    1.5f, 0, 0,
            0,     0,    0,     1.4921875f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    /**
     * Red and green rise by about 1.56, and blue is unchanged.
     */
    public static ImageView applyMagentaBoostFilter(ImageView imageView) {
        float[] matrix = {
            1.5625f, 0,    0,    0, 0,
            0,     1.565625f, 0,  0, 0,
            0,     0,    1f, 0, 0,
            0,     0,    0,     1.5234375f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }

    /**
     * The alpha factor below 1 turns an opaque 255 into about 205, so the whole image becomes
     * partly see-through.
     */
    public static ImageView applyBlueBoostFilter(ImageView imageView) {
        float[] matrix = {
            0.9609375f, 0,    0,    0, 0,
            0,     1.6171875f, 0,  0, 0,
            0,     0,    1.40625f, 0, 0,
            0,     0,    0,     0.8046875f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        return imageView;
    }
}
