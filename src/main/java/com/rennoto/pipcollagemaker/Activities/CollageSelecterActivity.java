package com.rennoto.pipcollagemaker.Activities;

/** SKELETON */
public class CollageSelecterActivity extends android.support.v7.a.u {
    public static int collageCount;
    public static String selectedLayout = "";

    void openCollageEditor() {
    }

    void exit() {
    }
}
