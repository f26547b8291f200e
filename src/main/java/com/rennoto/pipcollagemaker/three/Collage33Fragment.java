package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage33Fragment extends CollageFragment {
}
