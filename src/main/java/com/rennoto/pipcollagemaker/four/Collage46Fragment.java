/*
 * Four slots: one 0.55 by 0.9 on the left and three 0.3 by 0.28 to its right.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo left of three. */
public class Collage46Fragment extends CollageFragment {
    public Collage46Fragment() {
        // The right column starts at 0.65, a 0.05 gap after 0.05 + 0.55 = 0.6.
        super(0.05f, 0.05f, 0.55f, 0.9f,
                0.65f, 0.05f, 0.3f, 0.28f,
                0.65f, 0.36f, 0.3f, 0.28f,
                0.65f, 0.67f, 0.3f, 0.28f);
    }
}
