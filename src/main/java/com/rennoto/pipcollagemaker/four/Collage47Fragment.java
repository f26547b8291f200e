package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage47Fragment extends CollageFragment {
}
