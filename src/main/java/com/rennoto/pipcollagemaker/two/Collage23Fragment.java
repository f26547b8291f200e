/*
 * Two 0.45 square slots on a diagonal.
 */
package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Top left and bottom right. */
public class Collage23Fragment extends CollageFragment {
    public Collage23Fragment() {
        // The second slot starts at 0.5, where the first ends (0.05 + 0.45 = 0.5), and it ends at
        // 0.95.
        super(0.05f, 0.05f, 0.45f, 0.45f,
                0.5f, 0.5f, 0.45f, 0.45f);
    }
}
