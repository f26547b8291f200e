package com.rennoto.pipcollagemaker.Activities;

/** SKELETON */
public class ExitActivity extends android.support.v7.a.u {
}
