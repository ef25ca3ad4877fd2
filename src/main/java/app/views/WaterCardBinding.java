/*
 * Holds references to the views of one layout: eight CardViews, a LayoutBinding, an ImageView and
 * a FrameLayout. The constructor only stores what it is given.
 */
package app.views;

import android.support.v4.media.LayoutBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public final class WaterCardBinding {
    public final CardView cardA;
    public final CardView cardB;
    public final CardView cardC;
    public final CardView cardD;
    public final CardView cardE;
    public final CardView cardF;
    public final CardView cardG;
    public final CardView cardH;
    public final LayoutBinding shimmerBinding;
    public final FrameLayout frameK;
    public final ImageView imageJ;

    /**
     * Arguments map by position: the eight CardViews become cardA to cardH in order, then
     * layoutBinding, imageView and frameLayout go to shimmerBinding, imageJ and frameK; the image
     * comes before the frame here, unlike in the field order.
     */
    public WaterCardBinding(RelativeLayout relativeLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8, LayoutBinding layoutBinding, ImageView imageView, FrameLayout frameLayout) {
        this.cardA = cardView;
        this.cardB = cardView2;
        this.cardC = cardView3;
        this.cardD = cardView4;
        this.cardE = cardView5;
        this.cardF = cardView6;
        this.cardG = cardView7;
        this.cardH = cardView8;
        this.shimmerBinding = layoutBinding;
        this.imageJ = imageView;
        this.frameK = frameLayout;
    }
}
