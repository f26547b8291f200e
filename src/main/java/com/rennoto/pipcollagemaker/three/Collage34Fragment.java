package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage34Fragment extends CollageFragment {
}
