/*
 * Six 0.43 by 0.28 slots, two per row in three rows.
 */
package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two columns of three. */
public class Collage61Fragment extends CollageFragment {
    public Collage61Fragment() {
        // Rows start at 0.04, 0.36 and 0.68, each a 0.28 slot plus a 0.04 gap, ending at 0.96; the
        // columns start at 0.05 and 0.52.
        super(0.05f, 0.04f, 0.43f, 0.28f,
                0.52f, 0.04f, 0.43f, 0.28f,
                0.05f, 0.36f, 0.43f, 0.28f,
                0.52f, 0.36f, 0.43f, 0.28f,
                0.05f, 0.68f, 0.43f, 0.28f,
                0.52f, 0.68f, 0.43f, 0.28f);
    }
}
