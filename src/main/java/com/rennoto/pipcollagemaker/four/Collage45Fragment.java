/*
 * Four slots: three 0.28 wide along the top and one 0.9 by 0.55 beneath them.
 */
package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

/** Three photos above a large one. */
public class Collage45Fragment extends CollageFragment {
    public Collage45Fragment() {
        // The large slot starts at 0.4 = 0.05 + 0.3 + 0.05 and ends at 0.95.
        super(0.05f, 0.05f, 0.28f, 0.3f,
                0.36f, 0.05f, 0.28f, 0.3f,
                0.67f, 0.05f, 0.28f, 0.3f,
                0.05f, 0.4f, 0.9f, 0.55f);
    }
}
