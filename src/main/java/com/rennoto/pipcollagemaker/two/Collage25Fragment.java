package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo above a small one. */
public class Collage25Fragment extends CollageFragment {
    public Collage25Fragment() {
        super(0.05f, 0.05f, 0.9f, 0.6f,
                0.25f, 0.7f, 0.5f, 0.25f);
    }
}
