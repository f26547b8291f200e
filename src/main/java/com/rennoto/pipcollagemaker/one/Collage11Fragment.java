package com.rennoto.pipcollagemaker.one;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage11Fragment extends CollageFragment {
}
