package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo at the top. */
public class Collage16Fragment extends CollageFragment {
    public Collage16Fragment() {
        super(0.2f, 0.05f, 0.6f, 0.45f);
    }
}
