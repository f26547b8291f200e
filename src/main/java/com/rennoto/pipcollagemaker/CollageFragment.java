package com.rennoto.pipcollagemaker;

import android.app.Fragment;
import android.net.Uri;

/**
 * SKELETON: the shared base of the collage fragments.
 */
public class CollageFragment extends Fragment {
    public void applyBackground(int index) {
    }

    public void setPickedImage(Uri uri) {
    }

    public void applyBlur(int level) {
    }

    public void setBlurLevel(int level) {
        applyBlur(level);
    }
}
