package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage35Fragment extends CollageFragment {
}
