/*
 * Four 0.4 by 0.2 slots alternating between left 0.05 and left 0.55.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Four wide photos zigzagging down. */
public class Collage410Fragment extends CollageFragment {
    public Collage410Fragment() {
        // Tops step by 0.24 (0.04, 0.28, 0.52, 0.76), so the last ends at 0.96.
        super(0.05f, 0.04f, 0.4f, 0.2f,
                0.55f, 0.28f, 0.4f, 0.2f,
                0.05f, 0.52f, 0.4f, 0.2f,
                0.55f, 0.76f, 0.4f, 0.2f);
    }
}
