/*
 * Walks the app's first screens under Robolectric through TestFlow: the launcher entry, the
 * selector's six template lists, the photo picker, the editor, and the back-and-exit path. The
 * selector and picker share their choice through static fields
 * (CollageSelecterActivity.collageCount, ImagePickerActivity.selectedImages,
 * CollageEditingActivity.imagePaths), which the tests read after each step. The selector list for
 * n photos is LISTS[n - 1], and the editor is expected to show that same list as its template
 * strip.
 */
package com.rennoto.pipcollagemaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.AdapterView;

import com.rennoto.pipcollagemaker.R;
import com.rennoto.pipcollagemaker.TestFlow;
import com.rennoto.pipcollagemaker.multiselect.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Index i holds the list of templates for i + 1 photos.
     */
    private static final int[] LISTS = {R.id.hlv_Select_1, R.id.hlv_Select_2, R.id.hlv_Select_3,
            R.id.hlv_Select_4, R.id.hlv_Select_5, R.id.hlv_Select_6};

    @Test
    public void appStartsOnTheSelectorWithSixTemplateLists() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // The first activity matching MAIN with LAUNCHER for this package is the selector.
        assertEquals(CollageSelecterActivity.class.getName(), found.get(0).activityInfo.name);
        CollageSelecterActivity selector = TestFlow.startApp();
        // From one photo up to six, the lists hold 10, 10, 10, 10, 7 and 5 templates.
        int[] sizes = {10, 10, 10, 10, 7, 5};
        for (int i = 0; i < LISTS.length; i++) {
            AdapterView<?> list = selector.findViewById(LISTS[i]);
            assertEquals(sizes[i], list.getAdapter().getCount());
        }
    }

    @Test
    public void templateOpensPickerAndDoneOpensEditorOnItWithThePhotos() throws Exception {
        // Each pair is a photo count and a template index. The pair {5, 6} picks the last of the
        // seven five-photo templates.
        int[][] cases = {{2, 2}, {5, 6}};
        for (int[] c : cases) {
            TestFlow.addPhotos();
            CollageSelecterActivity selector = TestFlow.startApp();
            ImagePickerActivity picker = TestFlow.tapTemplate(selector, c[0], c[1]);
            assertEquals(c[0], CollageSelecterActivity.collageCount);
            AdapterView<?> grid = picker.findViewById(R.id.gv_Images);
            assertEquals(TestFlow.COLORS.length, grid.getAdapter().getCount());
            CollageEditingActivity editor = TestFlow.pickAndDone(picker, c[0]);
            assertTrue(picker.isFinishing());
            // The tag counts templates from 1, so the pair {2, 2} gives Collage_2_3.
            assertEquals("Collage_" + c[0] + "_" + (c[1] + 1), editor.currentCollageTag);
            assertEquals(c[0], CollageEditingActivity.imagePaths.size());
            for (int i = 0; i < c[0]; i++) {
                // The editor gets the photos in the order they were picked, which is the order of
                // the picker's grid for its first c[0] items.
                assertEquals(grid.getAdapter().getItem(i), CollageEditingActivity.imagePaths.get(i));
            }
            // The selector's list shows the editor's template strip, item for item.
            AdapterView<?> list = selector.findViewById(LISTS[c[0] - 1]);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                assertEquals(editor.templateAdapter.getItem(i), list.getAdapter().getItem(i));
            }
        }
    }

    @Test
    public void pickerRefusesTooFewAndTooManyPhotos() throws Exception {
        TestFlow.addPhotos();
        ImagePickerActivity picker = TestFlow.tapTemplate(TestFlow.startApp(), 3, 0);
        AdapterView<?> grid = picker.findViewById(R.id.gv_Images);
        for (int i = 0; i < 2; i++) {
            grid.performItemClick(null, i, i);
        }
        picker.findViewById(R.id.btn_Done).performClick();
        // With two of three photos picked, Done only shows a toast. The picker stays open and
        // starts nothing.
        assertEquals("Pick 3 photos", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // A tap on a picked photo unpicks it; a fourth pick past the count is refused.
        for (int i : new int[]{1, 3, 1, 4}) {
            grid.performItemClick(null, i, i);
        }
        assertEquals("You can pick only 3 photos", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btn_Done).performClick();
        assertEquals(3, ImagePickerActivity.selectedImages.size());
        // selectedImages keeps pick order, so a photo that was unpicked and picked again goes to
        // the end.
        assertEquals(grid.getAdapter().getItem(3), ImagePickerActivity.selectedImages.get(1));
        assertEquals(grid.getAdapter().getItem(1), ImagePickerActivity.selectedImages.get(2));
    }

    @Test
    public void backAsksAndYesOpensTheExitScreenWhoseButtonClosesIt() {
        CollageSelecterActivity selector = TestFlow.startApp();
        selector.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button handling is posted to the main looper, so it runs only when the
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(selector.isFinishing());
        // The negative button only closes the dialog: the selector stays and nothing is started.
        assertNull(shadowOf(selector).getNextStartedActivity());
        selector.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the selector and opens the exit screen, whose own button
        // then finishes that screen.
        assertTrue(selector.isFinishing());
        ExitActivity exit = TestFlow.next(selector, ExitActivity.class);
        exit.findViewById(R.id.btn_Exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
