package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two small photos side by side across the middle. */
public class Collage210Fragment extends CollageFragment {
    public Collage210Fragment() {
        super(0.1f, 0.3f, 0.38f, 0.4f,
                0.52f, 0.3f, 0.38f, 0.4f);
    }
}
