/*
 * Five slots: one 0.55 by 0.9 on the left and four stacked to its right.
 */
package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo left of four. */
public class Collage57Fragment extends CollageFragment {
    public Collage57Fragment() {
        // The stacked slots are 0.21 high with tops at 0.03, 0.27, 0.51 and 0.75, so the last ends
        // at 0.96.
        super(0.05f, 0.05f, 0.55f, 0.9f,
                0.65f, 0.03f, 0.3f, 0.21f,
                0.65f, 0.27f, 0.3f, 0.21f,
                0.65f, 0.51f, 0.3f, 0.21f,
                0.65f, 0.75f, 0.3f, 0.21f);
    }
}
