package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage26Fragment extends CollageFragment {
}
