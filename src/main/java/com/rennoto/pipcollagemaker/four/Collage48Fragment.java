package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage48Fragment extends CollageFragment {
}
