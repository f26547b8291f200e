package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage21Fragment extends CollageFragment {
}
