package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two wide photos stepping down to the left. */
public class Collage212Fragment extends CollageFragment {
    public Collage212Fragment() {
        super(0.4f, 0.1f, 0.5f, 0.35f,
                0.1f, 0.55f, 0.5f, 0.35f);
    }
}
