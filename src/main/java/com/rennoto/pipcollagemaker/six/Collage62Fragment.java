package com.rennoto.pipcollagemaker.six;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage62Fragment extends CollageFragment {
}
