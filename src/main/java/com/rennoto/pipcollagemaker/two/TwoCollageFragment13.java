package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Two tall photos stepping down to the right. */
public class TwoCollageFragment13 extends CollageFragment {
    public TwoCollageFragment13() {
        super(0.1f, 0.1f, 0.35f, 0.5f,
                0.55f, 0.4f, 0.35f, 0.5f);
    }
}
