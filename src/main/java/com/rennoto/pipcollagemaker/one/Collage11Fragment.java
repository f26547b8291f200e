package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

/** The photo in the middle, background all round. */
public class Collage11Fragment extends CollageFragment {
    public Collage11Fragment() {
        super(0.15f, 0.15f, 0.7f, 0.7f);
    }
}
