/*
 * Six 0.4 by 0.14 slots alternating between left 0.05 and left 0.55.
 */
package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Six wide photos zigzagging down. */
public class Collage64Fragment extends CollageFragment {
    public Collage64Fragment() {
        // Tops step by 0.16, a 0.14 slot plus a 0.02 gap, from 0.03 to 0.83; the last slot ends at
        // 0.97.
        super(0.05f, 0.03f, 0.4f, 0.14f,
                0.55f, 0.19f, 0.4f, 0.14f,
                0.05f, 0.35f, 0.4f, 0.14f,
                0.55f, 0.51f, 0.4f, 0.14f,
                0.05f, 0.67f, 0.4f, 0.14f,
                0.55f, 0.83f, 0.4f, 0.14f);
    }
}
