/*
 * Start screen that fills six horizontal template lists from drawable previews and gives each list
 * its own click listener. PREVIEWS, LISTS and the listener array line up by index, so entry i of
 * each belongs to collages of i + 1 photos. The two static fields carry the user's choice to later
 * screens. Back asks before leaving, and a yes leads to the exit screen.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.AdapterView;

import com.rennoto.pipcollagemaker.Adapter.TemplateAdapter;
import com.rennoto.pipcollagemaker.R;
import com.rennoto.pipcollagemaker.View.HorizontalListView;
import com.rennoto.pipcollagemaker.multiselect.ImagePickerActivity;

import java.util.ArrayList;

/**
 * The start screen: a list of templates for each photo count, 1 to 6. A tap sets collageCount and
 * selectedLayout and opens the photo picker; the editor reads both.
 */
public class CollageSelecterActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and other screens can read it; it is 0 until a template
     * is tapped.
     */
    public static int collageCount;
    /**
     * Empty until a tap; the editor's template listeners later overwrite it with names such as
     * "two_3".
     */
    public static String selectedLayout = "";

    /**
     * The previews of each list, in the order of the editor's template strips, so position i of
     * list N is the layout the editor's strip shows at i.
     */
    private static final int[][] PREVIEWS = {
            {R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4, R.drawable.thum9,
                    R.drawable.thum7, R.drawable.thum6, R.drawable.thum8, R.drawable.thum5, R.drawable.thum10},
            {R.drawable.two_prev1, R.drawable.two_prev4, R.drawable.two_prev6, R.drawable.two_pre9,
                    R.drawable.two_prev7, R.drawable.two_prev8, R.drawable.two_prev2, R.drawable.two_prev3,
                    R.drawable.two_prev5, R.drawable.two_prev0},
            {R.drawable.three_prev0, R.drawable.three_prev1, R.drawable.three_prev2, R.drawable.three_prev5,
                    R.drawable.three_prev3, R.drawable.three_prev8, R.drawable.three_prev9,
                    R.drawable.three_prev6, R.drawable.three_prev4, R.drawable.three_prev7},
            {R.drawable.four_prev0, R.drawable.four_prev1, R.drawable.four_prev2, R.drawable.four_prev3,
                    R.drawable.four_prev4, R.drawable.four_prev5, R.drawable.four_prev6, R.drawable.four_prev8,
                    R.drawable.four_prev9, R.drawable.four_prev7},
            {R.drawable.five_prev0, R.drawable.five_prev1, R.drawable.five_prev2, R.drawable.five_prev3,
                    R.drawable.five_prev4, R.drawable.five_prev5, R.drawable.five_prev6},
            {R.drawable.six_prev0, R.drawable.six_prev1, R.drawable.six_prev2, R.drawable.six_prev3,
                    R.drawable.six_prev4}};
    /**
     * Ids of the six lists in photo-count order; its length drives the loop in onCreate, so
     * PREVIEWS and the listener array need at least as many entries.
     */
    private static final int[] LISTS = {R.id.hlv_Select_1, R.id.hlv_Select_2, R.id.hlv_Select_3,
            R.id.hlv_Select_4, R.id.hlv_Select_5, R.id.hlv_Select_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_selecter);
        // Listener i serves the list for i + 1 photos, so this order must match LISTS.
        AdapterView.OnItemClickListener[] listeners = {new CollageSelecterOneListener(this),
                new CollageSelecterTwoListener(this), new CollageSelecterThreeListener(this),
                new CollageSelecterFourListener(this), new CollageSelecterFiveListener(this),
                new CollageSelecterSixListener(this)};
        for (int i = 0; i < LISTS.length; i++) {
            // TemplateAdapter takes an ArrayList<Integer>, so each int[] row is boxed into a fresh
            // list; the rows hold 10, 10, 10, 10, 7 and 5 previews.
            ArrayList<Integer> previews = new ArrayList<>();
            for (int preview : PREVIEWS[i]) {
                previews.add(preview);
            }
            HorizontalListView list = findViewById(LISTS[i]);
            list.setAdapter(new TemplateAdapter(this, previews));
            list.setOnItemClickListener(listeners[i]);
        }
    }

    /** Opens the photo picker, which asks for collageCount photos. */
    void openCollageEditor() {
        startActivity(new Intent(this, ImagePickerActivity.class));
    }

    /** Asks whether to exit; both answers go to CollageSelecterExitDialogListener. */
    @Override
    public void onBackPressed() {
        // One listener object serves both buttons.
        CollageSelecterExitDialogListener listener = new CollageSelecterExitDialogListener(this);
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, listener)
                .show();
    }

    /**
     * Finishes after starting the exit screen, so this screen is not left beneath it in the back
     * stack.
     */
    void exit() {
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
