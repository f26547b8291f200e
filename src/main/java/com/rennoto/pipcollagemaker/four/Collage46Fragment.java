package com.rennoto.pipcollagemaker.four;

import com.rennoto.pipcollagemaker.CollageFragment;

public class Collage46Fragment extends CollageFragment {
}
