package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo on the left. */
public class Collage18Fragment extends CollageFragment {
    public Collage18Fragment() {
        super(0.05f, 0.2f, 0.45f, 0.6f);
    }
}
