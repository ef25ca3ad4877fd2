/*
 * Holds references to the views of one layout, including a CircleSeekBar, a LayoutBinding, three
 * images and four buttons, and stores each constructor argument after the root in its own field.
 */
package app.views;

import android.support.v4.media.LayoutBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

public final class WaterResultBinding {
    public final AppCompatButton buttonK;
    public final AppCompatButton buttonP;
    public final AppCompatButton buttonQ;
    public final LayoutBinding holderB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final FrameLayout frameF;
    public final LinearLayout layoutG;
    public final LinearLayout layoutH;
    public final RelativeLayout layoutI;
    public final RelativeLayout layoutJ;
    public final TextView labelL;
    public final TextView labelM;
    public final Button buttonN;
    public final TextView labelO;
    public final CircleSeekBar seekBar;

    /**
     * Arguments map by position, not grouped by type: the AppCompatButtons arrive twelfth,
     * seventeenth and eighteenth and become buttonK, buttonP and buttonQ, while the plain Button
     * among the labels becomes buttonN.
     */
    public WaterResultBinding(RelativeLayout relativeLayout, CircleSeekBar circleSeekBar, LayoutBinding layoutBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, AppCompatButton appCompatButton, TextView textView, TextView textView2, Button button, TextView textView3, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3) {
        this.seekBar = circleSeekBar;
        this.holderB = layoutBinding;
        this.imageC = imageView;
        this.imageD = imageView2;
        this.imageE = imageView3;
        this.frameF = frameLayout;
        // The two LinearLayouts become layoutG and layoutH, and the two nested RelativeLayouts
        // layoutI and layoutJ, in argument order.
        this.layoutG = linearLayout;
        this.layoutH = linearLayout2;
        this.layoutI = relativeLayout2;
        this.layoutJ = relativeLayout3;
        this.buttonK = appCompatButton;
        // Three TextViews fill labelL, labelM and labelO, with buttonN's Button passed between
        // labelM and labelO.
        this.labelL = textView;
        this.labelM = textView2;
        this.buttonN = button;
        this.labelO = textView3;
        this.buttonP = appCompatButton2;
        this.buttonQ = appCompatButton3;
    }
}
