/*
 * Checks the editor's sticker and text dialogs under Robolectric, from a tap in a dialog to the
 * pixels in the saved JPEG. Items go into the fl_Sticker layer, and the newest one is the one that
 * draws a white frame in its padding. The helpers open a dialog and return it, tap grid cells,
 * drag a view with real touch events through the window, save with the permission granted, and
 * compare a view's own drawing with the saved collage at the matching spot. Each step idles the
 * main looper so that posted work is done before anything is checked.
 */
package com.rennoto.pipcollagemaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennoto.pipcollagemaker.R;
import com.rennoto.pipcollagemaker.TestFlow;
import com.rennoto.pipcollagemaker.widget.EditableSticker;
import com.rennoto.pipcollagemaker.widget.EditableText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the editor's button and returns the dialog it shows. */
    private static Dialog open(CollageEditingActivity editor, int button) {
        // The dialog is read as the latest one shown after the looper idles, so the button must
        // open exactly one dialog.
        editor.findViewById(button).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapItem(Dialog dialog, int grid, int index) {
        AdapterView<?> view = dialog.findViewById(grid);
        // The child view at that index is passed along with the position, so an item-click handler
        // that reads the clicked view gets a real one.
        view.performItemClick(view.getChildAt(index), index, index);
        idle();
    }

    /** The view as drawn, without its position. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The frame is drawn in the padding around the picture. */
    private static boolean framed(View view) {
        // Column 1 at mid height lies in the padding, so white there means the frame is drawn.
        return drawn(view).getPixel(1, view.getHeight() / 2) == Color.WHITE;
    }

    /** The first pixel, column by column above row maxY, whose 3x3 block is all of the colour. */
    private static int[] find(Bitmap bitmap, int color, int maxY) {
        // The scan goes column by column and top to bottom, keeping the 3 by 3 block inside the
        // bitmap and above maxY. It returns the block's centre, or null when no block matches.
        for (int x = 1; x < bitmap.getWidth() - 1; x++) {
            for (int y = 1; y < maxY - 1; y++) {
                int[] block = new int[9];
                // With a stride of 3, the block array is filled row by row with the nine pixels
                // around (x, y).
                bitmap.getPixels(block, 0, 3, x - 1, y - 1, 3, 3);
                if (java.util.Arrays.stream(block).allMatch(c -> c == color)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /** A finger down on the view's centre, moved by dx, dy and lifted. */
    private static void drag(CollageEditingActivity editor, View view, int dx, int dy) {
        // Window coordinates are used because the events go to the decor view, which routes them
        // down to the sticker the way a finger on the screen would.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = editor.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves in two steps, halfway and then all the way, so a handler that moves by
        // deltas still ends exactly dx, dy from the start.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2f, y + dy / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** Taps save with the storage permission granted and decodes the JPEG written. */
    private static Bitmap save(CollageEditingActivity editor) {
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.save).performClick();
        // savedPath is static and set by the editor's save, so it names the file this save just
        // wrote.
        return BitmapFactory.decodeFile(CollageEditingActivity.savedPath);
    }

    /**
     * The saved collage's pixel where the view's pixel x, y was left (the layer fills fl_Main),
     * within the JPEG's error, which is larger on thin text strokes.
     */
    private static void assertSaved(Bitmap saved, View view, int x, int y, int error) {
        int expected = drawn(view).getPixel(x, y);
        // The view's x and y offsets map its own pixel to the saved collage. This works only
        // because the layer fills fl_Main from the same origin.
        int actual = saved.getPixel(Math.round(view.getX()) + x, Math.round(view.getY()) + y);
        // Shifts of 0, 8 and 16 compare blue, green and red in turn. Alpha is not compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, error);
        }
    }

    @Test
    public void categoryButtonsEachFillTheGridWithTheirSetAloneAndBackAddsNothing() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        Dialog dialog = open(editor, R.id.ll_Sticker);
        AdapterView<?> grid = dialog.findViewById(R.id.gridStickerList);
        // Each row holds a category button, its item count and its first drawable. c1 comes last,
        // so each button must replace the grid's set rather than add to it.
        int[][] sets = {{R.id.c2, 25, R.drawable.monster_01}, {R.id.c3, 22, R.drawable.l7},
                {R.id.c4, 25, R.drawable.clipart_1}, {R.id.c1, 29, R.drawable.a1}};
        for (int[] set : sets) {
            dialog.findViewById(set[0]).performClick();
            assertEquals(set[1], grid.getCount());
            assertEquals(set[2], grid.getItemAtPosition(0));
        }
        dialog.findViewById(R.id.back_dialog).performClick();
        assertFalse(dialog.isShowing());
        // Back closes the dialog and adds nothing to the layer.
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.fl_Sticker)).getChildCount());
    }

    @Test
    public void tappedStickersGoOnFramedOneAtATimeAndAreSavedWhereDragged() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        FrameLayout layer = editor.findViewById(R.id.fl_Sticker);
        Dialog dialog = open(editor, R.id.ll_Sticker);
        // Tapping cell 0 closes the dialog and adds the sticker as the layer's first child,
        // already framed.
        tapItem(dialog, R.id.gridStickerList, 0);
        assertFalse(dialog.isShowing());
        EditableSticker first = (EditableSticker) layer.getChildAt(0);
        assertTrue(framed(first));
        dialog = open(editor, R.id.ll_Sticker);
        dialog.findViewById(R.id.c2).performClick();
        tapItem(dialog, R.id.gridStickerList, 0);
        EditableSticker second = (EditableSticker) layer.getChildAt(1);
        assertEquals(2, layer.getChildCount());
        assertTrue(framed(second));
        // Adding the second sticker takes the frame off the first, so only the newest is framed.
        assertFalse(framed(first));
        // Both start centred; the top one moves off the first.
        float x = second.getX();
        float y = second.getY();
        // The drag moves the sticker 120 pixels right and 90 pixels up, and its x and y change by
        // exactly that, within half a pixel.
        drag(editor, second, 120, -90);
        assertEquals(x + 120, second.getX(), 0.5);
        assertEquals(y - 90, second.getY(), 0.5);
        Bitmap saved = save(editor);
        // Both stickers are sampled at the middle column and a quarter of the way down, within 12
        // per channel, which shows the saved image keeps each sticker where it was left.
        assertSaved(saved, first, first.getWidth() / 2, first.getHeight() / 4, 12);
        assertSaved(saved, second, second.getWidth() / 2, second.getHeight() / 4, 12);
    }

    @Test
    public void typedTextGoesOnInItsFontColourAndAlignmentFramedOneAtATimeAndIsSaved() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        FrameLayout layer = editor.findViewById(R.id.fl_Sticker);
        Dialog dialog = open(editor, R.id.ll_Text);
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hi\nthere");
        // Font cell 3 and colour cell 12 are picked. Colour cell 12 turns out to be blue.
        tapItem(dialog, R.id.gvfontlist, 3);
        tapItem(dialog, R.id.gvcolorlist, 12);
        dialog.findViewById(R.id.iv_gravity).performClick();
        // Following the cycle checked in the last test, the first tap centres the text and the
        // second aligns it right.
        dialog.findViewById(R.id.iv_gravity).performClick();
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.txtEnteredText);
        AdapterView<?> fonts = dialog.findViewById(R.id.gvfontlist);
        // assertSame requires the preview to use the very Typeface object held by font cell 3.
        assertSame(fonts.getItemAtPosition(3), text.getTypeface());
        int blue = (Integer) ((AdapterView<?>) dialog.findViewById(R.id.gvcolorlist)).getItemAtPosition(12);
        assertEquals(Color.BLUE, blue);
        assertEquals(blue, text.getCurrentTextColor());
        EditableText first = (EditableText) layer.getChildAt(0);
        assertTrue(framed(first));
        // The picture is the styled text cropped: "Hi" right aligned above "there".
        Bitmap picture = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertEquals(text.getLayout().getLineWidth(1), picture.getWidth(), 4);
        // The first blue block in the top third, which is "Hi", starts past a third of the width,
        // so the short line sits at the right.
        assertTrue(find(picture, blue, picture.getHeight() / 3)[0] > picture.getWidth() / 3);

        // The second text uses the dialog's defaults. It becomes child 1 and takes the frame from
        // the first.
        dialog = open(editor, R.id.ll_Text);
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Two");
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        EditableText second = (EditableText) layer.getChildAt(1);
        assertTrue(framed(second));
        assertFalse(framed(first));
        float y = second.getY();
        // The drag is straight down by 150 pixels.
        drag(editor, second, 0, 150);
        assertEquals(y + 150, second.getY(), 0.5);
        Bitmap saved = save(editor);
        // A solid blue spot inside the first text is found in its own drawing, then checked in the
        // saved JPEG within 48, since thin strokes blur more.
        int[] blueAt = find(drawn(first), blue, first.getHeight());
        assertSaved(saved, first, blueAt[0], blueAt[1], 48);
    }

    @Test
    public void dialogButtonsSwapListsAndKeyboardGravityCyclesEmptyDoneAddsNothing() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        Dialog dialog = open(editor, R.id.ll_Text);
        View fonts = dialog.findViewById(R.id.lyfontlist);
        View colours = dialog.findViewById(R.id.lycolorlist);
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        dialog.findViewById(R.id.iv_fontstyle).performClick();
        assertEquals(View.VISIBLE, fonts.getVisibility());
        assertEquals(View.GONE, colours.getVisibility());
        // Showing the font list leaves the soft keyboard hidden.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        dialog.findViewById(R.id.iv_color).performClick();
        assertEquals(View.GONE, fonts.getVisibility());
        assertEquals(View.VISIBLE, colours.getVisibility());
        // The keyboard button hides both lists and brings up the soft keyboard.
        dialog.findViewById(R.id.iv_keyboard).performClick();
        assertEquals(View.GONE, fonts.getVisibility());
        assertEquals(View.GONE, colours.getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        EditText input = dialog.findViewById(R.id.edittext);
        ImageView gravity = dialog.findViewById(R.id.iv_gravity);
        // Each tap moves the alignment on one step, from centre to right to left, and changes the
        // button's icon to match.
        int[][] states = {{Gravity.CENTER_HORIZONTAL, R.drawable.btn_align_center},
                {Gravity.RIGHT, R.drawable.btn_align_right}, {Gravity.LEFT, R.drawable.btn_align_left}};
        for (int[] state : states) {
            gravity.performClick();
            // The mask drops the vertical bits, so only the horizontal alignment is compared.
            assertEquals(state[0], input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            Bitmap shown = ((BitmapDrawable) gravity.getDrawable()).getBitmap();
            // sameAs compares pixels, so the shown icon must be that exact drawable resource.
            assertTrue(shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), state[1])));
        }

        // No text was typed, so Done closes the dialog and hides the keyboard but adds nothing to
        // the layer.
        dialog.findViewById(R.id.iv_done).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.fl_Sticker)).getChildCount());
    }
}
