/*
 * Four 0.3 by 0.28 slots at the top, left, right and bottom.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A diamond: top, left, right, bottom. */
public class Collage48Fragment extends CollageFragment {
    public Collage48Fragment() {
        // The top and bottom slots are centred, since 0.35 + 0.3 / 2 = 0.5; tops of 0.05, 0.36 and
        // 0.67 step by 0.31.
        super(0.35f, 0.05f, 0.3f, 0.28f,
                0.05f, 0.36f, 0.3f, 0.28f,
                0.65f, 0.36f, 0.3f, 0.28f,
                0.35f, 0.67f, 0.3f, 0.28f);
    }
}
