package com.rennoto.pipcollagemaker.three;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage36Fragment extends CollageFragment {
}
