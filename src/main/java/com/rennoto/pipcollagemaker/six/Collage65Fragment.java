package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage65Fragment extends CollageFragment {
}
