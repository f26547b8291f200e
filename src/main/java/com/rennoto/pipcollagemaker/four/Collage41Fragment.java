package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage41Fragment extends CollageFragment {
}
