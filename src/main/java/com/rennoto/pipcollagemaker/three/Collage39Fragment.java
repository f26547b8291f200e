/*
 * Three 0.4 square slots: one centred on top and two below it.
 */
package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** One photo above two. */
public class Collage39Fragment extends CollageFragment {
    public Collage39Fragment() {
        // The top slot starts at 0.3, so its centre is at 0.3 + 0.2 = 0.5.
        super(0.3f, 0.05f, 0.4f, 0.4f,
                0.05f, 0.55f, 0.4f, 0.4f,
                0.55f, 0.55f, 0.4f, 0.4f);
    }
}
