package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage23Fragment extends CollageFragment {
}
