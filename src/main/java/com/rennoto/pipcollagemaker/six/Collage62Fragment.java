/*
 * Six 0.28 by 0.43 slots, three per row in two rows.
 */
package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Three columns of two. */
public class Collage62Fragment extends CollageFragment {
    public Collage62Fragment() {
        // Columns start at 0.04, 0.36 and 0.68, each a 0.28 slot plus a 0.04 gap; the rows start
        // at 0.05 and 0.52 and end at 0.95.
        super(0.04f, 0.05f, 0.28f, 0.43f,
                0.36f, 0.05f, 0.28f, 0.43f,
                0.68f, 0.05f, 0.28f, 0.43f,
                0.04f, 0.52f, 0.28f, 0.43f,
                0.36f, 0.52f, 0.28f, 0.43f,
                0.68f, 0.52f, 0.28f, 0.43f);
    }
}
