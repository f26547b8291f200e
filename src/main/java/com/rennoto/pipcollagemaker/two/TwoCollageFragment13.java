package com.rennoto.pipcollagemaker.two;

import com.rennoto.pipcollagemaker.CollageFragment;

public class TwoCollageFragment13 extends CollageFragment {
}
