package com.rennoto.pipcollagemaker.multiselect;

import java.util.ArrayList;

/** SKELETON */
public class ImagePickerActivity extends android.support.v7.a.u {
    public static ArrayList<String> selectedImages = new ArrayList<>();
}
