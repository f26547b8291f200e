/*
 * Drives the collage editor under Robolectric and checks what a user would see. Each test opens an
 * editor through TestFlow.openEditor, presses its views by id, and then checks panel visibility,
 * the collage's rotation, the JPEG written to external storage, the activities started for a
 * result, toasts and the ad fields. The helpers act like a finger and an eye: click runs a view's
 * click handling, touch sends a press, a move and a lift along one row, and draw renders a view
 * into a bitmap for pixel checks. trimBitmap is checked as a plain static call that needs no
 * editor.
 */
package com.rennoto.pipcollagemaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennoto.pipcollagemaker.R;
import com.rennoto.pipcollagemaker.TestFlow;
import com.rennoto.pipcollagemaker.util.StorageConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageEditingActivityTest {
    /**
     * performClick runs the view's click listener directly, with no touch events, so it works on
     * views that are not laid out.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Presses at x0 on the view, moves to x1 and lifts there. */
    private static void touch(View view, float x0, float x1) {
        // All three events share the down time t, and y is the view's middle row. When x0 equals
        // x1 the gesture is a tap in place; otherwise it is a drag along the row.
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /**
     * The bitmap has the view's own size and the view draws at its own origin, so its position in
     * the parent is left out. A view not yet laid out has zero size, and createBitmap rejects
     * that.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void eachStripOrPanelShowsAloneAndASecondTapHidesIt() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(2, 0);
        View[] panels = {editor.findViewById(R.id.hlv_Background), editor.findViewById(R.id.ll_sb_Blur_Panel),
                editor.findViewById(R.id.hlv_Collage_2)};
        int[] buttons = {R.id.ll_Effect, R.id.ll_Blur_pnl, R.id.ll_Templates};
        // Before any button is pressed, the template strip is the one panel already showing.
        assertTrue(panels[2].isShown());
        for (int i = 0; i < buttons.length; i++) {
            click(editor, buttons[i]);
            for (int j = 0; j < panels.length; j++) {
                // For button i, only panel i may show. For example, after ll_Blur_pnl (i = 1) the
                // blur panel shows while the background and template panels are hidden.
                assertEquals("panel " + j + " after button " + i, i == j, panels[j].isShown());
            }
            click(editor, buttons[i]);
            // The second press hides the same panel, so each loop pass starts with every panel
            // hidden. That includes the strip, which is why it is opened again below.
            assertFalse(panels[i].isShown());
        }
        // The template strip: its ten previews in a row; a drag scrolls it, a tap picks the one under it.
        click(editor, R.id.ll_Templates);
        ViewGroup strip = (ViewGroup) panels[2];
        // Running the main looper's pending work lets the strip add and lay out its items before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, strip.getChildCount());
        // Item 3's right edge equals item 4's left edge, so the previews sit side by side with no
        // gap.
        assertEquals(strip.getChildAt(3).getRight(), strip.getChildAt(4).getLeft());
        // A drag from near the right edge to x = 10 pulls the content left, which makes scrollX
        // positive.
        touch(strip, strip.getWidth() - 10, 10);
        assertTrue(strip.getScrollX() > 0);
        View item = strip.getChildAt(5);
        // Item 5's centre is in content coordinates; subtracting scrollX turns it into a point on
        // the visible strip, and the next line checks that this point is on screen.
        float x = (item.getLeft() + item.getRight()) / 2f - strip.getScrollX();
        assertTrue(x > 0 && x < strip.getWidth());
        touch(strip, x, x);
        // Position 5 gives "two_6", so layout names count from 1 while strip positions count from
        // 0.
        assertEquals("two_6", CollageSelecterActivity.selectedLayout);
    }

    @Test
    public void flipMirrorsTheCollageAndASecondFlipTurnsItBack() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(3, 1);
        View collage = editor.findViewById(R.id.fl_Collage_Fragment);
        click(editor, R.id.ll_flip);
        // One flip turns the collage view 180 degrees about its vertical axis.
        assertEquals(180f, collage.getRotationY(), 0f);
        click(editor, R.id.ll_flip);
        // Taking the value modulo 360 lets the second flip end at either 0 or 360 degrees.
        assertEquals(0f, collage.getRotationY() % 360, 0f);
    }

    @Test
    public void saveWithoutPermissionAsksForItAndSavesNothing() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(2, 0);
        click(editor, R.id.save);
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Without the permission, not even the output folder is created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), StorageConstants.FOLDER_NAME).exists());
        // The last screen started is the permission request (code 5), not the share screen.
        assertEquals(5, shadowOf(editor).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void saveWritesTheCollageAndTheShareScreenSharesItOrGoesHome() throws Exception {
        // The permission is granted before the editor opens, so a save goes straight to writing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CollageEditingActivity editor = TestFlow.openEditor(2, 0);
        View main = editor.findViewById(R.id.fl_Main);
        File folder = new File(Environment.getExternalStorageDirectory(), StorageConstants.FOLDER_NAME);
        // Each pass saves once. The files are numbered from 1, so the first save writes
        // Text_Collage_1.jpeg and the second writes Text_Collage_2.jpeg.
        for (int n = 1; n <= 2; n++) {
            click(editor, R.id.save);
            File file = new File(folder, "Text_Collage_" + n + ".jpeg");
            Bitmap saved = BitmapFactory.decodeFile(file.getPath());
            assertEquals(main.getWidth(), saved.getWidth());
            assertEquals(main.getHeight(), saved.getHeight());
            // A sample a quarter of the way across and halfway down must match what fl_Main draws,
            // within 8 per channel to allow for JPEG loss.
            int shown = draw(main).getPixel(main.getWidth() / 4, main.getHeight() / 2);
            int kept = saved.getPixel(main.getWidth() / 4, main.getHeight() / 2);
            assertEquals(Color.red(shown), Color.red(kept), 8);
            assertEquals(Color.green(shown), Color.green(kept), 8);
            assertEquals(Color.blue(shown), Color.blue(kept), 8);

            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            // The share screen is started for a result with request code 20, which the editor's
            // result handling then receives.
            assertEquals(20, started.requestCode);
            // The share screen is built from the exact intent the editor started, so it sees the
            // extras the editor put there.
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started.intent).setup().get();
            assertEquals(saved.getWidth(), ((ImageView) share.findViewById(R.id.iv_Saved)).getDrawable().getIntrinsicWidth());
            if (n == 1) {
                // Share sends the file; back returns to the editor, which stays open.
                click(share, R.id.btn_Share);
                // The activity started wraps the send intent in EXTRA_INTENT, as a chooser does,
                // so the send intent is read from inside it.
                Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals("image/jpeg", send.getType());
                // The stream is a file URI of the JPEG just written.
                assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
                share.onBackPressed();
            } else {
                click(share, R.id.btn_Home);
                // Home finishes the share screen with a result that carries ToHome set to true.
                assertTrue(shadowOf(share).getResultIntent().getBooleanExtra("ToHome", false));
            }
            assertTrue(share.isFinishing());
            // Passing the share screen's result code and intent back to the editor stands in for
            // the system returning the result.
            shadowOf(editor).receiveResult(started.intent, shadowOf(share).getResultCode(),
                    shadowOf(share).getResultIntent());
            // Only the Home result closes the editor. After the back press in pass 1 it stays
            // open, which lets pass 2 save again.
            assertEquals(n == 2, editor.isFinishing());
        }
    }

    @Test
    public void saveThatCannotWriteSaysSoAndOpensNoShareScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CollageEditingActivity editor = TestFlow.openEditor(2, 0);
        // A plain file where the folder should be: the folder can't be made and the JPEG can't be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), StorageConstants.FOLDER_NAME).createNewFile());
        click(editor, R.id.save);
        // A failed write starts no activity at all.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(editor.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheEditor() throws Exception {
        // The system back press closes the editor here, and in a second editor with another layout
        // the on-screen back button does the same.
        CollageEditingActivity editor = TestFlow.openEditor(1, 0);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        editor = TestFlow.openEditor(4, 2);
        click(editor, R.id.back);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void tapAndSaveRunTheAdHelperAndTheBannerHidesOffline() throws Exception {
        CollageEditingActivity editor = TestFlow.openEditor(2, 0);
        // With the default network present, the banner shows.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.adView).getVisibility());
        click(editor, R.id.fl_Main);
        // A tap on the collage sets up the interstitial. Clearing it next proves that save sets it
        // up again on its own.
        assertNotNull(editor.interstitialAd);
        editor.interstitialAd = null;
        click(editor, R.id.save);
        assertNotNull(editor.interstitialAd);

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the editor opened next hides its banner. The editor opened
        // earlier is not checked again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        editor = TestFlow.openEditor(2, 0);
        assertEquals(View.GONE, editor.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void trimBitmapKeepsEveryVisiblePixel() {
        // A new bitmap is fully transparent. The opaque block covers x 10 to 89 and y 5 to 74, so
        // its bounds are 80 by 70.
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int x = 10; x < 90; x++) {
            for (int y = 5; y < 75; y++) {
                bitmap.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        Bitmap crop = CollageEditingActivity.trimBitmap(bitmap);
        assertEquals(80, crop.getWidth());
        assertEquals(70, crop.getHeight());
        // The corner pixels carry their own coordinates as colour, proving the crop starts at (10,
        // 5) and ends at (89, 74) with nothing shifted.
        assertEquals(Color.rgb(10, 5, 0), crop.getPixel(0, 0));
        assertEquals(Color.rgb(89, 74, 0), crop.getPixel(79, 69));

        Bitmap one = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // A single opaque pixel at (3, 2) must trim to a 1 by 1 bitmap, so a crop whose first and
        // last visible columns are the same is kept.
        one.setPixel(3, 2, Color.RED);
        crop = CollageEditingActivity.trimBitmap(one);
        assertEquals(1, crop.getWidth());
        assertEquals(1, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(0, 0));
    }
}
