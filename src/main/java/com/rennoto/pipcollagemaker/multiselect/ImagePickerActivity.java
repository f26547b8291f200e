/*
 * Two lists drive the screen: photos, filled by loadPhotos once the storage permission is held,
 * and picked, changed by onItemClick. After every change the adapter is told to redraw, and
 * getView reads picked to style each cell. collageCount is read afresh on each tap and on Done.
 */
package com.rennoto.pipcollagemaker.multiselect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.rennoto.pipcollagemaker.Activities.CollageEditingActivity;
import com.rennoto.pipcollagemaker.Activities.CollageSelecterActivity;
import com.rennoto.pipcollagemaker.R;

import java.util.ArrayList;

/**
 * Shows the device's photos; the user picks exactly CollageSelecterActivity.collageCount of them.
 * Done puts their file paths, in the order picked, into selectedImages and opens the editor.
 */
public class ImagePickerActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Static, so the list outlives this activity; only a Done with the right count replaces its
     * contents.
     */
    public static ArrayList<String> selectedImages = new ArrayList<>();
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Paths are kept in tap order and matched by string equality, so a path listed twice in photos
     * shows as picked in both cells.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private final BaseAdapter photoAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** A picked photo gets a thick coloured frame and shows dimmed. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call creates a new ImageView and decodes the file again; convertView is not
            // reused.
            ImageView cell = new ImageView(ImagePickerActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 240));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, a sixteenth of the pixels: a 4000 by 3000 photo
            // becomes 1000 by 750.
            options.inSampleSize = 4;
            // decodeFile returns null for a file it cannot decode, which leaves the cell blank.
            cell.setImageBitmap(BitmapFactory.decodeFile(photos.get(position), options));
            boolean isPicked = picked.contains(photos.get(position));
            // The 12 px padding lets the coloured background show as a frame around a picked
            // photo, and alpha 160 of 255 dims it.
            cell.setPadding(12, 12, 12, 12);
            cell.setBackgroundColor(isPicked ? Color.rgb(255, 152, 0) : Color.TRANSPARENT);
            cell.setImageAlpha(isPicked ? 160 : 255);
            return cell;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        GridView grid = findViewById(R.id.gv_Images);
        grid.setAdapter(photoAdapter);
        grid.setOnItemClickListener(this);
        findViewById(R.id.btn_Done).setOnClickListener(this);
        // Below Android 6.0 the permission is granted at install time, so the photos load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            loadPhotos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the permission is denied, the grid stays empty; the request code is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    /** Lists the file paths of the device's photos, newest first. */
    private void loadPhotos() {
        // DATA holds the file path, and sorting by DATE_ADDED descending puts the newest photos
        // first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is the only column in the projection.
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }
        photoAdapter.notifyDataSetChanged();
    }

    /** Picks or unpicks a photo; a pick past collageCount is refused. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String photo = photos.get(position);
        // Unpicking always works, but adding stops at collageCount: with a count of 3, the fourth
        // tap only shows the toast.
        if (picked.contains(photo)) {
            picked.remove(photo);
        } else if (picked.size() < CollageSelecterActivity.collageCount) {
            picked.add(photo);
        } else {
            Toast.makeText(this, getString(R.string.pick_at_most, CollageSelecterActivity.collageCount),
                    Toast.LENGTH_SHORT).show();
        }
        // Redraws every cell so the frames match picked.
        photoAdapter.notifyDataSetChanged();
    }

    /** Done: with exactly collageCount photos opens the editor, else says how many to pick. */
    @Override
    public void onClick(View v) {
        // Too few picks are refused here.
        if (picked.size() != CollageSelecterActivity.collageCount) {
            Toast.makeText(this, getString(R.string.pick_count, CollageSelecterActivity.collageCount),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared first so paths from an earlier run do not remain.
        selectedImages.clear();
        selectedImages.addAll(picked);
        startActivity(new Intent(this, CollageEditingActivity.class));
        // finish takes the picker off the back stack beneath the editor.
        finish();
    }
}
