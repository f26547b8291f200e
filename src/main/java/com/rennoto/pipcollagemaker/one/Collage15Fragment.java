package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage15Fragment extends CollageFragment {
}
