package com.rennoto.pipcollagemaker.five;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage51Fragment extends CollageFragment {
}
