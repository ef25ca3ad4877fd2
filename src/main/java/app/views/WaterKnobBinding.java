/*
 * Holds references to the views of a layout built around a Knob and a SeekBar, with a
 * NativeScreenBinding object, four ImageViews, a FrameLayout and four TextViews. The constructor
 * stores each argument after the root in its matching field.
 */
package app.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import it.beppi.knoblibrary.Knob;

public final class WaterKnobBinding {
    public final FrameLayout frameG;
    public final NativeScreenBinding holderA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final TextView labelI;
    public final TextView labelJ;
    public final TextView labelK;
    public final TextView labelL;
    public final Knob knob;
    public final SeekBar seekBar;

    /**
     * Order matters: the four ImageViews become imageB to imageE and the four TextViews labelI to
     * labelL in the order passed, with knob, frameG and seekBar between them.
     */
    public WaterKnobBinding(RelativeLayout relativeLayout, NativeScreenBinding nativeScreenBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, Knob knob, FrameLayout frameLayout, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.holderA = nativeScreenBinding;
        this.imageB = imageView;
        this.imageC = imageView2;
        this.imageD = imageView3;
        this.imageE = imageView4;
        this.knob = knob;
        this.frameG = frameLayout;
        this.seekBar = seekBar;
        this.labelI = textView;
        this.labelJ = textView2;
        this.labelK = textView3;
        this.labelL = textView4;
    }
}
