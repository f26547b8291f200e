/*
 * Robolectric tests that drive the app from the launcher through a template and the photo picker
 * into the collage editor via TestFlow.openEditor, then check the collage fragment by drawing its
 * views into bitmaps and comparing pixel colours. The small helpers find the fragment, its
 * background child and sample rows or centre pixels, and assertNear allows the colour drift of
 * JPEG photos. The tests cover photo frames for each group size, a stock background from the
 * strip, a gallery picture as background across a pause and resume, and blurring by slider and by
 * level.
 */
package com.rennoto.pipcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.rennoto.pipcollagemaker.Activities.CollageEditingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CollageFragmentTest {
    /**
     * Looked up afresh on each call, so every helper sees the fragment's current views.
     */
    private static CollageFragment fragment(Activity editor) {
        return (CollageFragment) editor.getFragmentManager().findFragmentById(R.id.fl_Collage_Fragment);
    }

    /** The fragment's background view (child 0 of its collage; the frames follow). */
    private static View background(Activity editor) {
        return ((ViewGroup) fragment(editor).getView()).getChildAt(0);
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, since createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixels of the middle row of the view as drawn. */
    private static int[] middleRow(View view) {
        Bitmap bitmap = draw(view);
        int[] row = new int[bitmap.getWidth()];
        // Copies the single row at y = height / 2 into row, with row.length as the stride.
        bitmap.getPixels(row, 0, row.length, 0, bitmap.getHeight() / 2, row.length, 1);
        return row;
    }

    private static int centre(View view) {
        int[] row = middleRow(view);
        return row[row.length / 2];
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha; 0xFFFF0000 against
     * 0xFFF00000 gives 15.
     */
    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    private static void assertNear(int expected, int actual) {
        // A limit of 60 over three channels absorbs JPEG compression error while still telling the
        // six photo colours apart.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                distance(expected, actual) < 60);
    }

    /** The largest colour step between neighbouring pixels of the row. */
    private static int sharpestStep(int[] row) {
        // Blurring softens edges and so lowers this maximum; a row of one pixel gives 0.
        int step = 0;
        for (int x = 1; x < row.length; x++) {
            step = Math.max(step, distance(row[x - 1], row[x]));
        }
        return step;
    }

    private static void clickStrip(Activity editor, int position) {
        AdapterView<?> strip = editor.findViewById(R.id.hlv_Background);
        // The position is also passed as the item id.
        strip.performItemClick(strip.getChildAt(position), position, position);
    }

    @Test
    public void aTemplateOfEachGroupShowsItsPhotosInDistinctFrames() throws Exception {
        // Template index per group size: group 1 uses template 9, group 6 uses template 1.
        int[] templates = {9, 3, 6, 2, 4, 1};
        for (int group = 1; group <= 6; group++) {
            CollageEditingActivity editor = TestFlow.openEditor(group, templates[group - 1]);
            ViewGroup collage = (ViewGroup) fragment(editor).getView();
            // One background child plus one frame per photo.
            assertEquals(group + 1, collage.getChildCount());
            Bitmap shot = draw(editor.findViewById(R.id.fl_Collage_Fragment));
            Set<String> places = new HashSet<>();
            for (int i = 0; i < group; i++) {
                View frame = collage.getChildAt(i + 1);
                // Each frame's centre must show photo i's colour, and the set of centres must hold
                // group distinct entries.
                int x = (frame.getLeft() + frame.getRight()) / 2;
                int y = (frame.getTop() + frame.getBottom()) / 2;
                assertNear(TestFlow.COLORS[i], shot.getPixel(x, y));
                places.add(x + "," + y);
            }
            assertEquals(group, places.size());
            // Before any strip choice, the background shows the first photo.
            assertNear(TestFlow.COLORS[0], centre(background(editor)));
        }
    }

    @Test
    public void stockBackgroundFromTheStripReplacesThePhotoBackground() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(3, 0);
        assertNear(TestFlow.COLORS[0], centre(background(editor)));
        // Strip item 1 is compared with the centre pixel of drawable c1.
        clickStrip(editor, 1);
        Bitmap c1 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c1);
        assertNear(c1.getPixel(c1.getWidth() / 2, c1.getHeight() / 2), centre(background(editor)));
    }

    @Test
    public void pictureFromTheGalleryBecomesTheBackgroundAndStaysAfterResume() throws Exception {
        int purple = 0xFF8040C0;
        Uri picture = Uri.fromFile(new File(TestFlow.writePhoto("picked", purple)));
        // Runs for two photos, then one.
        for (int group : new int[]{2, 1}) {
            // A second editor, built from the intent the picker opened the first with, for its
            // controller.
            ActivityController<CollageEditingActivity> controller = Robolectric.buildActivity(
                    CollageEditingActivity.class, TestFlow.openEditor(group, 0).getIntent()).setup();
            CollageEditingActivity editor = controller.get();
            // Lets posted main-thread work finish before the strip is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            // Strip item 0 opens an ACTION_PICK request for a result instead of setting a
            // background.
            clickStrip(editor, 0);
            Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The result is delivered while the editor is paused, then it resumes, so the picked
            // background must survive onResume.
            controller.pause();
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertNear(purple, centre(background(editor)));
        }
    }

    @Test
    public void blurSliderBlursTheBackgroundAndNoBlurMakesItSharp() throws Exception {
        // Each pair is {group, template index}.
        int[][] templates = {{2, 0}, {4, 6}};
        for (int[] template : templates) {
            CollageEditingActivity editor = TestFlow.openEditor(template[0], template[1]);
            // w1: background item 2, not the one applyBackground(1) would put there.
            clickStrip(editor, 2);
            int[] sharp = middleRow(background(editor));
            SeekBar slider = editor.findViewById(R.id.sb_blur);
            slider.setProgress(25);
            // setProgress alone only moves the slider; the blur is applied when
            // onStopTrackingTouch runs.
            shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
            // Blurring must cut the sharpest step more than fourfold, e.g. a sharp step of 400
            // must fall below 100.
            assertTrue(sharpestStep(middleRow(background(editor))) * 4 < sharpestStep(sharp));
            editor.findViewById(R.id.iv_noblur).performClick();
            // No-blur must restore exactly the pixels captured before blurring.
            assertTrue(Arrays.equals(sharp, middleRow(background(editor))));
        }
    }

    @Test
    public void blurLevelsZeroAndOneLeaveTheBackgroundSharp() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        clickStrip(editor, 1);
        int[] sharp = middleRow(background(editor));
        // Level 0 leaves the pixels unchanged.
        fragment(editor).applyBlur(0);
        assertTrue(Arrays.equals(sharp, middleRow(background(editor))));
        fragment(editor).setBlurLevel(25);
        // Going from 25 back to 1 must also give the unblurred pixels.
        fragment(editor).setBlurLevel(1);
        assertTrue(Arrays.equals(sharp, middleRow(background(editor))));
        // Level 2 is enough to change the sharpest step.
        fragment(editor).applyBlur(2);
        assertNotEquals(sharpestStep(sharp), sharpestStep(middleRow(background(editor))));
    }
}
