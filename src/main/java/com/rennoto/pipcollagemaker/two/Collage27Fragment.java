package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage27Fragment extends CollageFragment {
}
