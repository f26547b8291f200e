/*
 * Two 0.9 by 0.42 slots, one above the other.
 */
package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** One photo above the other. */
public class Collage21Fragment extends CollageFragment {
    public Collage21Fragment() {
        // The second slot starts at 0.05 + 0.42 + 0.06 = 0.53 and ends at 0.95.
        super(0.05f, 0.05f, 0.9f, 0.42f,
                0.05f, 0.53f, 0.9f, 0.42f);
    }
}
