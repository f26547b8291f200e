package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Down the diagonal from the top left. */
public class Collage37Fragment extends CollageFragment {
    public Collage37Fragment() {
        super(0.05f, 0.05f, 0.3f, 0.3f,
                0.35f, 0.35f, 0.3f, 0.3f,
                0.65f, 0.65f, 0.3f, 0.3f);
    }
}
