package com.rennoto.pipcollagemaker.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennoto.pipcollagemaker.R;

/** The goodbye screen shown on leaving the app; its button closes it. */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_Exit).setOnClickListener(new ExitButtonListener(this));
    }
}
