package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

/** One in each corner and one in the middle. */
public class Collage53Fragment extends CollageFragment {
    public Collage53Fragment() {
        super(0.05f, 0.05f, 0.3f, 0.3f,
                0.65f, 0.05f, 0.3f, 0.3f,
                0.35f, 0.35f, 0.3f, 0.3f,
                0.05f, 0.65f, 0.3f, 0.3f,
                0.65f, 0.65f, 0.3f, 0.3f);
    }
}
