/*
 * Four 0.35 square slots, one in each corner.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A small photo in each corner. */
public class Collage49Fragment extends CollageFragment {
    public Collage49Fragment() {
        // The far corners start at 0.6, so they end at 0.6 + 0.35 = 0.95, mirroring the 0.05
        // margin.
        super(0.05f, 0.05f, 0.35f, 0.35f,
                0.6f, 0.05f, 0.35f, 0.35f,
                0.05f, 0.6f, 0.35f, 0.35f,
                0.6f, 0.6f, 0.35f, 0.35f);
    }
}
