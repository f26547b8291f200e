/*
 * Four slots: three 0.3 by 0.28 down the left and one 0.55 by 0.9 to their right.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Three photos left of a large one. */
public class Collage47Fragment extends CollageFragment {
    public Collage47Fragment() {
        // The large slot starts at 0.4 = 0.05 + 0.3 + 0.05 and ends at 0.95.
        super(0.05f, 0.05f, 0.3f, 0.28f,
                0.05f, 0.36f, 0.3f, 0.28f,
                0.05f, 0.67f, 0.3f, 0.28f,
                0.4f, 0.05f, 0.55f, 0.9f);
    }
}
