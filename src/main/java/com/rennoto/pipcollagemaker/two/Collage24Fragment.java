/*
 * Two 0.45 square slots on the other diagonal.
 */
package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Top right and bottom left. */
public class Collage24Fragment extends CollageFragment {
    public Collage24Fragment() {
        // Across, the first slot spans 0.5 to 0.95 and the second 0.05 to 0.5, so they meet at
        // 0.5.
        super(0.5f, 0.05f, 0.45f, 0.45f,
                0.05f, 0.5f, 0.45f, 0.45f);
    }
}
