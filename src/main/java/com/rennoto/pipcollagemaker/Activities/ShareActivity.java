/*
 * Screen shown after a save: it decodes the JPEG at the editor's static savedPath into the
 * preview, and one click listener serves both buttons.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.rennoto.pipcollagemaker.R;

import java.io.File;

/**
 * Shows the collage just saved at CollageEditingActivity.savedPath. Share sends that JPEG to
 * another app; Home returns ToHome = true to the editor and closes; back returns to the editor.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ImageView saved = findViewById(R.id.iv_Saved);
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves the
        // preview empty instead of failing.
        saved.setImageBitmap(BitmapFactory.decodeFile(CollageEditingActivity.savedPath));
        findViewById(R.id.btn_Share).setOnClickListener(this);
        findViewById(R.id.btn_Home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only Share and Home register this listener, so any click that is not Share is handled as
        // Home.
        if (view.getId() == R.id.btn_Share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // Uri.fromFile builds a file: uri from the same static path that the preview was read
            // from.
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(CollageEditingActivity.savedPath)));
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        } else {
            Intent home = new Intent();
            home.putExtra("ToHome", true);
            // Back finishes with the default RESULT_CANCELED and no data, so the caller can tell
            // Home from back by this code and the ToHome extra.
            setResult(RESULT_OK, home);
            finish();
        }
    }
}
