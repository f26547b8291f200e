package com.rennoto.pipcollagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.AdapterView;

import com.rennoto.pipcollagemaker.Activities.CollageEditingActivity;
import com.rennoto.pipcollagemaker.Activities.CollageSelecterActivity;
import com.rennoto.pipcollagemaker.multiselect.ImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app the way a user does: device photos in the media store, the launcher, a template,
 * the photo picker and Done.
 */
public final class TestFlow {
    /** Photo colours, one a photo, in the order the media store lists them. */
    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA};
    static final List<String> photos = new ArrayList<>();

    /** The device's media store: lists the paths of the photos written by addPhotos. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                    : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            for (int i = 0; i < photos.size(); i++) {
                cursor.newRow().add(MediaStore.Images.Media._ID, i + 1).add(MediaStore.Images.Media.DATA, photos.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private TestFlow() {
    }

    /** Writes a solid JPEG of the colour to the app's cache and returns its path. */
    public static String writePhoto(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /** Puts six photos of the six COLORS on the device, grants reading them, lists them. */
    public static void addPhotos() throws IOException {
        photos.clear();
        for (int i = 0; i < COLORS.length; i++) {
            photos.add(writePhoto("photo" + i, COLORS[i]));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** Starts the launcher activity. */
    public static CollageSelecterActivity startApp() {
        return Robolectric.buildActivity(CollageSelecterActivity.class).setup().get();
    }

    /** Taps item index of the selector's list for group photos and returns the picker it opens. */
    public static ImagePickerActivity tapTemplate(CollageSelecterActivity selector, int group, int index) {
        int[] lists = {R.id.hlv_Select_1, R.id.hlv_Select_2, R.id.hlv_Select_3, R.id.hlv_Select_4,
                R.id.hlv_Select_5, R.id.hlv_Select_6};
        AdapterView<?> list = selector.findViewById(lists[group - 1]);
        list.performItemClick(list.getChildAt(index), index, index);
        return next(selector, ImagePickerActivity.class);
    }

    /** Taps the first count photos in the picker and Done; returns the editor it opens. */
    public static CollageEditingActivity pickAndDone(ImagePickerActivity picker, int count) {
        AdapterView<?> grid = picker.findViewById(R.id.gv_Images);
        for (int i = 0; i < count; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        picker.findViewById(R.id.btn_Done).performClick();
        return next(picker, CollageEditingActivity.class);
    }

    /**
     * The whole path from the launcher: template index (0-based) of group (1..6), the first group
     * photos, Done; the editor is set up and its collage fragment attached.
     */
    public static CollageEditingActivity openEditor(int group, int index) throws IOException {
        addPhotos();
        return pickAndDone(tapTemplate(startApp(), group, index), group);
    }

    /** Builds the activity that from started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
