package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two wide photos stepping down to the right. */
public class Collage211Fragment extends CollageFragment {
    public Collage211Fragment() {
        super(0.1f, 0.1f, 0.5f, 0.35f,
                0.4f, 0.55f, 0.5f, 0.35f);
    }
}
