/*
 * Holds view references for two layouts, one per constructor. Fields typed View or Object take
 * whatever widget that layout has in the same role; for example iconThree is an ImageView after
 * the first constructor and a CircleSeekBar after the second. Only imageOne, imageTwo, layoutC to
 * layoutE and labelF to labelJ keep the same widget type in both.
 */
package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

public final class WaterPageBinding {
    public final View iconEight;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final RelativeLayout layoutC;
    public final RelativeLayout layoutD;
    public final RelativeLayout layoutE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;
    public final TextView labelJ;
    /**
     * Typed Object because the second constructor stores a NativeScreenBinding object here, while
     * the first stores an ImageView.
     */
    public final Object progressHolder;
    public final View iconThree;
    public final View iconFour;
    public final View iconFive;
    public final View iconSix;
    public final View iconSeven;
    public final View layoutR;
    public final View layoutS;
    public final View layoutT;

    /**
     * Nine ImageViews fill imageOne, imageTwo, iconThree to iconFive, progressHolder and iconSix
     * to iconEight, and six nested RelativeLayouts fill layoutC to layoutE, then layoutR to
     * layoutT.
     */
    public WaterPageBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.progressHolder = imageView6;
        this.iconSix = imageView7;
        this.iconSeven = imageView8;
        this.iconEight = imageView9;
        this.layoutC = relativeLayout2;
        this.layoutD = relativeLayout3;
        this.layoutE = relativeLayout4;
        this.layoutR = relativeLayout5;
        this.layoutS = relativeLayout6;
        this.layoutT = relativeLayout7;
        this.labelF = textView;
        this.labelG = textView2;
        this.labelH = textView3;
        this.labelI = textView4;
        this.labelJ = textView5;
    }

    /**
     * The CircleSeekBar becomes iconThree, the two CardViews iconFour and iconFive, the
     * FrameLayout iconSix and the LinearLayout iconSeven.
     */
    public WaterPageBinding(RelativeLayout relativeLayout, CircleSeekBar circleSeekBar, CardView cardView, CardView cardView2, NativeScreenBinding nativeScreenBinding, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, AppCompatButton appCompatButton, TextView textView4, AppCompatButton appCompatButton2, TextView textView5, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4) {
        this.iconThree = circleSeekBar;
        this.iconFour = cardView;
        this.iconFive = cardView2;
        this.progressHolder = nativeScreenBinding;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.iconSix = frameLayout;
        this.iconSeven = linearLayout;
        this.layoutC = relativeLayout2;
        this.layoutD = relativeLayout3;
        this.layoutE = relativeLayout4;
        this.labelF = textView;
        this.labelG = textView2;
        this.labelH = textView3;
        // The four AppCompatButtons are interleaved with the last labels and land in iconEight,
        // layoutR, layoutS and layoutT, so these fields hold buttons, not containers, in this
        // layout.
        this.iconEight = appCompatButton;
        this.labelI = textView4;
        this.layoutR = appCompatButton2;
        this.labelJ = textView5;
        this.layoutS = appCompatButton3;
        this.layoutT = appCompatButton4;
    }
}
