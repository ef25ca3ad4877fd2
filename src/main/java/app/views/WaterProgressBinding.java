/*
 * Holds view references for three layouts, one per constructor, and the constructor used decides
 * the widget type behind each View and Object field. Code reading such a field must know, or check
 * with instanceof, which layout it came from before casting. imageA, frameB, layoutC, layoutE,
 * labelF, labelG, labelI, labelJ and labelR get the same widget type, or a TextView subclass, in
 * every layout.
 */
package app.views;

import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;
import com.google.android.material.textview.MaterialTextView;

public final class WaterProgressBinding {
    /**
     * viewN is an ImageView in the first two layouts and a Button in the third.
     */
    public final View viewN;
    public final ImageView imageA;
    public final FrameLayout frameB;
    public final LinearLayout layoutC;
    public final RelativeLayout layoutE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelI;
    public final TextView labelJ;
    public final TextView labelR;
    /**
     * holderK, holderM and holderO each hold one of NativeScreenBinding, RelativeLayout,
     * ImageView, ProgressBar or LayoutBinding, depending on the constructor.
     */
    public final Object holderK;
    public final Object holderM;
    public final Object holderO;
    public final View viewD;
    public final View viewH;
    /**
     * viewL is an ImageView in the first two layouts and a RelativeLayout in the third.
     */
    public final View viewL;
    public final View viewP;
    public final View viewQ;

    /**
     * Two ProgressBars become viewD and holderO, four ImageViews fill imageA, viewL, holderM and
     * viewN, and the eight TextViews fill labelF, labelG, viewH, labelI, labelJ, viewP, viewQ and
     * labelR in order.
     */
    public WaterProgressBinding(RelativeLayout relativeLayout, NativeScreenBinding nativeScreenBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, ProgressBar progressBar2, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.holderK = nativeScreenBinding;
        this.imageA = imageView;
        this.viewL = imageView2;
        this.holderM = imageView3;
        this.viewN = imageView4;
        this.frameB = frameLayout;
        this.layoutC = linearLayout;
        this.viewD = progressBar;
        this.holderO = progressBar2;
        this.layoutE = relativeLayout2;
        this.labelF = textView;
        this.labelG = textView2;
        this.viewH = textView3;
        this.labelI = textView4;
        this.labelJ = textView5;
        this.viewP = textView6;
        this.viewQ = textView7;
        this.labelR = textView8;
    }

    /**
     * The ImageViews fill imageA, viewL, viewN, holderO and viewQ, with the NativeScreenBinding
     * object in holderM; three LinearLayouts fill layoutC, viewD and viewH; the CircleSeekBar goes
     * to viewP and relativeLayout3 to holderK.
     */
    public WaterProgressBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, NativeScreenBinding nativeScreenBinding, ImageView imageView3, ImageView imageView4, ImageView imageView5, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CircleSeekBar circleSeekBar, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, AppCompatTextView appCompatTextView3) {
        this.imageA = imageView;
        this.viewL = imageView2;
        this.holderM = nativeScreenBinding;
        this.viewN = imageView3;
        this.holderO = imageView4;
        this.viewQ = imageView5;
        this.frameB = frameLayout;
        this.layoutC = linearLayout;
        this.viewD = linearLayout2;
        this.viewH = linearLayout3;
        this.labelI = appCompatTextView;
        this.labelJ = appCompatTextView2;
        this.viewP = circleSeekBar;
        this.layoutE = relativeLayout2;
        this.holderK = relativeLayout3;
        this.labelF = textView;
        this.labelG = textView2;
        this.labelR = appCompatTextView3;
    }

    /**
     * The Button is viewN and the LayoutBinding holderO; two CircleSeekBars fill viewP and viewQ;
     * four nested RelativeLayouts fill layoutE, holderK, viewL and holderM; the MaterialTextView
     * becomes labelR, arriving between the other TextViews.
     */
    public WaterProgressBinding(RelativeLayout relativeLayout, Button button, LayoutBinding layoutBinding, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, CircleSeekBar circleSeekBar, CircleSeekBar circleSeekBar2, ProgressBar progressBar, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, TextView textView, TextView textView2, MaterialTextView materialTextView, TextView textView3, TextView textView4, TextView textView5) {
        this.viewN = button;
        this.holderO = layoutBinding;
        this.imageA = imageView;
        this.frameB = frameLayout;
        this.layoutC = linearLayout;
        this.viewP = circleSeekBar;
        this.viewQ = circleSeekBar2;
        this.viewD = progressBar;
        this.layoutE = relativeLayout2;
        this.holderK = relativeLayout3;
        this.viewL = relativeLayout4;
        this.holderM = relativeLayout5;
        this.labelF = textView;
        this.labelG = textView2;
        this.labelR = materialTextView;
        this.viewH = textView3;
        this.labelI = textView4;
        this.labelJ = textView5;
    }
}
