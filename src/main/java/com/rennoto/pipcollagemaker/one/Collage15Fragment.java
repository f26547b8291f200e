package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo in the bottom right corner. */
public class Collage15Fragment extends CollageFragment {
    public Collage15Fragment() {
        super(0.35f, 0.35f, 0.6f, 0.6f);
    }
}
