package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A small photo above a large one. */
public class Collage26Fragment extends CollageFragment {
    public Collage26Fragment() {
        super(0.25f, 0.05f, 0.5f, 0.25f,
                0.05f, 0.35f, 0.9f, 0.6f);
    }
}
