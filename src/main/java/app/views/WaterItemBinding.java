/*
 * Holds view references for an item layout: two images, a LinearLayout, two labels, three
 * AppCompatButtons and layoutD. Both constructors store the same fields and differ only in which
 * RelativeLayout becomes layoutD.
 */
package app.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class WaterItemBinding {
    public final AppCompatButton buttonF;
    public final AppCompatButton buttonH;
    public final AppCompatButton buttonI;
    public final ImageView imageA;
    public final ImageView imageB;
    public final LinearLayout layoutC;
    public final RelativeLayout layoutD;
    public final TextView labelE;
    public final TextView labelG;

    /**
     * layoutD receives the second RelativeLayout argument, not the first.
     */
    public WaterItemBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, AppCompatButton appCompatButton, TextView textView2, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, int variant) {
        this.imageA = imageView;
        this.imageB = imageView2;
        this.layoutC = linearLayout;
        this.layoutD = relativeLayout2;
        this.labelE = textView;
        // Labels and buttons alternate in the arguments: label, button, label, button, button,
        // mapping to labelE, buttonF, labelG, buttonH and buttonI.
        this.buttonF = appCompatButton;
        this.labelG = textView2;
        this.buttonH = appCompatButton2;
        this.buttonI = appCompatButton3;
    }

    /**
     * layoutD receives the first argument, the only RelativeLayout passed.
     */
    public WaterItemBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, AppCompatButton appCompatButton, TextView textView2, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, int variant) {
        this.layoutD = relativeLayout;
        this.imageA = imageView;
        this.imageB = imageView2;
        this.layoutC = linearLayout;
        this.labelE = textView;
        this.buttonF = appCompatButton;
        this.labelG = textView2;
        this.buttonH = appCompatButton2;
        this.buttonI = appCompatButton3;
    }
}
