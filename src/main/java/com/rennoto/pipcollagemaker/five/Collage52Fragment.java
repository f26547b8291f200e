/*
 * Five photo slots, one group of four fractions each.
 */
package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Three photos above two. */
public class Collage52Fragment extends CollageFragment {
    public Collage52Fragment() {
        // The top three are 0.28 wide with 0.03 gaps and the bottom two are 0.43 wide; both rows
        // end at 0.95.
        super(0.05f, 0.05f, 0.28f, 0.43f,
                0.36f, 0.05f, 0.28f, 0.43f,
                0.67f, 0.05f, 0.28f, 0.43f,
                0.05f, 0.52f, 0.43f, 0.43f,
                0.52f, 0.52f, 0.43f, 0.43f);
    }
}
