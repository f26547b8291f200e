package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A tall photo down the middle. */
public class Collage13Fragment extends CollageFragment {
    public Collage13Fragment() {
        super(0.25f, 0.1f, 0.5f, 0.8f);
    }
}
