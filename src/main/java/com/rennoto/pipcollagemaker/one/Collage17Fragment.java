package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo at the bottom. */
public class Collage17Fragment extends CollageFragment {
    public Collage17Fragment() {
        super(0.2f, 0.5f, 0.6f, 0.45f);
    }
}
