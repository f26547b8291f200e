/*
 * Four 0.2 by 0.9 slots side by side.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Four columns. */
public class Collage43Fragment extends CollageFragment {
    public Collage43Fragment() {
        // Lefts step by 0.24: 0.04 + 0.2 + 0.04 = 0.28, and the last slot ends at 0.96.
        super(0.04f, 0.05f, 0.2f, 0.9f,
                0.28f, 0.05f, 0.2f, 0.9f,
                0.52f, 0.05f, 0.2f, 0.9f,
                0.76f, 0.05f, 0.2f, 0.9f);
    }
}
