/*
 * Three 0.4 square slots: two on top and one centred below.
 */
package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two photos above one. */
public class Collage310Fragment extends CollageFragment {
    public Collage310Fragment() {
        // The lower slot starts at 0.3, so it is centred: 0.3 + 0.2 = 0.5.
        super(0.05f, 0.05f, 0.4f, 0.4f,
                0.55f, 0.05f, 0.4f, 0.4f,
                0.3f, 0.55f, 0.4f, 0.4f);
    }
}
