/*
 * Five photo slots, one group of four fractions each.
 */
package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two photos above three. */
public class Collage51Fragment extends CollageFragment {
    public Collage51Fragment() {
        // Taken as left, top, width, height: 0.05 + 0.28 + 0.03 = 0.36, and 0.67 + 0.28 = 0.95 on
        // the bottom row.
        super(0.05f, 0.05f, 0.43f, 0.43f,
                0.52f, 0.05f, 0.43f, 0.43f,
                0.05f, 0.52f, 0.28f, 0.43f,
                0.36f, 0.52f, 0.28f, 0.43f,
                0.67f, 0.52f, 0.28f, 0.43f);
    }
}
