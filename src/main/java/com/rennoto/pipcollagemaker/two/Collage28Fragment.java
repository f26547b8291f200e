package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A small photo left of a large one. */
public class Collage28Fragment extends CollageFragment {
    public Collage28Fragment() {
        super(0.05f, 0.25f, 0.25f, 0.5f,
                0.35f, 0.05f, 0.6f, 0.9f);
    }
}
