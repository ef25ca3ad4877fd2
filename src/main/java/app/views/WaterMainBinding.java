/*
 * Holds references to the views of one layout as final fields: an action button, eleven CardViews,
 * a ViewPager and a SpringDotsIndicator, an input field, a RatingBar, a SeekBar, two
 * NativeScreenBinding objects and assorted images, frames and linear layouts. The constructor
 * takes them in one long positional list and assigns each to its field, with no lookup or checks.
 */
package app.views;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class WaterMainBinding {
    public final AppCompatButton actionButton;
    public final CardView cardB;
    public final CardView cardC;
    public final CardView cardD;
    public final CardView cardE;
    public final CardView cardF;
    public final CardView cardG;
    public final CardView cardH;
    public final CardView cardI;
    public final CardView cardJ;
    public final CardView cardK;
    public final CardView cardL;
    public final SpringDotsIndicator dotsIndicator;
    public final EditText inputField;
    public final ImageView imageO;
    public final ImageView imageP;
    public final NativeScreenBinding holderQ;
    public final NativeScreenBinding holderR;
    public final ImageView imageS;
    public final FrameLayout frameT;
    public final FrameLayout frameU;
    public final LinearLayout layoutV;
    public final LinearLayout layoutW;
    public final RatingBar ratingBar;
    public final SeekBar seekBar;
    public final TextView titleLabel;
    public final ViewPager pager;

    /**
     * Arguments after the root follow the field declaration order; swapping two of the same type,
     * such as cardView3 and cardView4, would still compile and bind the wrong card.
     */
    public WaterMainBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8, CardView cardView9, CardView cardView10, CardView cardView11, SpringDotsIndicator springDotsIndicator, EditText editText, ImageView imageView, ImageView imageView2, NativeScreenBinding nativeScreenBinding, NativeScreenBinding nativeScreenBinding2, ImageView imageView3, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, RatingBar ratingBar, SeekBar seekBar, TextView textView, ViewPager viewPager) {
        this.actionButton = appCompatButton;
        // The eleven CardViews become cardB to cardL in order, so cardView becomes cardB and
        // cardView11 becomes cardL.
        this.cardB = cardView;
        this.cardC = cardView2;
        this.cardD = cardView3;
        this.cardE = cardView4;
        this.cardF = cardView5;
        this.cardG = cardView6;
        this.cardH = cardView7;
        this.cardI = cardView8;
        this.cardJ = cardView9;
        this.cardK = cardView10;
        this.cardL = cardView11;
        this.dotsIndicator = springDotsIndicator;
        this.inputField = editText;
        this.imageO = imageView;
        this.imageP = imageView2;
        // The first NativeScreenBinding argument is holderQ and the second holderR.
        this.holderQ = nativeScreenBinding;
        this.holderR = nativeScreenBinding2;
        // imageS receives the third ImageView, which arrives after the two NativeScreenBinding
        // objects rather than next to imageO and imageP.
        this.imageS = imageView3;
        this.frameT = frameLayout;
        this.frameU = frameLayout2;
        this.layoutV = linearLayout;
        this.layoutW = linearLayout2;
        this.ratingBar = ratingBar;
        this.seekBar = seekBar;
        this.titleLabel = textView;
        this.pager = viewPager;
    }
}
