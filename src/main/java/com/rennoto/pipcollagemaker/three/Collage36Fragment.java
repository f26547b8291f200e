package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two photos left of a large one. */
public class Collage36Fragment extends CollageFragment {
    public Collage36Fragment() {
        super(0.05f, 0.05f, 0.35f, 0.43f,
                0.05f, 0.52f, 0.35f, 0.43f,
                0.45f, 0.05f, 0.5f, 0.9f);
    }
}
