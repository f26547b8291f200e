package com.rennoto.pipcollagemaker.Activities;

import android.os.Bundle;

import com.rennoto.pipcollagemaker.R;

/** The goodbye screen shown on leaving the app; its button closes it. */
public class ExitActivity extends android.support.v7.a.u {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_Exit).setOnClickListener(new ExitButtonListener(this));
    }
}
