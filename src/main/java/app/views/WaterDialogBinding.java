/*
 * Holds view references for three different layouts, one per constructor, so an instance's
 * contents depend on which constructor built it. Fields are typed as View, ViewGroup or Object
 * wherever the layouts disagree, and code reading them must cast to the type its constructor
 * stored. No field changes after construction.
 */
package app.views;

import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WaterDialogBinding {
    public final TextView buttonB;
    public final FrameLayout frameE;
    /**
     * holderF is a RelativeLayout in the first constructor and a LayoutBinding in the others; holderK is a
     * NativeScreenBinding first, then a TextView.
     */
    public final Object holderF;
    public final Object holderK;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ViewGroup rootView;
    public final View viewG;
    public final View viewH;
    public final View viewI;
    public final View viewJ;

    /**
     * RelativeLayout root: four ImageViews fill imageC, imageD, viewG and viewH, two more fill
     * viewI and viewJ, and the Button becomes buttonB.
     */
    public WaterDialogBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, NativeScreenBinding nativeScreenBinding, ImageView imageView5, ImageView imageView6, FrameLayout frameLayout, Button button, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.imageC = imageView;
        this.imageD = imageView2;
        this.viewG = imageView3;
        this.viewH = imageView4;
        this.holderK = nativeScreenBinding;
        this.viewI = imageView5;
        this.viewJ = imageView6;
        this.frameE = frameLayout;
        this.buttonB = button;
        this.holderF = relativeLayout2;
    }

    /**
     * ConstraintLayout root: five ImageViews fill imageC through viewI, and the three TextViews go
     * to viewJ, holderK and buttonB, so buttonB is a TextView rather than a Button here.
     */
    public WaterDialogBinding(ConstraintLayout constraintLayout, LayoutBinding layoutBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.holderF = layoutBinding;
        this.imageC = imageView;
        this.imageD = imageView2;
        this.viewG = imageView3;
        this.viewH = imageView4;
        this.viewI = imageView5;
        this.frameE = frameLayout;
        this.viewJ = textView;
        this.holderK = textView2;
        this.buttonB = textView3;
    }

    /**
     * RelativeLayout root with the Button as second argument; the five TextViews fill viewG,
     * viewH, viewI, viewJ and holderK in order.
     */
    public WaterDialogBinding(RelativeLayout relativeLayout, Button button, LayoutBinding layoutBinding, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.buttonB = button;
        this.holderF = layoutBinding;
        this.imageC = imageView;
        this.imageD = imageView2;
        this.frameE = frameLayout;
        this.viewG = textView;
        this.viewH = textView2;
        this.viewI = textView3;
        this.viewJ = textView4;
        this.holderK = textView5;
    }
}
