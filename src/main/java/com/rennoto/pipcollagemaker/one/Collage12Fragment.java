package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A wide photo across the middle. */
public class Collage12Fragment extends CollageFragment {
    public Collage12Fragment() {
        super(0.1f, 0.25f, 0.8f, 0.5f);
    }
}
