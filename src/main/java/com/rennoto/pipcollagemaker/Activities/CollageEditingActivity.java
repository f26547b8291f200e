/*
 * Drives the collage editor screen: it reads the layout key chosen earlier from
 * CollageSelecterActivity.selectedLayout and the picked images from
 * ImagePickerActivity.selectedImages, shows the matching collage fragment under a tag such as
 * Collage_3_2, and fills a horizontal template list sized to the image count. The string field
 * currentCollageTag is the shared state behind most actions: background refreshes, gallery picks
 * and the no-blur button each map it to a fragment class, look that fragment up by tag and call
 * it. Sticker and text dialogs, a mirror flip, a banner and interstitial ads hang off the same
 * click handler. Saving captures the main frame to a bitmap, writes it as a numbered JPEG and
 * opens ShareActivity, whose result can close this screen too.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.rennoto.pipcollagemaker.Adapter.BackgroundAdapter;
import com.rennoto.pipcollagemaker.Adapter.StickerGridAdapter;
import com.rennoto.pipcollagemaker.Adapter.TemplateAdapter;
import com.rennoto.pipcollagemaker.R;
import com.rennoto.pipcollagemaker.View.HorizontalListView;
import com.rennoto.pipcollagemaker.five.Collage51Fragment;
import com.rennoto.pipcollagemaker.five.Collage52Fragment;
import com.rennoto.pipcollagemaker.five.Collage53Fragment;
import com.rennoto.pipcollagemaker.five.Collage54Fragment;
import com.rennoto.pipcollagemaker.five.Collage55Fragment;
import com.rennoto.pipcollagemaker.five.Collage56Fragment;
import com.rennoto.pipcollagemaker.five.Collage57Fragment;
import com.rennoto.pipcollagemaker.four.Collage410Fragment;
import com.rennoto.pipcollagemaker.four.Collage41Fragment;
import com.rennoto.pipcollagemaker.four.Collage42Fragment;
import com.rennoto.pipcollagemaker.four.Collage43Fragment;
import com.rennoto.pipcollagemaker.four.Collage44Fragment;
import com.rennoto.pipcollagemaker.four.Collage45Fragment;
import com.rennoto.pipcollagemaker.four.Collage46Fragment;
import com.rennoto.pipcollagemaker.four.Collage47Fragment;
import com.rennoto.pipcollagemaker.four.Collage48Fragment;
import com.rennoto.pipcollagemaker.four.Collage49Fragment;
import com.rennoto.pipcollagemaker.helper.AdShowHelper;
import com.rennoto.pipcollagemaker.model.StickerItem;
import com.rennoto.pipcollagemaker.multiselect.ImagePickerActivity;
import com.rennoto.pipcollagemaker.one.Collage110Fragment;
import com.rennoto.pipcollagemaker.one.Collage11Fragment;
import com.rennoto.pipcollagemaker.one.Collage12Fragment;
import com.rennoto.pipcollagemaker.one.Collage13Fragment;
import com.rennoto.pipcollagemaker.one.Collage14Fragment;
import com.rennoto.pipcollagemaker.one.Collage15Fragment;
import com.rennoto.pipcollagemaker.one.Collage16Fragment;
import com.rennoto.pipcollagemaker.one.Collage17Fragment;
import com.rennoto.pipcollagemaker.one.Collage18Fragment;
import com.rennoto.pipcollagemaker.one.Collage19Fragment;
import com.rennoto.pipcollagemaker.six.Collage61Fragment;
import com.rennoto.pipcollagemaker.six.Collage62Fragment;
import com.rennoto.pipcollagemaker.six.Collage63Fragment;
import com.rennoto.pipcollagemaker.six.Collage64Fragment;
import com.rennoto.pipcollagemaker.six.Collage65Fragment;
import com.rennoto.pipcollagemaker.three.Collage310Fragment;
import com.rennoto.pipcollagemaker.three.Collage31Fragment;
import com.rennoto.pipcollagemaker.three.Collage32Fragment;
import com.rennoto.pipcollagemaker.three.Collage33Fragment;
import com.rennoto.pipcollagemaker.three.Collage34Fragment;
import com.rennoto.pipcollagemaker.three.Collage35Fragment;
import com.rennoto.pipcollagemaker.three.Collage36Fragment;
import com.rennoto.pipcollagemaker.three.Collage37Fragment;
import com.rennoto.pipcollagemaker.three.Collage38Fragment;
import com.rennoto.pipcollagemaker.three.Collage39Fragment;
import com.rennoto.pipcollagemaker.two.Collage210Fragment;
import com.rennoto.pipcollagemaker.two.Collage211Fragment;
import com.rennoto.pipcollagemaker.two.Collage212Fragment;
import com.rennoto.pipcollagemaker.two.Collage21Fragment;
import com.rennoto.pipcollagemaker.two.Collage22Fragment;
import com.rennoto.pipcollagemaker.two.Collage23Fragment;
import com.rennoto.pipcollagemaker.two.Collage24Fragment;
import com.rennoto.pipcollagemaker.two.Collage25Fragment;
import com.rennoto.pipcollagemaker.two.Collage26Fragment;
import com.rennoto.pipcollagemaker.two.Collage27Fragment;
import com.rennoto.pipcollagemaker.two.Collage28Fragment;
import com.rennoto.pipcollagemaker.two.Collage29Fragment;
import com.rennoto.pipcollagemaker.two.TwoCollageFragment13;
import com.rennoto.pipcollagemaker.two.TwoCollageFragment14;
import com.rennoto.pipcollagemaker.util.StorageConstants;
import com.rennoto.pipcollagemaker.widget.EditableSticker;
import com.rennoto.pipcollagemaker.widget.EditableText;
import com.rennoto.pipcollagemaker.widget.FontNameAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that every view registered with setOnClickListener(this) in
 * initViews is handled by the single onClick switch on view id, and InterstitialAdListener so that
 * interstitial callbacks come back to this activity. Many fields are static, so their values are
 * shared through the class rather than one instance and can be read by other classes without a
 * reference to this activity.
 */
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, com.facebook.ads.InterstitialAdListener {
    /**
     * Cropped copy of the latest capture, set in saveCollage from trimBitmap before the JPEG is
     * written; it is static, so other classes can read it through the class name.
     */
    public static Bitmap trimmedBitmap;
    public static String outputName;
    public static Uri imageUri;
    public static boolean hasChanges;
    /**
     * Absolute path of the JPEG name chosen by the most recent saveImageToCache call, of the form
     * external storage root, then StorageConstants.FOLDER_NAME, then Text_Collage_ plus the
     * counter and .jpeg.
     */
    public static String savedPath;
    /**
     * Uncropped capture of mainLayout from the latest save; this is the bitmap written to disk,
     * while trimmedBitmap holds the cropped version of it.
     */
    public static Bitmap collageBitmap;
    /**
     * Static seek bar found in initViews; onActivityResult moves it to 25 after a gallery pick and
     * the no-blur button moves it to 0.
     */
    public static SeekBar blurSeekBar;
    public static Uri pickedUri;
    public static int selectedCount;
    /**
     * Replaced in initViews by ImagePickerActivity.selectedImages, so after that both names refer
     * to the same list object; its size decides which template list is shown.
     */
    public static ArrayList imagePaths = new ArrayList();
    public static Boolean isTemplateReady = true;
    public static Boolean isEffectReady = true;
    public static int templateIndex = 0;
    static int defaultAlpha = 80;
    private static boolean adLoaded = false;
    /**
     * Scratch bitmap and canvas for captureView; each call replaces both, and the bitmap it
     * returns is the same object held in viewBitmap until the next call.
     */
    private static Bitmap viewBitmap;
    private static Canvas viewCanvas;
    int lastSelectedIndex = -1;
    InputMethodManager inputMethodManager;
    EditableText selectedText;
    int activeIndex;
    LinearLayout colorListLayout;
    EditableSticker selectedSticker;
    ArrayList stickerIds;
    StickerGridAdapter stickerAdapter;
    int blurLevel;
    /**
     * Fragment tag of the collage now on screen, such as Collage_4_7; set by showOneImageCollage
     * and showMultiImageCollage and read by every per-fragment switch. It is null until one of
     * them matches a key, and a switch on a null String throws NullPointerException.
     */
    String currentCollageTag;
    ArrayList undoList;
    LinearLayout fontListLayout;
    Typeface fontTypeface;
    ImageView gravityButton;
    int stickerIndex;
    /**
     * Background position that refreshCollageFragment passes to the current fragment's
     * applyBackground; it starts at 0.
     */
    int selectedIndex;
    private FragmentTransaction fragmentTransaction;
    /**
     * Font asset names passed unchanged to FontNameAdapter in the text dialog, so the mixed .ttf
     * and .TTF endings stay exactly as written here.
     */
    String[] fontFileNames = {"font1.ttf", "font2.ttf", "font3.ttf", "font5.ttf", "font6.TTF",
            "font9.ttf", "font11.ttf", "font12.ttf", "font14.TTF", "font16.TTF",
            "font17.ttf", "font20.ttf"};
    public ArrayList backgroundItems;
    /**
     * Drawable ids for the template strip; initViews creates it empty before exactly one of the
     * add*Previews methods fills it for the current image count, and its order is the order handed
     * to TemplateAdapter.
     */
    private ArrayList<Integer> previewIds;
    private FrameLayout mainLayout;
    TemplateAdapter templateAdapter;
    BackgroundAdapter backgroundAdapter;
    private String logTag = "CollageEditingActivity";
    private int pendingIndex = -1;
    private HorizontalListView templateList;
    private LinearLayout templatesLayout;
    private LinearLayout effectLayout;
    private ImageView saveButton;
    private ImageView backButton;
    private HorizontalListView backgroundList;
    private FrameLayout collageContainer;
    private int imageCount;
    private ImageView changeBgButton;
    private ImageView changeBgDarkButton;
    private ImageView noBlurButton;
    private LinearLayout stickerLayout;
    private LinearLayout textLayout;
    private LinearLayout flipLayout;
    private LinearLayout blurButtonLayout;
    private LinearLayout blurPanel;
    /**
     * Visibility flags for the three bottom panels, each true while its panel is hidden:
     * effectHidden for backgroundList, templatesHidden for templateList and blurHidden for
     * blurPanel. onClick flips one and forces the other two to true, so at most one of these
     * panels is open at a time.
     */
    private boolean effectHidden = true;
    private boolean templatesHidden = true;

    private boolean blurHidden = true;
    private boolean imagePicked = false;
    private GridView fontGrid;
    private int fileCount;
    private AdView bannerAd;
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Mirror state of the flip button: true while collageContainer has rotationY 0 or 360, false
     * while it is turned 180 degrees.
     */
    private boolean isFront = true;
    private ImageView doneButton, keyboardButton, fontStyleButton, colorButton;
    /**
     * Built with this activity; onClick calls showAd on it on every save tap and whenever the main
     * frame is tapped.
     */
    AdShowHelper adShowHelper = new AdShowListener(this);
    FrameLayout stickerContainer;
    ArrayList pickedImages = new ArrayList();
    private ArrayList tempList = new ArrayList();
    /**
     * True until the first onResume finishes, which is the one point where a one_* layout gets its
     * fragment.
     */
    private Boolean isFirstLoad = true;
    private GridView colorGrid;
    EditText textInput;
    final Context context = this;

    /**
     * Appends the ten two-image template thumbnails to previewIds; the numbers in the drawable
     * names do not follow list order, so position 0 is two_prev1 and position 9 is two_prev0. It
     * does not clear previewIds and relies on initViews having created a fresh list.
     */
    private void addTwoImagePreviews() {
        previewIds.add(R.drawable.two_prev1);
        previewIds.add(R.drawable.two_prev4);
        previewIds.add(R.drawable.two_prev6);
        previewIds.add(R.drawable.two_pre9);
        previewIds.add(R.drawable.two_prev7);
        previewIds.add(R.drawable.two_prev8);
        previewIds.add(R.drawable.two_prev2);
        previewIds.add(R.drawable.two_prev3);
        previewIds.add(R.drawable.two_prev5);
        previewIds.add(R.drawable.two_prev0);
    }

    /**
     * Fills previewIds with the one-image thumbnails, wraps them in a TemplateAdapter and sets
     * OneTemplateClickListener on templateList, which initViews must already have pointed at
     * hlv_Collage_1. The two- to six-image setups below follow the same three steps with their own
     * preview list and listener.
     */
    private void setupOneImageTemplates() {
        addOneImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new OneTemplateClickListener(this));
    }

    /**
     * Ten one-image thumbnails; list position follows this add order, so thum9 sits at position 4,
     * thum5 at position 8 and thum10 last.
     */
    private void addOneImagePreviews() {
        previewIds.add(R.drawable.thum1);
        previewIds.add(R.drawable.thum2);
        previewIds.add(R.drawable.thum3);
        previewIds.add(R.drawable.thum4);
        previewIds.add(R.drawable.thum9);
        previewIds.add(R.drawable.thum7);
        previewIds.add(R.drawable.thum6);
        previewIds.add(R.drawable.thum8);
        previewIds.add(R.drawable.thum5);
        previewIds.add(R.drawable.thum10);
    }

    /**
     * Five six-image thumbnails, six_prev0 through six_prev4 in numeric order.
     */
    private void addSixImagePreviews() {
        previewIds.add(R.drawable.six_prev0);
        previewIds.add(R.drawable.six_prev1);
        previewIds.add(R.drawable.six_prev2);
        previewIds.add(R.drawable.six_prev3);
        previewIds.add(R.drawable.six_prev4);
    }

    /**
     * Builds backgroundItems, binds them to backgroundList through a BackgroundAdapter and
     * installs BackgroundClickListener; initViews runs it after the template list is ready and
     * before the blur panel is looked up.
     */
    private void setupBackgrounds() {
        buildBackgroundItems();
        backgroundAdapter = new BackgroundAdapter(this, backgroundItems);
        backgroundList.setAdapter(backgroundAdapter);
        backgroundList.setOnItemClickListener(new BackgroundClickListener(this));
    }

    /**
     * Finds the fragment tagged currentCollageTag and calls its applyBackground with
     * selectedIndex. Each case casts to one concrete class and calls that class's method, so a new
     * layout needs its own case here with its tag and class. The fragment must be attached under
     * that tag: findFragmentByTag returns null otherwise and the call throws NullPointerException.
     */
    final void refreshCollageFragment() {
        // Example: with currentCollageTag Collage_3_4 and selectedIndex 5, the Collage_3_4 case
        // finds that tag, casts the result to Collage34Fragment and calls applyBackground(5).
        switch (currentCollageTag) {
            case "Collage_1_1":
                Collage11Fragment collageFragment = (Collage11Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collageFragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_2":
                Collage12Fragment collage12Fragment = (Collage12Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage12Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_3":
                Collage13Fragment collage13Fragment = (Collage13Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage13Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_4":
                Collage14Fragment collage14Fragment = (Collage14Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage14Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_5":
                Collage15Fragment collage15Fragment = (Collage15Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage15Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_6":
                Collage16Fragment collage16Fragment = (Collage16Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage16Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_7":
                Collage17Fragment collage17Fragment = (Collage17Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage17Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_8":
                Collage18Fragment collage18Fragment = (Collage18Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage18Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_9":
                Collage19Fragment collage19Fragment = (Collage19Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage19Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_1_10":
                Collage110Fragment collage110Fragment = (Collage110Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage110Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_1":
                Collage21Fragment collage21Fragment = (Collage21Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage21Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_2":
                Collage22Fragment collage22Fragment = (Collage22Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage22Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_3":
                Collage23Fragment collage23Fragment = (Collage23Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage23Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_4":
                Collage24Fragment collage24Fragment = (Collage24Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage24Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_5":
                Collage25Fragment collage25Fragment = (Collage25Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage25Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_6":
                Collage26Fragment collage26Fragment = (Collage26Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage26Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_7":
                Collage27Fragment collage27Fragment = (Collage27Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage27Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_8":
                Collage28Fragment collage28Fragment = (Collage28Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage28Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_9":
                Collage29Fragment collage29Fragment = (Collage29Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage29Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_10":
                Collage210Fragment collage210Fragment = (Collage210Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage210Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_11":
                Collage211Fragment collage211Fragment = (Collage211Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage211Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_12":
                Collage212Fragment collage212Fragment = (Collage212Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage212Fragment.applyBackground(selectedIndex);
                break;
            // Tags Collage_2_13 and Collage_2_14 belong to TwoCollageFragment13 and
            // TwoCollageFragment14, whose class names break the CollageNNFragment pattern; only
            // the tag text links them to the branches in showMultiImageCollage.
            case "Collage_2_13":
                TwoCollageFragment13 collage213Fragment = (TwoCollageFragment13) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage213Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_2_14":
                TwoCollageFragment14 collage214Fragment = (TwoCollageFragment14) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage214Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_1":
                Collage31Fragment collage31Fragment = (Collage31Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage31Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_2":
                Collage32Fragment collage32Fragment = (Collage32Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage32Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_3":
                Collage33Fragment collage33Fragment = (Collage33Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage33Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_4":
                Collage34Fragment collage34Fragment = (Collage34Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage34Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_5":
                Collage35Fragment collage35Fragment = (Collage35Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage35Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_6":
                Collage36Fragment collage36Fragment = (Collage36Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage36Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_7":
                Collage37Fragment collage37Fragment = (Collage37Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage37Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_8":
                Collage38Fragment collage38Fragment = (Collage38Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage38Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_9":
                Collage39Fragment collage39Fragment = (Collage39Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage39Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_3_10":
                Collage310Fragment collage310Fragment = (Collage310Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage310Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_1":
                Collage41Fragment collage41Fragment = (Collage41Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage41Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_2":
                Collage42Fragment collage42Fragment = (Collage42Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage42Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_3":
                Collage43Fragment collage43Fragment = (Collage43Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage43Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_4":
                Collage44Fragment collage44Fragment = (Collage44Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage44Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_5":
                Collage45Fragment collage45Fragment = (Collage45Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage45Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_6":
                Collage46Fragment collage46Fragment = (Collage46Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage46Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_7":
                Collage47Fragment collage47Fragment = (Collage47Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage47Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_8":
                Collage48Fragment collage48Fragment = (Collage48Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage48Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_9":
                Collage49Fragment collage49Fragment = (Collage49Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage49Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_4_10":
                Collage410Fragment collage410Fragment = (Collage410Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage410Fragment.applyBackground(selectedIndex);
                break;
            // Case order does not matter in a String switch; Collage_5_7 sits before the six-image
            // tags and Collage_5_1 to Collage_5_6 come last, the same order used by the other
            // switches in this class.
            case "Collage_5_7":
                Collage57Fragment collage57Fragment = (Collage57Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage57Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_6_1":
                Collage61Fragment collage61Fragment = (Collage61Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage61Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_6_2":
                Collage62Fragment collage62Fragment = (Collage62Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage62Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_6_3":
                Collage63Fragment collage63Fragment = (Collage63Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage63Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_6_4":
                Collage64Fragment collage64Fragment = (Collage64Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage64Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_6_5":
                Collage65Fragment collage65Fragment = (Collage65Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage65Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_1":
                Collage51Fragment collage51Fragment = (Collage51Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage51Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_2":
                Collage52Fragment collage52Fragment = (Collage52Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage52Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_3":
                Collage53Fragment collage53Fragment = (Collage53Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage53Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_4":
                Collage54Fragment collage54Fragment = (Collage54Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage54Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_5":
                Collage55Fragment collage55Fragment = (Collage55Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage55Fragment.applyBackground(selectedIndex);
                break;
            case "Collage_5_6":
                Collage56Fragment collage56Fragment = (Collage56Fragment) getFragmentManager().findFragmentByTag(currentCollageTag);
                collage56Fragment.applyBackground(selectedIndex);
                break;
            // A tag not listed above ends here and no fragment is refreshed.
            default:
        }
    }

    /**
     * Creates a new list of 13 StickerItem entries each time it runs, so calling it again discards
     * any earlier list. Each entry pairs two drawable ids; from the second entry on, the first id
     * is a th_ drawable and the second the drawable with the same suffix.
     */
    private void buildBackgroundItems() {
        backgroundItems = new ArrayList<StickerItem>();
        // Position 0 uses ic_add_photo for both ids, unlike the other twelve entries.
        backgroundItems.add(
                new StickerItem(R.drawable.ic_add_photo, R.drawable.ic_add_photo));
        backgroundItems.add(new StickerItem(R.drawable.th_c1, R.drawable.c1));
        backgroundItems.add(new StickerItem(R.drawable.th_w1, R.drawable.w1));
        backgroundItems.add(new StickerItem(R.drawable.th_w2, R.drawable.w2));
        backgroundItems.add(new StickerItem(R.drawable.th_w3, R.drawable.w3));
        backgroundItems.add(new StickerItem(R.drawable.th_w4, R.drawable.w4));
        backgroundItems.add(new StickerItem(R.drawable.th_w5, R.drawable.w5));
        backgroundItems.add(new StickerItem(R.drawable.th_w6, R.drawable.w6));
        backgroundItems.add(new StickerItem(R.drawable.th_w7, R.drawable.w7));
        backgroundItems.add(new StickerItem(R.drawable.th_w8, R.drawable.w8));
        backgroundItems.add(new StickerItem(R.drawable.th_w9, R.drawable.w9));
        backgroundItems.add(new StickerItem(R.drawable.th_w10, R.drawable.w10));
        backgroundItems.add(new StickerItem(R.drawable.th_c4, R.drawable.c4));
    }

    /**
     * Opens the system picker for images on external storage under request code 2;
     * onActivityResult sends the returned Uri to the fragment tagged currentCollageTag.
     */
    final void pickImageFromGallery() {
        Intent intentPick = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentPick, 2);
    }

    /**
     * Runs the save in a fixed order: capture, trim, write, then share. The trimmed copy is made
     * before the write, so trimmedBitmap is updated even when the write then fails.
     */
    private void saveCollage() {
        // captureLayout returns the full frame uncropped; this is the bitmap saveImageToCache
        // writes.
        collageBitmap = captureLayout(mainLayout);
        // trimBitmap throws IllegalArgumentException when the capture has no pixel other than
        // Color.TRANSPARENT, so a fully transparent frame stops the save here, before the counter
        // in preferences is raised or any file is written.
        CollageEditingActivity.trimmedBitmap = trimBitmap(collageBitmap);

        // A failed write is reported, and the share screen only opens on a file that was written.
        if (!saveImageToCache(collageBitmap)) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        // Request code 20 is matched in onActivityResult, where a ToHome extra of true passes a
        // result up and finishes this activity.
        Intent shareIntent = new Intent(getApplicationContext(), ShareActivity.class);
        startActivityForResult(shareIntent, 20);
    }

    /**
     * Appends the 29 a-series sticker ids to stickerIds without clearing it; showStickerDialog
     * creates a fresh list and calls this before building the adapter. Numbers missing from the
     * names, such as a5 and a11, are not in the set.
     */
    final void loadStickerSetA() {

        stickerIds.add(R.drawable.a1);
        stickerIds.add(R.drawable.a2);
        stickerIds.add(R.drawable.a3);
        stickerIds.add(R.drawable.a4);
        stickerIds.add(R.drawable.a6);
        stickerIds.add(R.drawable.a7);
        stickerIds.add(R.drawable.a8);
        stickerIds.add(R.drawable.a9);
        stickerIds.add(R.drawable.a10);
        stickerIds.add(R.drawable.a12);
        stickerIds.add(R.drawable.a14);
        stickerIds.add(R.drawable.a15);
        stickerIds.add(R.drawable.a16);
        stickerIds.add(R.drawable.a17);
        stickerIds.add(R.drawable.a18);
        stickerIds.add(R.drawable.a19);
        stickerIds.add(R.drawable.a20);
        stickerIds.add(R.drawable.a21);
        stickerIds.add(R.drawable.a22);
        stickerIds.add(R.drawable.a24);
        stickerIds.add(R.drawable.a25);
        stickerIds.add(R.drawable.a26);
        stickerIds.add(R.drawable.a28);
        stickerIds.add(R.drawable.a29);
        stickerIds.add(R.drawable.a30);
        stickerIds.add(R.drawable.a32);
        stickerIds.add(R.drawable.a34);
        stickerIds.add(R.drawable.a35);
        stickerIds.add(R.drawable.a36);

    }

    /**
     * Appends monster_01 through monster_25, 25 ids in order. Like the other loaders it only adds,
     * so a caller that wants this set alone must clear stickerIds first, or the ids follow
     * whatever is already there.
     */
    final void loadMonsterStickers() {
        stickerIds.add(R.drawable.monster_01);
        stickerIds.add(R.drawable.monster_02);
        stickerIds.add(R.drawable.monster_03);
        stickerIds.add(R.drawable.monster_04);
        stickerIds.add(R.drawable.monster_05);
        stickerIds.add(R.drawable.monster_06);
        stickerIds.add(R.drawable.monster_07);
        stickerIds.add(R.drawable.monster_08);
        stickerIds.add(R.drawable.monster_09);
        stickerIds.add(R.drawable.monster_10);
        stickerIds.add(R.drawable.monster_11);
        stickerIds.add(R.drawable.monster_12);
        stickerIds.add(R.drawable.monster_13);
        stickerIds.add(R.drawable.monster_14);
        stickerIds.add(R.drawable.monster_15);
        stickerIds.add(R.drawable.monster_16);
        stickerIds.add(R.drawable.monster_17);
        stickerIds.add(R.drawable.monster_18);
        stickerIds.add(R.drawable.monster_19);
        stickerIds.add(R.drawable.monster_20);
        stickerIds.add(R.drawable.monster_21);
        stickerIds.add(R.drawable.monster_22);
        stickerIds.add(R.drawable.monster_23);
        stickerIds.add(R.drawable.monster_24);
        stickerIds.add(R.drawable.monster_25);

    }

    /**
     * Appends l7 through l28, 22 ids in order; l1 to l6 are not part of this set.
     */
    final void loadLetterStickers() {

        stickerIds.add(R.drawable.l7);
        stickerIds.add(R.drawable.l8);
        stickerIds.add(R.drawable.l9);
        stickerIds.add(R.drawable.l10);
        stickerIds.add(R.drawable.l11);
        stickerIds.add(R.drawable.l12);
        stickerIds.add(R.drawable.l13);
        stickerIds.add(R.drawable.l14);
        stickerIds.add(R.drawable.l15);
        stickerIds.add(R.drawable.l16);
        stickerIds.add(R.drawable.l17);
        stickerIds.add(R.drawable.l18);
        stickerIds.add(R.drawable.l19);
        stickerIds.add(R.drawable.l20);
        stickerIds.add(R.drawable.l21);
        stickerIds.add(R.drawable.l22);
        stickerIds.add(R.drawable.l23);
        stickerIds.add(R.drawable.l24);
        stickerIds.add(R.drawable.l25);
        stickerIds.add(R.drawable.l26);
        stickerIds.add(R.drawable.l27);
        stickerIds.add(R.drawable.l28);
    }

    /**
     * Appends clipart_1 through clipart_25, 25 ids in numeric order.
     */
    final void loadClipartStickers() {
        stickerIds.add(R.drawable.clipart_1);
        stickerIds.add(R.drawable.clipart_2);
        stickerIds.add(R.drawable.clipart_3);
        stickerIds.add(R.drawable.clipart_4);
        stickerIds.add(R.drawable.clipart_5);
        stickerIds.add(R.drawable.clipart_6);
        stickerIds.add(R.drawable.clipart_7);
        stickerIds.add(R.drawable.clipart_8);
        stickerIds.add(R.drawable.clipart_9);
        stickerIds.add(R.drawable.clipart_10);
        stickerIds.add(R.drawable.clipart_11);
        stickerIds.add(R.drawable.clipart_12);
        stickerIds.add(R.drawable.clipart_13);
        stickerIds.add(R.drawable.clipart_14);
        stickerIds.add(R.drawable.clipart_15);
        stickerIds.add(R.drawable.clipart_16);
        stickerIds.add(R.drawable.clipart_17);
        stickerIds.add(R.drawable.clipart_18);
        stickerIds.add(R.drawable.clipart_19);
        stickerIds.add(R.drawable.clipart_20);
        stickerIds.add(R.drawable.clipart_21);
        stickerIds.add(R.drawable.clipart_22);
        stickerIds.add(R.drawable.clipart_23);
        stickerIds.add(R.drawable.clipart_24);
        stickerIds.add(R.drawable.clipart_25);
    }

    // hue: 0..360, saturation:0..1, value:0..1
    public static int hsvToColor(float h, float s, float v) {
        float[] hsv = {h, s, v};
        // Alpha is fixed at 255, so every color returned is fully opaque; for example h 120, s 1,
        // v 1 gives opaque pure green, 0xFF00FF00.
        int alpha = 255;
        int color = Color.HSVToColor(alpha, hsv);
        return color;
    }

    // returns trimmed bitmap
    public static Bitmap trimBitmap(Bitmap bmp) {
        // Finds the bounding box of all pixels that are not exactly Color.TRANSPARENT and returns
        // that region as a bitmap. The test compares the whole ARGB value with 0, so a pixel with
        // alpha 0 but nonzero color bits still counts as visible here, unlike cropToVisiblePixels,
        // which tests alpha alone.
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        // margins between the visible pixels and each edge
        int bottom = imgHeight;
        // Each margin starts at the full size, which means no visible pixel has been seen yet;
        // each visible pixel can only shrink them.
        int top = imgHeight;
        int right = imgWidth;
        int left = imgWidth;
        // Visits every pixel column by column through getPixel, so the cost grows with width times
        // height; a 1080 by 1920 bitmap means about two million calls.
        for (int x = 0; x < imgWidth; x++) {
            for (int y = 0; y < imgHeight; y++) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) {
                        left = x;
                    }
                    // right and bottom are stored as imgWidth - x and imgHeight - y, which count
                    // the last visible column or row itself: visible pixels up to x 89 in a
                    // 100-wide image give right 11, not 10.
                    if (imgWidth - x < right) {
                        right = imgWidth - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (imgHeight - y < bottom) {
                        bottom = imgHeight - y;
                    }
                }
            }
        }

        Log.d("gfg", "left:" + left + " right:" + right +
                " top:" + top + " bottom:" + bottom);
        // The crop is imgWidth - left - right + 1 wide and imgHeight - top - bottom + 1 high: the
        // + 1 adds back the last visible column and row, which right and bottom also count. With
        // the example above that is 100 - 10 - 11 + 1 = 80 by 80 - 5 - 6 + 1 = 70, x 10..89 and
        // y 5..74; one visible pixel gives 1 by 1. If no pixel is visible, left and right both
        // stay at imgWidth, the width comes out below 1, and createBitmap throws
        // IllegalArgumentException. The input must therefore hold at least one visible pixel.
        bmp = Bitmap.createBitmap(
                bmp,
                left,
                top,
                imgWidth - left - right + 1,
                imgHeight - top - bottom + 1
        );
        return bmp;
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap. A view not yet measured, with height 0 or less, is
     * measured, laid out at the origin and drawn at its measured size; any other view is drawn at
     * its current width and height.
     */
    public static Bitmap captureView(View view) {
        // The measured size from this branch sets the bitmap size; a measured width or height of 0
        // makes createBitmap throw IllegalArgumentException.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(viewCanvas);
            return viewBitmap;
        } else {
            // For a view already laid out, the bitmap matches its current width and height, and
            // layout is called again with its existing edges, so its position does not move before
            // draw.
            viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(viewCanvas);
            return viewBitmap;
        }
    }

    // captures the layout; the margins are only measured and logged, the bitmap is returned uncropped
    private Bitmap captureLayout(FrameLayout l) {

        // enable drawing cache
        l.setDrawingCacheEnabled(true);
        // The bitmap is taken from the drawing cache while the cache is enabled; the cache is
        // switched off again just after, so the view's drawing-cache setting is left off when this
        // returns.
        Bitmap bmp = Bitmap.createBitmap(l.getDrawingCache());
        // setConfig exists from API 19 (KITKAT), hence the version check; on older devices the
        // bitmap keeps whatever config it was created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bmp.setConfig(Bitmap.Config.ARGB_8888);
        }
        l.setDrawingCacheEnabled(false);
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        int bottom = imgHeight;
        int top = imgHeight;
        int right = imgWidth;
        int left = imgWidth;
        // Same column-by-column scan and margin rules as trimBitmap, costing one getPixel per
        // pixel of the whole frame before the save continues.
        for (int x = 0; x < imgWidth; x++) {
            for (int y = 0; y < imgHeight; y++) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) {
                        left = x;
                    }
                    if (imgWidth - x < right) {
                        right = imgWidth - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (imgHeight - y < bottom) {
                        bottom = imgHeight - y;
                    }
                }
            }
        }

        Log.d("Trimed bitmap", "left:" + left + " right:" + right +
                " top:" + top + " bottom:" + bottom);

        return bmp;
    }

    /**
     * Leaves one sticker in edit mode: the previous one, if any, is switched off before e is
     * switched on. Passing the sticker already selected switches it off and on again, so it ends
     * selected; passing null throws NullPointerException at setInEdit.
     */
    void setSelectedSticker(EditableSticker e) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = e;
        selectedSticker.setInEdit(true);
    }

    /**
     * Same rule as setSelectedSticker for text items; sticker and text selections are tracked
     * separately, so selecting a text does not clear the selected sticker.
     */
    void setSelectedText(EditableText e) {
        if (selectedText != null) {
            selectedText.setInEdit(false);
        }
        selectedText = e;
        selectedText.setInEdit(true);
    }

    /**
     * Writes the bitmap as a JPEG into StorageConstants.FOLDER_NAME under the external storage
     * root, creating the folder if needed. It also records the path in the static savedPath.
     * Returns whether the JPEG was written in full.
     */
    private boolean saveImageToCache(Bitmap imageToSave) {
        Log.v("TAG", "saveImageInCache is called");
        String saveUri = "";
        // The folder path is built on Environment.getExternalStorageDirectory; from API 23 onClick
        // reaches saveCollage only once WRITE_EXTERNAL_STORAGE is granted.
        File rootPath = Environment.getExternalStorageDirectory();
        File dir = new File(rootPath.getAbsolutePath() + "/" + StorageConstants.FOLDER_NAME);
        // The mkdirs result is not checked; if the folder cannot be made, opening the
        // FileOutputStream below throws and the method returns false.
        dir.mkdirs();
        String fileName = "";
        File file;

        // The counter under fileCount is read, raised by one, stored and read back, so file names
        // keep rising across sessions: a stored 4 gives Text_Collage_5.jpeg and leaves 5 stored.
        // It is raised before the write, so a failed write still uses up that number.
        fileCount = PrefsHelper.getInt(getApplicationContext(), "fileCount", 0);
        fileCount++;
        PrefsHelper.putInt(getApplicationContext(), "fileCount", fileCount);
        fileCount = PrefsHelper.getInt(getApplicationContext(), "fileCount", 0);

        fileName = "Text_Collage_" + fileCount + ".jpeg";
        file = new File(dir, fileName);
        file.renameTo(file);

        saveUri = "file://" + rootPath.getAbsolutePath() + "/" + StorageConstants.FOLDER_NAME + "/" + fileName;
        // savedPath is assigned before the write is attempted, so it holds this name whatever the
        // outcome of the write below; saveCollage opens the share screen only after a good write.
        savedPath = rootPath.getAbsolutePath() + "/" + StorageConstants.FOLDER_NAME + "/" + fileName;
        Log.d("cache uri=", saveUri);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false return from compress is turned into an IOException so it takes the same
            // catch path as a failed open or write and the method returns false. Quality 100 is
            // the highest JPEG quality setting.
            if (!imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG not written: " + file);
            }
            out.flush();
            out.close();
            // The media scanner broadcast is sent only after compress, flush and close all
            // succeed, so gallery apps can list the new file.
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
            ));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closes the stream when the write stopped before the close above; a second close
            // does nothing.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the text-color palette in four passes over HSV and returns the colors as boxed
     * Integers in an untyped list. The first three passes step hue from 0 to 360 by 20, which
     * gives 19 hues because both 0 and 360 are included.
     */
    public static ArrayList buildColorPalette() {
        ArrayList colorPalette = new ArrayList();
        // Pass one: full saturation and full value, 19 colors.
        for (int h = 0; h <= 360; h += 20) {
            float s = 1.0f;
            float v = 1.0f;
            colorPalette.add(hsvToColor(h, s, v));
        }
        // Pass two: three pale tints per hue, saturation 0.25, 0.5 and 0.75 at full value, grouped
        // by hue, 57 colors.
        for (int h = 0; h <= 360; h += 20) {
            float s = 0.25f;
            float v = 1.0f;
            colorPalette.add(hsvToColor(h, s, v));
            s = 0.5f;
            v = 1.0f;
            colorPalette.add(hsvToColor(h, s, v));
            s = 0.75f;
            v = 1.0f;
            colorPalette.add(hsvToColor(h, s, v));
        }
        // Pass three: two darker shades per hue, value 0.5 then 0.75 at full saturation, 38
        // colors, bringing the colored entries to 114 before the grays.
        for (int h = 0; h <= 360; h += 20) {
            float s = 1.0f;
            float v = 0.5f;
            colorPalette.add(hsvToColor(h, s, v));
            s = 1.0f;
            v = 0.75f;
            colorPalette.add(hsvToColor(h, s, v));
        }
        // Pass four: grays from black upward with hue and saturation 0; v climbs by 0.1f, and
        // float rounding in the running sum decides whether the step near 1.0 still passes the <=
        // test.
        for (float v = 0.0f; v <= 1.0f; v += 0.1f) {
            float s = 0.0f;
            float h = 0.0f;
            colorPalette.add(hsvToColor(h, s, v));
        }
        return colorPalette;
    }

    /**
     * Shows and loads the banner only when isNetworkAvailable reports a network; without one the
     * banner is set to GONE and no ad request is made. onCreate runs this before initViews.
     */
    private void initAdView() {
        bannerAd = findViewById(R.id.adView);

        if (isNetworkAvailable()) {
            bannerAd.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one_1 to one_10 by replacing the content of fl_Collage_Fragment with the matching
     * one-image fragment under tag Collage_1_n and recording that tag. Any other key, including
     * every multi-image key, matches no branch and leaves currentCollageTag as it was. onResume
     * calls it on the first resume only.
     */
    final void showOneImageCollage() {
        // Keys are compared with equals on selectedLayout, so selectedLayout must not be null when
        // this runs.
        if (CollageSelecterActivity.selectedLayout.equals("one_1")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage11Fragment(), "Collage_1_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Each transaction is added to the back stack, but onBackPressed finishes the activity
            // directly, so back never pops these transactions one at a time.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_1";


        } else if (CollageSelecterActivity.selectedLayout.equals("one_2")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage12Fragment(), "Collage_1_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_2";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage13Fragment(), "Collage_1_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_3";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage14Fragment(), "Collage_1_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_4";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage15Fragment(), "Collage_1_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_5";


        } else if (CollageSelecterActivity.selectedLayout.equals("one_6")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage16Fragment(), "Collage_1_6");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_6";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_7")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage17Fragment(), "Collage_1_7");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_7";


        } else if (CollageSelecterActivity.selectedLayout.equals("one_8")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage18Fragment(), "Collage_1_8");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_8";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_9")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage19Fragment(), "Collage_1_9");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_9";

        } else if (CollageSelecterActivity.selectedLayout.equals("one_10")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage110Fragment(), "Collage_1_10");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_1_10";
        }

    }

    /**
     * Wires the screen in an order later steps depend on: the picked images and their count first,
     * then the click targets, then previewIds, then the collage fragment for a multi-image key,
     * then the template list for the image count, and last the background list and blur controls.
     */
    private void initViews() {

        undoList = new ArrayList();

        // After this line imagePaths and ImagePickerActivity.selectedImages are the same list
        // object.
        imagePaths = ImagePickerActivity.selectedImages;

        imageCount = imagePaths.size();

        // fl_Main is the frame captured on save; a tap on it reaches onClick, which asks
        // adShowHelper to show an ad.
        mainLayout = findViewById(R.id.fl_Main);
        mainLayout.setOnClickListener(this);

        collageContainer = findViewById(R.id.fl_Collage_Fragment);

        stickerContainer = findViewById(R.id.fl_Sticker);


        changeBgButton = findViewById(R.id.iv_Chng_Bg);
        changeBgDarkButton = findViewById(R.id.iv_Chng_Bg_dm);

        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.save);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        templatesLayout = findViewById(R.id.ll_Templates);
        templatesLayout.setOnClickListener(this);

        effectLayout = findViewById(R.id.ll_Effect);
        effectLayout.setOnClickListener(this);


        blurButtonLayout = findViewById(R.id.ll_Blur_pnl);
        blurButtonLayout.setOnClickListener(this);

        noBlurButton = findViewById(R.id.iv_noblur);
        noBlurButton.setOnClickListener(this);
        stickerLayout = findViewById(R.id.ll_Sticker);
        stickerLayout.setOnClickListener(this);
        textLayout = findViewById(R.id.ll_Text);

        textLayout.setOnClickListener(this);
        flipLayout = findViewById(R.id.ll_flip);
        flipLayout.setOnClickListener(this);

        // previewIds must exist before the template setup below, because every add*Previews method
        // appends to it.
        previewIds = new ArrayList<>();

        // Runs before the template list is built so currentCollageTag is already set when the
        // first template or background tap arrives. A one_* layout is not handled here but by
        // showOneImageCollage in the first onResume.
        showMultiImageCollage();

        // Only counts 1 to 6 choose a template list; with any other count templateList stays null
        // and the setVisibility call after this chain throws NullPointerException. For example, 3
        // images pick hlv_Collage_3 and ThreeTemplateClickListener.
        if (imageCount == 1) {
            templateList = findViewById(R.id.hlv_Collage_1);
            setupOneImageTemplates();
        } else if (imageCount == 2) {
            templateList = findViewById(R.id.hlv_Collage_2);
            setupTwoImageTemplates();
        } else if (imageCount == 3) {
            templateList = findViewById(R.id.hlv_Collage_3);
            setupThreeImageTemplates();
        } else if (imageCount == 4) {
            templateList = findViewById(R.id.hlv_Collage_4);
            setupFourImageTemplates();
        } else if (imageCount == 5) {
            templateList = findViewById(R.id.hlv_Collage_5);
            setupFiveImageTemplates();
        } else if (imageCount == 6) {
            templateList = findViewById(R.id.hlv_Collage_6);
            setupSixImageTemplates();
        }


        // The template strip starts open, so templatesHidden is cleared to match; the first tap on
        // ll_Templates then hides it.
        templateList.setVisibility(View.VISIBLE);
        templatesHidden = false;


        backgroundList = findViewById(R.id.hlv_Background);
        setupBackgrounds();

        blurPanel = findViewById(R.id.ll_sb_Blur_Panel);
        // The blur panel starts hidden, matching blurHidden's initial true.
        blurPanel.setVisibility(View.GONE);

        blurSeekBar = findViewById(R.id.sb_blur);
        // blurSeekBar is static, so the listener set here stays reachable through that field for
        // the no-blur button and after gallery picks.
        blurSeekBar.setOnSeekBarChangeListener(new CollageEditingSeekBarListener(this));

    }

    /**
     * Maps the two_, three_, four_, five_ and six_ keys to fragments the way showOneImageCollage
     * does for one_ keys: replace fl_Collage_Fragment, use the TRANSIT_FRAGMENT_OPEN transition,
     * add to the back stack, commit, then record the tag. For example, three_2 shows
     * Collage32Fragment under Collage_3_2. A key with no branch changes nothing.
     */
    final void showMultiImageCollage() {
        // The tag stored in currentCollageTag on each branch must equal the tag given to replace,
        // since every later lookup uses findFragmentByTag with currentCollageTag or a literal of
        // the same text.
        if (CollageSelecterActivity.selectedLayout.equals("two_1")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage21Fragment(), "Collage_2_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_1";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_2")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage22Fragment(), "Collage_2_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_2";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage23Fragment(), "Collage_2_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_3";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage24Fragment(), "Collage_2_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_4";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage25Fragment(), "Collage_2_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_5";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_6")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage26Fragment(), "Collage_2_6");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_6";


        } else if (CollageSelecterActivity.selectedLayout.equals("two_7")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage27Fragment(), "Collage_2_7");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_7";


        } else if (CollageSelecterActivity.selectedLayout.equals("two_8")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage28Fragment(), "Collage_2_8");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_8";

        } else if (CollageSelecterActivity.selectedLayout.equals("two_9")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage29Fragment(), "Collage_2_9");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_9";

        } else if (CollageSelecterActivity.selectedLayout.equals("two_10")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage210Fragment(), "Collage_2_10");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_10";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_11")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage211Fragment(), "Collage_2_11");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_11";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_12")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage212Fragment(), "Collage_2_12");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_12";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_13")) {
            // two_13 and two_14 use TwoCollageFragment13 and TwoCollageFragment14, yet their tags
            // keep the Collage_2_n form that the switches rely on.
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new TwoCollageFragment13(), "Collage_2_13");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_13";
        } else if (CollageSelecterActivity.selectedLayout.equals("two_14")) {
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new TwoCollageFragment14(), "Collage_2_14");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_2_14";
        } else if (CollageSelecterActivity.selectedLayout.equals("three_1")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage31Fragment(), "Collage_3_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_1";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_2")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage32Fragment(), "Collage_3_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_2";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage33Fragment(), "Collage_3_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_3";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage34Fragment(), "Collage_3_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_4";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage35Fragment(), "Collage_3_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_5";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_6")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage36Fragment(), "Collage_3_6");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_6";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_7")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage37Fragment(), "Collage_3_7");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_7";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_8")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage38Fragment(), "Collage_3_8");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_8";


        } else if (CollageSelecterActivity.selectedLayout.equals("three_9")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage39Fragment(), "Collage_3_9");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_9";

        } else if (CollageSelecterActivity.selectedLayout.equals("three_10")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage310Fragment(), "Collage_3_10");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_3_10";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_1")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage41Fragment(), "Collage_4_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_1";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_2")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage42Fragment(), "Collage_4_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_2";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage43Fragment(), "Collage_4_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_3";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage44Fragment(), "Collage_4_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_4";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage45Fragment(), "Collage_4_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_5";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_6")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage46Fragment(), "Collage_4_6");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_6";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_7")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage47Fragment(), "Collage_4_7");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_7";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_8")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage48Fragment(), "Collage_4_8");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_8";


        } else if (CollageSelecterActivity.selectedLayout.equals("four_9")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage49Fragment(), "Collage_4_9");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_9";

        } else if (CollageSelecterActivity.selectedLayout.equals("four_10")) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage410Fragment(), "Collage_4_10");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_4_10";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_7")) {

            // five_7 is checked before the six_ keys and five_1 to five_6 after them; since each
            // key is distinct, this order does not change which branch runs.
            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage57Fragment(), "Collage_5_7");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_7";


        } else if (CollageSelecterActivity.selectedLayout.equals("six_1")) {

            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage61Fragment(), "Collage_6_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_6_1";


        } else if (CollageSelecterActivity.selectedLayout.equals("six_2")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage62Fragment(), "Collage_6_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_6_2";


        } else if (CollageSelecterActivity.selectedLayout.equals("six_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage63Fragment(), "Collage_6_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_6_3";


        } else if (CollageSelecterActivity.selectedLayout.equals("six_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage64Fragment(), "Collage_6_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_6_4";


        } else if (CollageSelecterActivity.selectedLayout.equals("six_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage65Fragment(), "Collage_6_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_6_5";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_1")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage51Fragment(), "Collage_5_1");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_1";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_2")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage52Fragment(), "Collage_5_2");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_2";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_3")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage53Fragment(), "Collage_5_3");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_3";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_4")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage54Fragment(), "Collage_5_4");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_4";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_5")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage55Fragment(), "Collage_5_5");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_5";


        } else if (CollageSelecterActivity.selectedLayout.equals("five_6")) {

            fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.fl_Collage_Fragment, new Collage56Fragment(), "Collage_5_6");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            currentCollageTag = "Collage_5_6";


        }
    }

    /**
     * Same three steps as the one-image setup, with the four-image previews and
     * FourTemplateClickListener on hlv_Collage_4.
     */
    private void setupFourImageTemplates() {
        addFourImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new FourTemplateClickListener(this));

    }

    /**
     * Ten four-image thumbnails; four_prev7 comes last, after four_prev8 and four_prev9.
     */
    private void addFourImagePreviews() {
        previewIds.add(R.drawable.four_prev0);
        previewIds.add(R.drawable.four_prev1);
        previewIds.add(R.drawable.four_prev2);
        previewIds.add(R.drawable.four_prev3);
        previewIds.add(R.drawable.four_prev4);
        previewIds.add(R.drawable.four_prev5);
        previewIds.add(R.drawable.four_prev6);
        previewIds.add(R.drawable.four_prev8);
        previewIds.add(R.drawable.four_prev9);
        previewIds.add(R.drawable.four_prev7);
    }

    /**
     * Five-image setup with seven previews and FiveTemplateClickListener on hlv_Collage_5.
     */
    private void setupFiveImageTemplates() {
        addFiveImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new FiveTemplateClickListener(this));
    }

    /**
     * Six-image setup with five previews and SixTemplateClickListener on hlv_Collage_6.
     */
    private void setupSixImageTemplates() {
        addSixImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new SixTemplateClickListener(this));

    }

    /**
     * Seven five-image thumbnails, five_prev0 to five_prev6 in numeric order.
     */
    private void addFiveImagePreviews() {
        previewIds.add(R.drawable.five_prev0);
        previewIds.add(R.drawable.five_prev1);
        previewIds.add(R.drawable.five_prev2);
        previewIds.add(R.drawable.five_prev3);
        previewIds.add(R.drawable.five_prev4);
        previewIds.add(R.drawable.five_prev5);
        previewIds.add(R.drawable.five_prev6);
    }

    /**
     * Three-image setup with ten previews and ThreeTemplateClickListener on hlv_Collage_3.
     */
    private void setupThreeImageTemplates() {
        addThreeImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new ThreeTemplateClickListener(this));
    }

    /**
     * Ten three-image thumbnails in a mixed order: position 3 is three_prev5, position 4 is
     * three_prev3 and the last is three_prev7.
     */
    private void addThreeImagePreviews() {
        previewIds.add(R.drawable.three_prev0);
        previewIds.add(R.drawable.three_prev1);
        previewIds.add(R.drawable.three_prev2);
        previewIds.add(R.drawable.three_prev5);
        previewIds.add(R.drawable.three_prev3);
        previewIds.add(R.drawable.three_prev8);
        previewIds.add(R.drawable.three_prev9);
        previewIds.add(R.drawable.three_prev6);
        previewIds.add(R.drawable.three_prev4);
        previewIds.add(R.drawable.three_prev7);
    }

    /**
     * Two-image setup with ten previews and TwoTemplateClickListener on hlv_Collage_2.
     */
    private void setupTwoImageTemplates() {
        addTwoImagePreviews();
        templateAdapter = new TemplateAdapter(this, previewIds);
        templateList.setAdapter(templateAdapter);
        templateList.setOnItemClickListener(new TwoTemplateClickListener(this));
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // Acts only when interstitialAd has been set and has loaded its ad. Otherwise this
        // callback does nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Load errors are ignored, so when the interstitial fails nothing is shown and editing carries
     * on.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

    }

    /**
     * Returns the smallest region holding every pixel whose alpha is above 0, scanning row by row.
     * Unlike trimBitmap, it returns null rather than throwing when nothing is visible, so a caller
     * must check for null.
     */
    Bitmap cropToVisiblePixels(Bitmap bitmap) {
        int firstX = bitmap.getWidth();
        int firstY = bitmap.getHeight();
        // lastX and lastY start at -1 and firstX and firstY at the full size, so after the scan
        // lastX >= firstX holds only if some pixel was visible.
        int lastX = -1;
        int lastY = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {

                // Alpha is the top byte of the ARGB int: 0x80FF0000 >> 24 gives 0xFFFFFF80 after
                // sign extension, and & 255 leaves 0x80, which is 128.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < firstX)
                        firstX = x;
                    if (x > lastX)
                        lastX = x;
                    if (y < firstY)
                        firstY = y;
                    if (y > lastY)
                        lastY = y;
                }
            }
        }

        // Bounds are inclusive, so each size adds 1: visible pixels from x 10 to 89 and y 5 to 74
        // give an 80 by 70 bitmap at (10, 5); a single visible pixel gives 1 by 1.
        if (lastX >= firstX && lastY >= firstY)
            return Bitmap.createBitmap(bitmap, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);
        else
            return null;
    }

    /**
     * Clicks, display and dismissal of the interstitial need no action here.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

    }

    /**
     * Returns true when there is an active network that is connected or still connecting, and
     * false when there is none; initAdView uses it to decide whether to request a banner.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds a new untitled sticker dialog on each call: the back button and four category buttons
     * get their listeners, the grid starts on the a-series set, and a tap on a grid item goes to
     * StickerItemClickListener along with the dialog.
     */
    public void showStickerDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sticker_dialog);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog also closes it.
        dialog.setCanceledOnTouchOutside(true);
        ImageView backButton = dialog.findViewById(R.id.back_dialog);
        backButton.setOnClickListener(new StickerBackClickListener(this, dialog));
        ImageView stickerButton1 = dialog.findViewById(R.id.c1);
        ImageView stickerButton2 = dialog.findViewById(R.id.c2);
        ImageView stickerButton3 = dialog.findViewById(R.id.c3);
        ImageView stickerButton4 = dialog.findViewById(R.id.c4);
        // stickerIds is replaced with a new list on every open, so a new dialog never starts with
        // ids left from an earlier one.
        stickerIds = new ArrayList();
        // build sticker grid
        final GridView gridView;
        gridView = dialog.findViewById(R.id.gridStickerList);

        // The a-series is loaded before the adapter is made, so the grid opens on those 29
        // stickers.
        loadStickerSetA();

        // The adapter gets the application context and the stickerIds list; each category listener
        // is given this activity and gridView.
        stickerAdapter = new StickerGridAdapter(getApplicationContext(), stickerIds);
        gridView.setAdapter(stickerAdapter);
        stickerButton1.setOnClickListener(new StickerOneClickListener(this, gridView));
        stickerButton2.setOnClickListener(new StickerTwoClickListener(this, gridView));
        stickerButton3.setOnClickListener(new StickerThreeClickListener(this, gridView));
        stickerButton4.setOnClickListener(new StickerFourClickListener(this, gridView));
        gridView.setOnItemClickListener(
                new StickerItemClickListener(this, dialog));
        dialog.show();


    }

    /**
     * Opens a full-screen text dialog with the soft keyboard forced up and the input focused. The
     * font grid, color grid and gravity button listeners all receive one TextView, tv, which this
     * method creates but does not place in the dialog's layout.
     */
    protected void showTextDialog() {
        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_layout);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the keyboard before the dialog is shown, and the EditText then takes
        // focus.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        final TextView tv = new TextView(this);

        textInput = dialog.findViewById(R.id.edittext);
        textInput.requestFocus();

        fontListLayout = dialog.findViewById(R.id.lyfontlist);
        // The font and color lists start GONE; the font-style and color buttons have their own
        // listeners below.
        fontListLayout.setVisibility(View.GONE);
        fontGrid = dialog.findViewById(R.id.gvfontlist);
        // font style
        FontNameAdapter fontAdapter = new FontNameAdapter(this, fontFileNames);
        fontGrid.setAdapter(fontAdapter);
        fontGrid.setOnItemClickListener(new FontItemClickListener(this, tv));

        colorListLayout = dialog.findViewById(R.id.lycolorlist);
        colorListLayout.setVisibility(View.GONE);
        colorGrid = dialog.findViewById(R.id.gvcolorlist);
        // font color
        ArrayList colorPalette;
        // A new palette is built on every open; its layout is described at buildColorPalette.
        colorPalette = buildColorPalette();

        // The same palette list is passed as both list arguments, alongside this activity and the
        // application context.
        ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(
                this,
                this.getApplicationContext(),
                android.R.layout.simple_list_item_1,
                colorPalette,
                colorPalette);
        colorGrid.setAdapter(colorPaletteAdapter);
        colorGrid.setOnItemClickListener(
                new ColorItemClickListener(this, tv));

        keyboardButton = dialog.findViewById(R.id.iv_keyboard);
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        fontStyleButton = dialog.findViewById(R.id.iv_fontstyle);
        fontStyleButton.setOnClickListener(
                new FontStyleClickListener(this));
        colorButton = dialog.findViewById(R.id.iv_color);
        colorButton.setOnClickListener(new ColorButtonClickListener(this));
        gravityButton = dialog.findViewById(R.id.iv_gravity);
        gravityButton.setOnClickListener(
                new GravityClickListener(this, tv));
        doneButton = dialog.findViewById(R.id.iv_done);
        final TextView text = dialog.findViewById(R.id.txtEnteredText);
        // The done listener is given the dialog's txtEnteredText view and the dialog, not tv.
        doneButton.setOnClickListener(new TextDoneClickListener(this, text, dialog));
        dialog.show();

        // Window size is set after show, so the MATCH_PARENT width and height apply to the window
        // now on screen; its other attributes are copied over first so they are kept.
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        final Window win = dialog.getWindow();
        wmlp.copyFrom(win.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(wmlp);
    }

    /**
     * Acts only on RESULT_OK. Request 2 is a gallery pick, sent to the on-screen collage fragment
     * in two steps: the tag becomes an index, then the index picks the class to cast to and call
     * setPickedImage on. Request 20 is the share screen's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int targetIndex = -1;
            switch (requestCode) {
                case 2:
                    // data.getData() is the picked image's Uri; imagePicked is set even if the tag
                    // matches no case below.
                    Uri selectedUri = data.getData();
                    imagePicked = true;

                    // Numbering for this method: Collage_1_n gives 0..9, Collage_2_1..2_14 give
                    // 10..23, Collage_3_n 24..33, Collage_4_n 34..43, Collage_5_7 44, Collage_6_n
                    // 45..49 and Collage_5_1..5_6 50..55. The second switch must use the same
                    // numbers; the blur switch in onClick uses a numbering of its own.
                    switch (currentCollageTag) {
                        case "Collage_1_1":
                            targetIndex = 0;
                            break;
                        case "Collage_1_2":
                            targetIndex = 1;
                            break;
                        case "Collage_1_3":
                            targetIndex = 2;
                            break;
                        case "Collage_1_4":
                            targetIndex = 3;
                            break;
                        case "Collage_1_5":
                            targetIndex = 4;
                            break;
                        case "Collage_1_6":
                            targetIndex = 5;
                            break;
                        case "Collage_1_7":
                            targetIndex = 6;
                            break;
                        case "Collage_1_8":
                            targetIndex = 7;
                            break;
                        case "Collage_1_9":
                            targetIndex = 8;
                            break;
                        case "Collage_1_10":
                            targetIndex = 9;
                            break;
                        // Example: Collage_2_1 gives 10, and case 10 below casts the Collage_2_1
                        // fragment to Collage21Fragment.
                        case "Collage_2_1":
                            targetIndex = 10;
                            break;
                        case "Collage_2_2":
                            targetIndex = 11;
                            break;
                        case "Collage_2_3":
                            targetIndex = 12;
                            break;
                        case "Collage_2_4":
                            targetIndex = 13;
                            break;
                        case "Collage_2_5":
                            targetIndex = 14;
                            break;
                        case "Collage_2_6":
                            targetIndex = 15;
                            break;
                        case "Collage_2_7":
                            targetIndex = 16;
                            break;
                        case "Collage_2_8":
                            targetIndex = 17;
                            break;
                        case "Collage_2_9":
                            targetIndex = 18;
                            break;
                        case "Collage_2_10":
                            targetIndex = 19;
                            break;
                        case "Collage_2_11":
                            targetIndex = 20;
                            break;
                        case "Collage_2_12":
                            targetIndex = 21;
                            break;
                        case "Collage_2_13":
                            targetIndex = 22;
                            break;
                        case "Collage_2_14":
                            targetIndex = 23;
                            break;
                        case "Collage_3_1":
                            targetIndex = 24;
                            break;
                        case "Collage_3_2":
                            targetIndex = 25;
                            break;
                        case "Collage_3_3":
                            targetIndex = 26;
                            break;
                        case "Collage_3_4":
                            targetIndex = 27;
                            break;
                        case "Collage_3_5":
                            targetIndex = 28;
                            break;
                        case "Collage_3_6":
                            targetIndex = 29;
                            break;
                        case "Collage_3_7":
                            targetIndex = 30;
                            break;
                        case "Collage_3_8":
                            targetIndex = 31;
                            break;
                        case "Collage_3_9":
                            targetIndex = 32;
                            break;
                        case "Collage_3_10":
                            targetIndex = 33;
                            break;
                        case "Collage_4_1":
                            targetIndex = 34;
                            break;
                        case "Collage_4_2":
                            targetIndex = 35;
                            break;
                        case "Collage_4_3":
                            targetIndex = 36;
                            break;
                        case "Collage_4_4":
                            targetIndex = 37;
                            break;
                        case "Collage_4_5":
                            targetIndex = 38;
                            break;
                        case "Collage_4_6":
                            targetIndex = 39;
                            break;
                        case "Collage_4_7":
                            targetIndex = 40;
                            break;
                        case "Collage_4_8":
                            targetIndex = 41;
                            break;
                        case "Collage_4_9":
                            targetIndex = 42;
                            break;
                        case "Collage_4_10":
                            targetIndex = 43;
                            break;
                        // Collage_5_7 is 44 here, ahead of the six-image tags, while the other
                        // five-image tags take 50 to 55.
                        case "Collage_5_7":
                            targetIndex = 44;
                            break;
                        case "Collage_6_1":
                            targetIndex = 45;
                            break;
                        case "Collage_6_2":
                            targetIndex = 46;
                            break;
                        case "Collage_6_3":
                            targetIndex = 47;
                            break;
                        case "Collage_6_4":
                            targetIndex = 48;
                            break;
                        case "Collage_6_5":
                            targetIndex = 49;
                            break;
                        case "Collage_5_1":
                            targetIndex = 50;
                            break;
                        case "Collage_5_2":
                            targetIndex = 51;
                            break;
                        case "Collage_5_3":
                            targetIndex = 52;
                            break;
                        case "Collage_5_4":
                            targetIndex = 53;
                            break;
                        case "Collage_5_5":
                            targetIndex = 54;
                            break;
                        case "Collage_5_6":
                            targetIndex = 55;
                            break;
                        // An unlisted tag gives -1, which has no case in the second switch, so the
                        // Uri reaches no fragment.
                        default:
                            targetIndex = -1;
                            break;
                    }

                    // Each case looks up its fragment by a literal tag rather than
                    // currentCollageTag; both hold the same text, since the index came from that
                    // tag. For example, Collage_3_2 gave 25, and case 25 calls setPickedImage on
                    // Collage32Fragment.
                    switch (targetIndex) {
                        case 0:
                            Collage11Fragment c11 = (Collage11Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");
                            c11.setPickedImage(selectedUri);
                            break;
                        case 1:
                            Collage12Fragment c12 = (Collage12Fragment) getFragmentManager().findFragmentByTag("Collage_1_2");
                            c12.setPickedImage(selectedUri);
                            break;
                        case 2:
                            Collage13Fragment c13 = (Collage13Fragment) getFragmentManager().findFragmentByTag("Collage_1_3");
                            c13.setPickedImage(selectedUri);
                            break;
                        case 3:
                            Collage14Fragment c14 = (Collage14Fragment) getFragmentManager().findFragmentByTag("Collage_1_4");
                            c14.setPickedImage(selectedUri);
                            break;
                        case 4:
                            Collage15Fragment c15 = (Collage15Fragment) getFragmentManager().findFragmentByTag("Collage_1_5");
                            c15.setPickedImage(selectedUri);
                            break;
                        case 5:
                            Collage16Fragment c16 = (Collage16Fragment) getFragmentManager().findFragmentByTag("Collage_1_6");
                            c16.setPickedImage(selectedUri);
                            break;
                        case 6:
                            Collage17Fragment c17 = (Collage17Fragment) getFragmentManager().findFragmentByTag("Collage_1_7");
                            c17.setPickedImage(selectedUri);
                            break;
                        case 7:
                            Collage18Fragment c18 = (Collage18Fragment) getFragmentManager().findFragmentByTag("Collage_1_8");
                            c18.setPickedImage(selectedUri);
                            break;
                        case 8:
                            Collage19Fragment c19 = (Collage19Fragment) getFragmentManager().findFragmentByTag("Collage_1_9");
                            c19.setPickedImage(selectedUri);
                            break;
                        case 9:
                            Collage110Fragment c110 = (Collage110Fragment) getFragmentManager().findFragmentByTag("Collage_1_10");
                            c110.setPickedImage(selectedUri);
                            break;
                        case 10:
                            Collage21Fragment c21 = (Collage21Fragment) getFragmentManager().findFragmentByTag("Collage_2_1");
                            c21.setPickedImage(selectedUri);
                            break;
                        case 11:
                            Collage22Fragment c22 = (Collage22Fragment) getFragmentManager().findFragmentByTag("Collage_2_2");
                            c22.setPickedImage(selectedUri);
                            break;
                        case 12:
                            Collage23Fragment c23 = (Collage23Fragment) getFragmentManager().findFragmentByTag("Collage_2_3");
                            c23.setPickedImage(selectedUri);
                            break;
                        case 13:
                            Collage24Fragment c24 = (Collage24Fragment) getFragmentManager().findFragmentByTag("Collage_2_4");
                            c24.setPickedImage(selectedUri);
                            break;
                        case 14:
                            Collage25Fragment c25 = (Collage25Fragment) getFragmentManager().findFragmentByTag("Collage_2_5");
                            c25.setPickedImage(selectedUri);
                            break;
                        case 15:
                            Collage26Fragment c26 = (Collage26Fragment) getFragmentManager().findFragmentByTag("Collage_2_6");
                            c26.setPickedImage(selectedUri);
                            break;
                        case 16:
                            Collage27Fragment c27 = (Collage27Fragment) getFragmentManager().findFragmentByTag("Collage_2_7");
                            c27.setPickedImage(selectedUri);
                            break;
                        case 17:
                            Collage28Fragment c28 = (Collage28Fragment) getFragmentManager().findFragmentByTag("Collage_2_8");
                            c28.setPickedImage(selectedUri);
                            break;
                        case 18:
                            Collage29Fragment c29 = (Collage29Fragment) getFragmentManager().findFragmentByTag("Collage_2_9");
                            c29.setPickedImage(selectedUri);
                            break;
                        case 19:
                            Collage210Fragment c210 = (Collage210Fragment) getFragmentManager().findFragmentByTag("Collage_2_10");
                            c210.setPickedImage(selectedUri);
                            break;
                        case 20:
                            Collage211Fragment c211 = (Collage211Fragment) getFragmentManager().findFragmentByTag("Collage_2_11");
                            c211.setPickedImage(selectedUri);
                            break;
                        case 21:
                            Collage212Fragment c212 = (Collage212Fragment) getFragmentManager().findFragmentByTag("Collage_2_12");
                            c212.setPickedImage(selectedUri);
                            break;
                        case 22:
                            TwoCollageFragment13 c213 = (TwoCollageFragment13) getFragmentManager().findFragmentByTag("Collage_2_13");
                            c213.setPickedImage(selectedUri);
                            break;
                        case 23:
                            TwoCollageFragment14 c214 = (TwoCollageFragment14) getFragmentManager().findFragmentByTag("Collage_2_14");
                            c214.setPickedImage(selectedUri);
                            break;
                        case 24:
                            Collage31Fragment c31 = (Collage31Fragment) getFragmentManager().findFragmentByTag("Collage_3_1");
                            c31.setPickedImage(selectedUri);
                            break;
                        case 25:
                            Collage32Fragment c32 = (Collage32Fragment) getFragmentManager().findFragmentByTag("Collage_3_2");
                            c32.setPickedImage(selectedUri);
                            break;
                        case 26:
                            Collage33Fragment c33 = (Collage33Fragment) getFragmentManager().findFragmentByTag("Collage_3_3");
                            c33.setPickedImage(selectedUri);
                            break;
                        case 27:
                            Collage34Fragment c34 = (Collage34Fragment) getFragmentManager().findFragmentByTag("Collage_3_4");
                            c34.setPickedImage(selectedUri);
                            break;
                        case 28:
                            Collage35Fragment c35 = (Collage35Fragment) getFragmentManager().findFragmentByTag("Collage_3_5");
                            c35.setPickedImage(selectedUri);
                            break;
                        case 29:
                            Collage36Fragment c36 = (Collage36Fragment) getFragmentManager().findFragmentByTag("Collage_3_6");
                            c36.setPickedImage(selectedUri);
                            break;
                        case 30:
                            Collage37Fragment c37 = (Collage37Fragment) getFragmentManager().findFragmentByTag("Collage_3_7");
                            c37.setPickedImage(selectedUri);
                            break;
                        case 31:
                            Collage38Fragment c38 = (Collage38Fragment) getFragmentManager().findFragmentByTag("Collage_3_8");
                            c38.setPickedImage(selectedUri);
                            break;
                        case 32:
                            Collage39Fragment c39 = (Collage39Fragment) getFragmentManager().findFragmentByTag("Collage_3_9");
                            c39.setPickedImage(selectedUri);
                            break;
                        case 33:
                            Collage310Fragment c310 = (Collage310Fragment) getFragmentManager().findFragmentByTag("Collage_3_10");
                            c310.setPickedImage(selectedUri);
                            break;
                        case 34:
                            Collage41Fragment c41 = (Collage41Fragment) getFragmentManager().findFragmentByTag("Collage_4_1");
                            c41.setPickedImage(selectedUri);
                            break;
                        case 35:
                            Collage42Fragment c42 = (Collage42Fragment) getFragmentManager().findFragmentByTag("Collage_4_2");
                            c42.setPickedImage(selectedUri);
                            break;
                        case 36:
                            Collage43Fragment c43 = (Collage43Fragment) getFragmentManager().findFragmentByTag("Collage_4_3");
                            c43.setPickedImage(selectedUri);
                            break;
                        case 37:
                            Collage44Fragment c44 = (Collage44Fragment) getFragmentManager().findFragmentByTag("Collage_4_4");
                            c44.setPickedImage(selectedUri);
                            break;
                        case 38:
                            Collage45Fragment c45 = (Collage45Fragment) getFragmentManager().findFragmentByTag("Collage_4_5");
                            c45.setPickedImage(selectedUri);
                            break;
                        case 39:
                            Collage46Fragment c46 = (Collage46Fragment) getFragmentManager().findFragmentByTag("Collage_4_6");
                            c46.setPickedImage(selectedUri);
                            break;
                        case 40:
                            Collage47Fragment c47 = (Collage47Fragment) getFragmentManager().findFragmentByTag("Collage_4_7");
                            c47.setPickedImage(selectedUri);
                            break;
                        case 41:
                            Collage48Fragment c48 = (Collage48Fragment) getFragmentManager().findFragmentByTag("Collage_4_8");
                            c48.setPickedImage(selectedUri);
                            break;
                        case 42:
                            Collage49Fragment c49 = (Collage49Fragment) getFragmentManager().findFragmentByTag("Collage_4_9");
                            c49.setPickedImage(selectedUri);
                            break;
                        case 43:
                            Collage410Fragment c410 = (Collage410Fragment) getFragmentManager().findFragmentByTag("Collage_4_10");
                            c410.setPickedImage(selectedUri);
                            break;
                        case 44:
                            Collage57Fragment c57 = (Collage57Fragment) getFragmentManager().findFragmentByTag("Collage_5_7");
                            c57.setPickedImage(selectedUri);
                            break;
                        case 45:
                            Collage61Fragment c61 = (Collage61Fragment) getFragmentManager().findFragmentByTag("Collage_6_1");
                            c61.setPickedImage(selectedUri);
                            break;
                        case 46:
                            Collage62Fragment c62 = (Collage62Fragment) getFragmentManager().findFragmentByTag("Collage_6_2");
                            c62.setPickedImage(selectedUri);
                            break;
                        case 47:
                            Collage63Fragment c63 = (Collage63Fragment) getFragmentManager().findFragmentByTag("Collage_6_3");
                            c63.setPickedImage(selectedUri);
                            break;
                        case 48:
                            Collage64Fragment c64 = (Collage64Fragment) getFragmentManager().findFragmentByTag("Collage_6_4");
                            c64.setPickedImage(selectedUri);
                            break;
                        case 49:
                            Collage65Fragment c65 = (Collage65Fragment) getFragmentManager().findFragmentByTag("Collage_6_5");
                            c65.setPickedImage(selectedUri);
                            break;
                        case 50:
                            Collage51Fragment c51 = (Collage51Fragment) getFragmentManager().findFragmentByTag("Collage_5_1");
                            c51.setPickedImage(selectedUri);
                            break;
                        case 51:
                            Collage52Fragment c52 = (Collage52Fragment) getFragmentManager().findFragmentByTag("Collage_5_2");
                            c52.setPickedImage(selectedUri);
                            break;
                        case 52:
                            Collage53Fragment c53 = (Collage53Fragment) getFragmentManager().findFragmentByTag("Collage_5_3");
                            c53.setPickedImage(selectedUri);
                            break;
                        case 53:
                            Collage54Fragment c54 = (Collage54Fragment) getFragmentManager().findFragmentByTag("Collage_5_4");
                            c54.setPickedImage(selectedUri);
                            break;
                        case 54:
                            Collage55Fragment c55 = (Collage55Fragment) getFragmentManager().findFragmentByTag("Collage_5_5");
                            c55.setPickedImage(selectedUri);
                            break;
                        case 55:
                            Collage56Fragment c56 = (Collage56Fragment) getFragmentManager().findFragmentByTag("Collage_5_6");
                            c56.setPickedImage(selectedUri);
                            break;
                        default:
                            break;
                    }
                    // After any gallery pick, including one that reached no fragment, the blur
                    // slider moves to 25; setProgress notifies the seek bar's listener when the
                    // value changes.
                    blurSeekBar.setProgress(25);
                    break;
                // Result from ShareActivity, which saveCollage starts with code 20.
                case 20:
                    // getExtras() must be non-null here: a RESULT_OK with no extras throws
                    // NullPointerException at getBoolean.
                    boolean bdata = data.getExtras().getBoolean("ToHome");
                    if (bdata == true) {
                        Intent intent = new Intent();
                        intent.putExtra("ToHome", true);
                        // Passes ToHome true on to the activity that started this one for a
                        // result, then finishes, so a request to go home travels back through this
                        // screen.
                        setResult(RESULT_OK, intent);
                        this.finish();
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Back closes the activity at once; the fragment transactions on the back stack are not popped
     * one by one.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * One handler for every view registered with this: back, save, the main frame, no-blur and the
     * five bottom tabs. Any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View view) {
        // Stays -1 unless the no-blur case maps the tag; -1 matches no case in its second switch.
        int selectedCollage = -1;
        switch (view.getId()) {


            case R.id.back:
                finish();
                break;
            case R.id.save:
                // showAd runs before the permission check, so it is called on every save tap,
                // whether or not the save then happens.
                adShowHelper.showAd();
                // Below API 23 (M) the permission is granted at install, so saveCollage runs
                // directly; from M on it runs here only if WRITE_EXTERNAL_STORAGE is already
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        saveCollage();
                    } else {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the permission, the request is made with code 5 and nothing
                            // is saved in this call.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                        }
                    }
                } else {
                    saveCollage();
                }
                break;
            case R.id.fl_Main:
                // A tap on the main frame only asks for an ad.
                adShowHelper.showAd();
                break;
            case R.id.iv_noblur:
                // Moves the slider to 0, which notifies its listener if the value changes, and
                // sets blurLevel to 1 for the applyBlur call below.
                blurSeekBar.setProgress(0);
                blurLevel = 1;
                // This mapping differs from onActivityResult's: Collage_2_13 and Collage_2_14 have
                // no case, so for them selectedCollage stays -1 and no blur call is made, and
                // later tags shift down by two. Here Collage_3_n is 22..31, Collage_4_n 32..41,
                // Collage_5_7 42, Collage_6_n 43..47 and Collage_5_1..5_6 48..53.
                switch (currentCollageTag) {
                    case "Collage_1_1":
                        selectedCollage = 0;
                        break;
                    case "Collage_1_2":
                        selectedCollage = 1;
                        break;
                    case "Collage_1_3":
                        selectedCollage = 2;
                        break;
                    case "Collage_1_4":
                        selectedCollage = 3;
                        break;
                    case "Collage_1_5":
                        selectedCollage = 4;
                        break;
                    case "Collage_1_6":
                        selectedCollage = 5;
                        break;
                    case "Collage_1_7":
                        selectedCollage = 6;
                        break;
                    case "Collage_1_8":
                        selectedCollage = 7;
                        break;
                    case "Collage_1_9":
                        selectedCollage = 8;
                        break;
                    case "Collage_1_10":
                        selectedCollage = 9;
                        break;
                    case "Collage_2_1":
                        selectedCollage = 10;
                        break;
                    case "Collage_2_2":
                        selectedCollage = 11;
                        break;
                    case "Collage_2_3":
                        selectedCollage = 12;
                        break;
                    case "Collage_2_4":
                        selectedCollage = 13;
                        break;
                    case "Collage_2_5":
                        selectedCollage = 14;
                        break;
                    case "Collage_2_6":
                        selectedCollage = 15;
                        break;
                    case "Collage_2_7":
                        selectedCollage = 16;
                        break;
                    case "Collage_2_8":
                        selectedCollage = 17;
                        break;
                    case "Collage_2_9":
                        selectedCollage = 18;
                        break;
                    case "Collage_2_10":
                        selectedCollage = 19;
                        break;
                    case "Collage_2_11":
                        selectedCollage = 20;
                        break;
                    case "Collage_2_12":
                        selectedCollage = 21;
                        break;
                    // Example: Collage_3_1 is 22 here, where onActivityResult uses 24 for the same
                    // tag.
                    case "Collage_3_1":
                        selectedCollage = 22;
                        break;
                    case "Collage_3_2":
                        selectedCollage = 23;
                        break;
                    case "Collage_3_3":
                        selectedCollage = 24;
                        break;
                    case "Collage_3_4":
                        selectedCollage = 25;
                        break;
                    case "Collage_3_5":
                        selectedCollage = 26;
                        break;
                    case "Collage_3_6":
                        selectedCollage = 27;
                        break;
                    case "Collage_3_7":
                        selectedCollage = 28;
                        break;
                    case "Collage_3_8":
                        selectedCollage = 29;
                        break;
                    case "Collage_3_9":
                        selectedCollage = 30;
                        break;
                    case "Collage_3_10":
                        selectedCollage = 31;
                        break;
                    case "Collage_4_1":
                        selectedCollage = 32;
                        break;
                    case "Collage_4_2":
                        selectedCollage = 33;
                        break;

                    case "Collage_4_3":
                        selectedCollage = 34;
                        break;
                    case "Collage_4_4":
                        selectedCollage = 35;
                        break;
                    case "Collage_4_5":
                        selectedCollage = 36;
                        break;
                    case "Collage_4_6":
                        selectedCollage = 37;
                        break;
                    case "Collage_4_7":
                        selectedCollage = 38;
                        break;
                    case "Collage_4_8":
                        selectedCollage = 39;
                        break;
                    case "Collage_4_9":
                        selectedCollage = 40;
                        break;
                    case "Collage_4_10":
                        selectedCollage = 41;
                        break;
                    case "Collage_5_1":
                        selectedCollage = 48;
                        break;
                    case "Collage_5_2":
                        selectedCollage = 49;
                        break;

                    case "Collage_5_3":
                        selectedCollage = 50;
                        break;
                    case "Collage_5_4":
                        selectedCollage = 51;
                        break;
                    case "Collage_5_5":
                        selectedCollage = 52;
                        break;
                    case "Collage_5_6":
                        selectedCollage = 53;
                        break;
                    // Collage_5_7 is 42, between Collage_4_10 at 41 and Collage_6_1 at 43,
                    // matching the case order of the switch below.
                    case "Collage_5_7":
                        selectedCollage = 42;
                        break;
                    case "Collage_6_1":
                        selectedCollage = 43;
                        break;
                    case "Collage_6_2":
                        selectedCollage = 44;
                        break;

                    case "Collage_6_3":
                        selectedCollage = 45;
                        break;
                    case "Collage_6_4":
                        selectedCollage = 46;
                        break;
                    case "Collage_6_5":
                        selectedCollage = 47;
                        break;
                    default:
                        break;
                }

                // Each number must pick the class behind the tag that produced it; for example, 48
                // casts the Collage_5_1 fragment to Collage51Fragment and calls applyBlur(1).
                switch (selectedCollage) {
                    case 0:
                        Collage11Fragment c11 = (Collage11Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");
                        c11.applyBlur(blurLevel);
                        break;
                    case 1:
                        Collage12Fragment c12 = (Collage12Fragment) getFragmentManager().findFragmentByTag("Collage_1_2");
                        c12.applyBlur(blurLevel);
                        break;
                    case 2:
                        Collage13Fragment c13 = (Collage13Fragment) getFragmentManager().findFragmentByTag("Collage_1_3");
                        c13.applyBlur(blurLevel);
                        break;
                    case 3:
                        Collage14Fragment c14 = (Collage14Fragment) getFragmentManager().findFragmentByTag("Collage_1_4");
                        c14.applyBlur(blurLevel);
                        break;
                    case 4:
                        Collage15Fragment c15 = (Collage15Fragment) getFragmentManager().findFragmentByTag("Collage_1_5");
                        c15.applyBlur(blurLevel);
                        break;
                    case 5:
                        Collage16Fragment c16 = (Collage16Fragment) getFragmentManager().findFragmentByTag("Collage_1_6");
                        c16.applyBlur(blurLevel);
                        break;
                    case 6:
                        Collage17Fragment c17 = (Collage17Fragment) getFragmentManager().findFragmentByTag("Collage_1_7");
                        c17.applyBlur(blurLevel);
                        break;
                    case 7:
                        Collage18Fragment c18 = (Collage18Fragment) getFragmentManager().findFragmentByTag("Collage_1_8");
                        c18.applyBlur(blurLevel);
                        break;
                    case 8:
                        Collage19Fragment c19 = (Collage19Fragment) getFragmentManager().findFragmentByTag("Collage_1_9");
                        c19.applyBlur(blurLevel);
                        break;
                    case 9:
                        Collage110Fragment c110 = (Collage110Fragment) getFragmentManager().findFragmentByTag("Collage_1_10");
                        c110.applyBlur(blurLevel);
                        break;
                    case 10:
                        Collage21Fragment c21 = (Collage21Fragment) getFragmentManager().findFragmentByTag("Collage_2_1");
                        c21.applyBlur(blurLevel);
                        break;
                    case 11:
                        Collage22Fragment c22 = (Collage22Fragment) getFragmentManager().findFragmentByTag("Collage_2_2");
                        c22.applyBlur(blurLevel);
                        break;
                    case 12:
                        Collage23Fragment c23 = (Collage23Fragment) getFragmentManager().findFragmentByTag("Collage_2_3");
                        c23.applyBlur(blurLevel);
                        break;
                    case 13:
                        Collage24Fragment c24 = (Collage24Fragment) getFragmentManager().findFragmentByTag("Collage_2_4");
                        c24.applyBlur(blurLevel);
                        break;
                    case 14:
                        Collage25Fragment c25 = (Collage25Fragment) getFragmentManager().findFragmentByTag("Collage_2_5");
                        c25.applyBlur(blurLevel);
                        break;
                    case 15:
                        Collage26Fragment c26 = (Collage26Fragment) getFragmentManager().findFragmentByTag("Collage_2_6");
                        c26.applyBlur(blurLevel);
                        break;
                    case 16:
                        Collage27Fragment c27 = (Collage27Fragment) getFragmentManager().findFragmentByTag("Collage_2_7");
                        c27.applyBlur(blurLevel);
                        break;
                    case 17:
                        Collage28Fragment c28 = (Collage28Fragment) getFragmentManager().findFragmentByTag("Collage_2_8");
                        c28.applyBlur(blurLevel);
                        break;
                    case 18:
                        Collage29Fragment c29 = (Collage29Fragment) getFragmentManager().findFragmentByTag("Collage_2_9");
                        c29.applyBlur(blurLevel);
                        break;
                    case 19:
                        Collage210Fragment c210 = (Collage210Fragment) getFragmentManager().findFragmentByTag("Collage_2_10");
                        c210.applyBlur(blurLevel);
                        break;
                    case 20:
                        Collage211Fragment c211 = (Collage211Fragment) getFragmentManager().findFragmentByTag("Collage_2_11");
                        c211.applyBlur(blurLevel);
                        break;
                    case 21:
                        Collage212Fragment c212 = (Collage212Fragment) getFragmentManager().findFragmentByTag("Collage_2_12");
                        c212.applyBlur(blurLevel);
                        break;
                    case 22:
                        Collage31Fragment c31 = (Collage31Fragment) getFragmentManager().findFragmentByTag("Collage_3_1");
                        c31.applyBlur(blurLevel);
                        break;
                    case 23:
                        Collage32Fragment c32 = (Collage32Fragment) getFragmentManager().findFragmentByTag("Collage_3_2");
                        c32.applyBlur(blurLevel);
                        break;
                    case 24:
                        Collage33Fragment c33 = (Collage33Fragment) getFragmentManager().findFragmentByTag("Collage_3_3");
                        c33.applyBlur(blurLevel);
                        break;
                    case 25:
                        Collage34Fragment c34 = (Collage34Fragment) getFragmentManager().findFragmentByTag("Collage_3_4");
                        c34.applyBlur(blurLevel);
                        break;
                    case 26:
                        Collage35Fragment c35 = (Collage35Fragment) getFragmentManager().findFragmentByTag("Collage_3_5");
                        c35.applyBlur(blurLevel);
                        break;
                    case 27:
                        Collage36Fragment c36 = (Collage36Fragment) getFragmentManager().findFragmentByTag("Collage_3_6");
                        c36.applyBlur(blurLevel);
                        break;
                    case 28:
                        Collage37Fragment c37 = (Collage37Fragment) getFragmentManager().findFragmentByTag("Collage_3_7");
                        c37.applyBlur(blurLevel);
                        break;
                    case 29:
                        Collage38Fragment c38 = (Collage38Fragment) getFragmentManager().findFragmentByTag("Collage_3_8");
                        c38.applyBlur(blurLevel);
                        break;
                    case 30:
                        Collage39Fragment c39 = (Collage39Fragment) getFragmentManager().findFragmentByTag("Collage_3_9");
                        c39.applyBlur(blurLevel);
                        break;
                    case 31:
                        Collage310Fragment c310 = (Collage310Fragment) getFragmentManager().findFragmentByTag("Collage_3_10");
                        c310.applyBlur(blurLevel);
                        break;
                    case 32:
                        Collage41Fragment c41 = (Collage41Fragment) getFragmentManager().findFragmentByTag("Collage_4_1");
                        c41.applyBlur(blurLevel);
                        break;
                    case 33:
                        Collage42Fragment c42 = (Collage42Fragment) getFragmentManager().findFragmentByTag("Collage_4_2");
                        c42.applyBlur(blurLevel);
                        break;
                    case 34:
                        Collage43Fragment c43 = (Collage43Fragment) getFragmentManager().findFragmentByTag("Collage_4_3");
                        c43.applyBlur(blurLevel);
                        break;
                    case 35:
                        Collage44Fragment c44 = (Collage44Fragment) getFragmentManager().findFragmentByTag("Collage_4_4");
                        c44.applyBlur(blurLevel);
                        break;
                    case 36:
                        Collage45Fragment c45 = (Collage45Fragment) getFragmentManager().findFragmentByTag("Collage_4_5");
                        c45.applyBlur(blurLevel);
                        break;
                    case 37:
                        Collage46Fragment c46 = (Collage46Fragment) getFragmentManager().findFragmentByTag("Collage_4_6");
                        c46.applyBlur(blurLevel);
                        break;
                    case 38:
                        Collage47Fragment c47 = (Collage47Fragment) getFragmentManager().findFragmentByTag("Collage_4_7");
                        c47.applyBlur(blurLevel);
                        break;
                    case 39:
                        Collage48Fragment c48 = (Collage48Fragment) getFragmentManager().findFragmentByTag("Collage_4_8");
                        c48.applyBlur(blurLevel);
                        break;
                    case 40:
                        Collage49Fragment c49 = (Collage49Fragment) getFragmentManager().findFragmentByTag("Collage_4_9");
                        c49.applyBlur(blurLevel);
                        break;
                    case 41:
                        Collage410Fragment c410 = (Collage410Fragment) getFragmentManager().findFragmentByTag("Collage_4_10");
                        c410.applyBlur(blurLevel);
                        break;
                    case 42:
                        Collage57Fragment c57 = (Collage57Fragment) getFragmentManager().findFragmentByTag("Collage_5_7");
                        c57.applyBlur(blurLevel);
                        break;
                    case 43:
                        Collage61Fragment c61 = (Collage61Fragment) getFragmentManager().findFragmentByTag("Collage_6_1");
                        c61.applyBlur(blurLevel);
                        break;
                    case 44:
                        Collage62Fragment c62 = (Collage62Fragment) getFragmentManager().findFragmentByTag("Collage_6_2");
                        c62.applyBlur(blurLevel);
                        break;
                    case 45:
                        Collage63Fragment c63 = (Collage63Fragment) getFragmentManager().findFragmentByTag("Collage_6_3");
                        c63.applyBlur(blurLevel);
                        break;
                    case 46:
                        Collage64Fragment c64 = (Collage64Fragment) getFragmentManager().findFragmentByTag("Collage_6_4");
                        c64.applyBlur(blurLevel);
                        break;
                    case 47:
                        Collage65Fragment c65 = (Collage65Fragment) getFragmentManager().findFragmentByTag("Collage_6_5");
                        c65.applyBlur(blurLevel);
                        break;
                    case 48:
                        Collage51Fragment c51 = (Collage51Fragment) getFragmentManager().findFragmentByTag("Collage_5_1");
                        c51.applyBlur(blurLevel);
                        break;
                    case 49:
                        Collage52Fragment c52 = (Collage52Fragment) getFragmentManager().findFragmentByTag("Collage_5_2");
                        c52.applyBlur(blurLevel);
                        break;
                    case 50:
                        Collage53Fragment c53 = (Collage53Fragment) getFragmentManager().findFragmentByTag("Collage_5_3");
                        c53.applyBlur(blurLevel);
                        break;
                    case 51:
                        Collage54Fragment c54 = (Collage54Fragment) getFragmentManager().findFragmentByTag("Collage_5_4");
                        c54.applyBlur(blurLevel);
                        break;
                    case 52:
                        Collage55Fragment c55 = (Collage55Fragment) getFragmentManager().findFragmentByTag("Collage_5_5");
                        c55.applyBlur(blurLevel);
                        break;
                    case 53:
                        Collage56Fragment c56 = (Collage56Fragment) getFragmentManager().findFragmentByTag("Collage_5_6");
                        c56.applyBlur(blurLevel);
                        break;
                    default:
                        break;
                }

                break;

            case R.id.ll_Templates:

                // Toggles the template strip; hiding uses INVISIBLE, so the strip keeps its space,
                // while the other two panels are set to GONE and their flags reset.
                if (templatesHidden) {
                    templateList.setVisibility(View.VISIBLE);
                    templatesHidden = false;
                } else {
                    templateList.setVisibility(View.INVISIBLE);
                    templatesHidden = true;
                }
                // Forcing the other flags to true keeps each flag in step with its panel, so the
                // next tap on that tab opens it.
                effectHidden = true;
                backgroundList.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                blurHidden = true;
                break;

            // Toggles the background list the same way and closes the template strip and blur
            // panel.
            case R.id.ll_Effect:
                if (effectHidden) {
                    backgroundList.setVisibility(View.VISIBLE);
                    effectHidden = false;
                } else {
                    backgroundList.setVisibility(View.INVISIBLE);
                    effectHidden = true;
                }
                templatesHidden = true;
                templateList.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                blurHidden = true;
                break;
            // Toggles the blur panel the same way and closes the template strip and background
            // list.
            case R.id.ll_Blur_pnl:
                if (blurHidden) {
                    blurPanel.setVisibility(View.VISIBLE);
                    blurHidden = false;
                } else {
                    blurPanel.setVisibility(View.INVISIBLE);
                    blurHidden = true;
                }
                templatesHidden = true;
                templateList.setVisibility(View.GONE);
                effectHidden = true;
                backgroundList.setVisibility(View.GONE);
                break;

            // Closes all three panels and resets their flags before opening the sticker dialog.
            case R.id.ll_Sticker:
                templatesHidden = true;
                templateList.setVisibility(View.INVISIBLE);
                effectHidden = true;
                backgroundList.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                blurHidden = true;
                showStickerDialog();
                break;
            // Closes all three panels, as for stickers, then opens the text dialog.
            case R.id.ll_Text:
                templatesHidden = true;
                templateList.setVisibility(View.INVISIBLE);
                effectHidden = true;
                backgroundList.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                blurHidden = true;
                showTextDialog();
                break;
            // Closes the panels, then mirrors collageContainer about its vertical axis.
            case R.id.ll_flip:
                templatesHidden = true;
                templateList.setVisibility(View.INVISIBLE);
                effectHidden = true;
                backgroundList.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                blurHidden = true;
                if (isFront) {
                    collageContainer.setRotationY(180);
                    isFront = false;
                } else {
                    // Turning to 360 rather than back to 0 shows the same unmirrored face; isFront
                    // records which of the two states is on screen.
                    collageContainer.setRotationY(360);
                    isFront = true;
                }
                break;
        }

    }

    /**
     * Sets the layout, then the banner, then initViews, which needs the layout's views and shows
     * any multi-image collage; a one-image collage waits for the first onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_editing);

        initAdView();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only on the first resume: a one_* layout gets its fragment here once, so a later resume
        // (after a gallery pick, say) keeps the fragment and its background. For other layouts it
        // matches nothing and does nothing.
        if (isFirstLoad) showOneImageCollage();
        // Cleared after the first resume so that later resumes skip showOneImageCollage.
        isFirstLoad = false;
    }
}
