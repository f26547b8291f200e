package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage310Fragment extends CollageFragment {
}
