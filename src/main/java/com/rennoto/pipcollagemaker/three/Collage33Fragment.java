/*
 * Three slots: one 0.9 by 0.5 on top and two 0.43 by 0.35 below it.
 */
package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo above two. */
public class Collage33Fragment extends CollageFragment {
    public Collage33Fragment() {
        // The lower pair starts at 0.6 = 0.05 + 0.5 + 0.05 and ends at 0.95.
        super(0.05f, 0.05f, 0.9f, 0.5f,
                0.05f, 0.6f, 0.43f, 0.35f,
                0.52f, 0.6f, 0.43f, 0.35f);
    }
}
