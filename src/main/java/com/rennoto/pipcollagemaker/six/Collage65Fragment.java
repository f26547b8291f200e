package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo in the middle, five small ones round it. */
public class Collage65Fragment extends CollageFragment {
    public Collage65Fragment() {
        super(0.25f, 0.25f, 0.5f, 0.5f,
                0.05f, 0.05f, 0.18f, 0.18f,
                0.41f, 0.03f, 0.18f, 0.18f,
                0.77f, 0.05f, 0.18f, 0.18f,
                0.05f, 0.77f, 0.18f, 0.18f,
                0.77f, 0.77f, 0.18f, 0.18f);
    }
}
