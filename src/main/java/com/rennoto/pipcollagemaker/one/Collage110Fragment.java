package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A small photo in the middle. */
public class Collage110Fragment extends CollageFragment {
    public Collage110Fragment() {
        super(0.3f, 0.3f, 0.4f, 0.4f);
    }
}
