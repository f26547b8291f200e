/*
 * Four equal 0.43 slots in a two by two grid.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two by two. */
public class Collage41Fragment extends CollageFragment {
    public Collage41Fragment() {
        // The second row and column start at 0.05 + 0.43 + 0.04 = 0.52 and end at 0.95.
        super(0.05f, 0.05f, 0.43f, 0.43f,
                0.52f, 0.05f, 0.43f, 0.43f,
                0.05f, 0.52f, 0.43f, 0.43f,
                0.52f, 0.52f, 0.43f, 0.43f);
    }
}
