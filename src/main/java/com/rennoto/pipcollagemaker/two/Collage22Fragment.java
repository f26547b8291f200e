/*
 * Two 0.42 by 0.9 slots side by side.
 */
package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photos side by side. */
public class Collage22Fragment extends CollageFragment {
    public Collage22Fragment() {
        // The second slot starts at 0.05 + 0.42 + 0.06 = 0.53 and ends at 0.95.
        super(0.05f, 0.05f, 0.42f, 0.9f,
                0.53f, 0.05f, 0.42f, 0.9f);
    }
}
