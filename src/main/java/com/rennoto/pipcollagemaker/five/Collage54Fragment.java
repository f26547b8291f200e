/*
 * Five full-width slots, one group of four fractions each.
 */
package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Five rows. */
public class Collage54Fragment extends CollageFragment {
    public Collage54Fragment() {
        // Tops step by 0.195: 0.03 + 0.17 + 0.025 = 0.225, and the last slot ends at 0.81 + 0.17 =
        // 0.98.
        super(0.05f, 0.03f, 0.9f, 0.17f,
                0.05f, 0.225f, 0.9f, 0.17f,
                0.05f, 0.42f, 0.9f, 0.17f,
                0.05f, 0.615f, 0.9f, 0.17f,
                0.05f, 0.81f, 0.9f, 0.17f);
    }
}
