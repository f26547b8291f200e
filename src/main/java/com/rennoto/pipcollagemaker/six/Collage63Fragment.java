package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

/** A large photo in the top left, five round it. */
public class Collage63Fragment extends CollageFragment {
    public Collage63Fragment() {
        super(0.05f, 0.05f, 0.6f, 0.6f,
                0.7f, 0.05f, 0.25f, 0.28f,
                0.7f, 0.37f, 0.25f, 0.28f,
                0.05f, 0.7f, 0.28f, 0.25f,
                0.36f, 0.7f, 0.28f, 0.25f,
                0.7f, 0.7f, 0.25f, 0.25f);
    }
}
