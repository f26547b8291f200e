package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo in the top left corner. */
public class Collage14Fragment extends CollageFragment {
    public Collage14Fragment() {
        super(0.05f, 0.05f, 0.6f, 0.6f);
    }
}
