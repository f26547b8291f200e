/*
 * Three slots: one 0.5 by 0.9 on the left and two 0.35 by 0.43 on the right.
 */
package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo left of two. */
public class Collage35Fragment extends CollageFragment {
    public Collage35Fragment() {
        // The right column starts at 0.6 = 0.05 + 0.5 + 0.05 and ends at 0.95.
        super(0.05f, 0.05f, 0.5f, 0.9f,
                0.6f, 0.05f, 0.35f, 0.43f,
                0.6f, 0.52f, 0.35f, 0.43f);
    }
}
