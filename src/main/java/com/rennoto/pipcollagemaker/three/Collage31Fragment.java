/*
 * Three 0.9 by 0.28 slots, stacked.
 */
package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Three rows. */
public class Collage31Fragment extends CollageFragment {
    public Collage31Fragment() {
        // Tops at 0.05, 0.36 and 0.67 leave 0.03 gaps, and the last slot ends at 0.95.
        super(0.05f, 0.05f, 0.9f, 0.28f,
                0.05f, 0.36f, 0.9f, 0.28f,
                0.05f, 0.67f, 0.9f, 0.28f);
    }
}
