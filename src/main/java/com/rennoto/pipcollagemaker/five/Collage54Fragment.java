package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage54Fragment extends CollageFragment {
}
