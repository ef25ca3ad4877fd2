package app.views;

import android.view.View;

/**
 * Views of the exit sheet, set one by one by ExitBottomSheetFragment. shimmerBinding holds the
 * LayoutBinding of the shimmer placeholder include.
 */
public final class ExitBinding {
    public View root;
    public View btnRateUs;
    public View buttonYes;
    public Object shimmerBinding;
    public View ivClose;
    public View layoutAdNativeLarge;
    public View llMain;
    public View lltControl;
    public View tvMessage;
    public View tvTitle;
}
