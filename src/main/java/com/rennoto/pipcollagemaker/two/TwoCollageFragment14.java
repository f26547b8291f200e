package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class TwoCollageFragment14 extends CollageFragment {
}
