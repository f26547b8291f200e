package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo on the right. */
public class Collage19Fragment extends CollageFragment {
    public Collage19Fragment() {
        super(0.5f, 0.2f, 0.45f, 0.6f);
    }
}
