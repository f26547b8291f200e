/*
 * Four 0.9 by 0.2 slots stacked down the collage.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Four rows. */
public class Collage42Fragment extends CollageFragment {
    public Collage42Fragment() {
        // Tops step by 0.24: 0.04 + 0.2 + 0.04 = 0.28, and the last slot ends at 0.96.
        super(0.05f, 0.04f, 0.9f, 0.2f,
                0.05f, 0.28f, 0.9f, 0.2f,
                0.05f, 0.52f, 0.9f, 0.2f,
                0.05f, 0.76f, 0.9f, 0.2f);
    }
}
