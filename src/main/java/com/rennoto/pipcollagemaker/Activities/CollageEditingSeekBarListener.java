/*
 * Applies a seek bar's value as the blur level of whichever collage layout fragment is being
 * edited. Every progress change is copied into the activity's blurLevel field, but the fragment is
 * only told when the finger lifts, at which point onStopTrackingTouch reads that field back. The
 * activity's currentCollageTag picks the case. The same tag string is then used to find the
 * fragment in the activity's fragment manager, so the layout must have been added under exactly
 * that tag. A tag with no case leaves every fragment's blur unchanged.
 */
package com.rennoto.pipcollagemaker.Activities;

import android.widget.SeekBar;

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
import com.rennoto.pipcollagemaker.five.Collage51Fragment;
import com.rennoto.pipcollagemaker.five.Collage52Fragment;
import com.rennoto.pipcollagemaker.five.Collage53Fragment;
import com.rennoto.pipcollagemaker.five.Collage54Fragment;
import com.rennoto.pipcollagemaker.five.Collage55Fragment;
import com.rennoto.pipcollagemaker.five.Collage56Fragment;
import com.rennoto.pipcollagemaker.five.Collage57Fragment;
import com.rennoto.pipcollagemaker.six.Collage61Fragment;
import com.rennoto.pipcollagemaker.six.Collage62Fragment;
import com.rennoto.pipcollagemaker.six.Collage63Fragment;
import com.rennoto.pipcollagemaker.six.Collage64Fragment;
import com.rennoto.pipcollagemaker.six.Collage65Fragment;

class CollageEditingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Shared state lives on this activity: onProgressChanged writes its blurLevel, and
     * onStopTrackingTouch reads that value back together with currentCollageTag. The listener must
     * therefore be built with the same activity instance that hosts the collage fragments.
     */
    final CollageEditingActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs on each step of a drag, and also when progress is set in code, since fromUser
        // is not checked. It only records the value, so a drag from 0 to 40 may store several
        // intermediate values while the fragment sees none of them. A value set in code is stored
        // but not applied, because no stop-tracking event follows it. The range is whatever the
        // seek bar allows; nothing here limits it.
        activity.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Sends the last stored blurLevel once per gesture, at release, so the fragment gets a single
     * call carrying the final value rather than one call per step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A switch on a String calls hashCode on it, so currentCollageTag must not be null here.
        // Each case casts the lookup result to one class, so the fragment registered under that
        // tag must be of that class. It must also already be added, because the result is used
        // without a null check.
        switch (activity.currentCollageTag) {
            // Tags have the form Collage_<a>_<b>, and the fragment class joins the two numbers
            // with no separator, so tag Collage_1_1 maps to Collage11Fragment. The case label and
            // the string passed to findFragmentByTag must stay identical; changing only one of
            // them makes the lookup miss.
            case "Collage_1_1":
                ((Collage11Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_2":
                ((Collage12Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_3":
                ((Collage13Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_4":
                ((Collage14Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_5":
                ((Collage15Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_5")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_6":
                ((Collage16Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_6")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_7":
                ((Collage17Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_7")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_8":
                ((Collage18Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_8")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_1_9":
                ((Collage19Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_9")).setBlurLevel(this.activity.blurLevel);
                break;
            // Two-digit indexes follow the same joining, so Collage_1_10 maps to
            // Collage110Fragment, a different class from Collage11Fragment. Only the underscore in
            // the tag keeps these two cases apart.
            case "Collage_1_10":
                ((Collage110Fragment)activity.getFragmentManager().findFragmentByTag("Collage_1_10")).setBlurLevel(this.activity.blurLevel);
                break;
            // The second group has twelve layouts, Collage_2_1 through Collage_2_12, the most of
            // any group here.
            case "Collage_2_1":
                ((Collage21Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_2":
                ((Collage22Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_3":
                ((Collage23Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_4":
                ((Collage24Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_5":
                ((Collage25Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_5")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_6":
                ((Collage26Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_6")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_7":
                ((Collage27Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_7")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_8":
                ((Collage28Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_8")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_9":
                ((Collage29Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_9")).setBlurLevel(this.activity.blurLevel);
                break;
            // Collage_2_10 maps to Collage210Fragment. Adding a layout means adding a case whose
            // label, lookup tag and cast class all name the same layout.
            case "Collage_2_10":
                ((Collage210Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_10")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_11":
                ((Collage211Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_11")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_2_12":
                ((Collage212Fragment)activity.getFragmentManager().findFragmentByTag("Collage_2_12")).setBlurLevel(this.activity.blurLevel);
                break;
            // The third group covers ten layouts, Collage_3_1 through Collage_3_10, with the same
            // label, tag and class pattern.
            case "Collage_3_1":
                ((Collage31Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_2":
                ((Collage32Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_3":
                ((Collage33Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_4":
                ((Collage34Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_5":
                ((Collage35Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_5")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_6":
                ((Collage36Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_6")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_7":
                ((Collage37Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_7")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_8":
                ((Collage38Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_8")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_9":
                ((Collage39Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_9")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_3_10":
                ((Collage310Fragment)activity.getFragmentManager().findFragmentByTag("Collage_3_10")).setBlurLevel(this.activity.blurLevel);
                break;
            // The fourth group also has ten layouts, Collage_4_1 through Collage_4_10.
            case "Collage_4_1":
                ((Collage41Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_2":
                ((Collage42Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_3":
                ((Collage43Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_4":
                ((Collage44Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_5":
                ((Collage45Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_5")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_6":
                ((Collage46Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_6")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_7":
                ((Collage47Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_7")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_8":
                ((Collage48Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_8")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_9":
                ((Collage49Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_9")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_4_10":
                ((Collage410Fragment)activity.getFragmentManager().findFragmentByTag("Collage_4_10")).setBlurLevel(this.activity.blurLevel);
                break;
            // Collage_5_7 comes before the group-six cases, but string case labels are all
            // distinct, so their order has no effect on which branch runs. The rest of group five,
            // Collage_5_1 to Collage_5_6, follows further down.
            case "Collage_5_7":
                ((Collage57Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_7")).setBlurLevel(this.activity.blurLevel);
                break;
            // Group six has five layouts, Collage_6_1 through Collage_6_5.
            case "Collage_6_1":
                ((Collage61Fragment)activity.getFragmentManager().findFragmentByTag("Collage_6_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_6_2":
                ((Collage62Fragment)activity.getFragmentManager().findFragmentByTag("Collage_6_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_6_3":
                ((Collage63Fragment)activity.getFragmentManager().findFragmentByTag("Collage_6_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_6_4":
                ((Collage64Fragment)activity.getFragmentManager().findFragmentByTag("Collage_6_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_6_5":
                ((Collage65Fragment)activity.getFragmentManager().findFragmentByTag("Collage_6_5")).setBlurLevel(this.activity.blurLevel);
                break;
            // These are the remaining group-five cases. A tag such as Collage_5_8, which has no
            // case, falls out of the switch with no effect.
            case "Collage_5_1":
                ((Collage51Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_1")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_5_2":
                ((Collage52Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_2")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_5_3":
                ((Collage53Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_3")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_5_4":
                ((Collage54Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_4")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_5_5":
                ((Collage55Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_5")).setBlurLevel(this.activity.blurLevel);
                break;
            case "Collage_5_6":
                ((Collage56Fragment)activity.getFragmentManager().findFragmentByTag("Collage_5_6")).setBlurLevel(this.activity.blurLevel);
                break;
        }
    }
    
    /**
     * Keeps only a reference to the activity, and the activity's fields are read at each callback
     * rather than copied. A currentCollageTag changed elsewhere is therefore picked up at the next
     * release.
     */
    CollageEditingSeekBarListener(CollageEditingActivity activity) {
        this.activity = activity;
    }
}
