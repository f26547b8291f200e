package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two narrower photos, one above the other. */
public class Collage29Fragment extends CollageFragment {
    public Collage29Fragment() {
        super(0.2f, 0.1f, 0.6f, 0.35f,
                0.2f, 0.55f, 0.6f, 0.35f);
    }
}
