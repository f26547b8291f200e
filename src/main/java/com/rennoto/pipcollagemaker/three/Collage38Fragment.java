package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Down the diagonal from the top right. */
public class Collage38Fragment extends CollageFragment {
    public Collage38Fragment() {
        super(0.65f, 0.05f, 0.3f, 0.3f,
                0.35f, 0.35f, 0.3f, 0.3f,
                0.05f, 0.65f, 0.3f, 0.3f);
    }
}
