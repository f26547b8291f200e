package com.rennoto.pipcollagemaker.Activities;

/** SKELETON */
public class ShareActivity extends android.support.v7.a.u {
}
