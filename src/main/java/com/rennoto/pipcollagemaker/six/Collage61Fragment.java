package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage61Fragment extends CollageFragment {
}
