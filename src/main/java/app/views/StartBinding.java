package app.views;

import android.view.View;

/**
 * Ad slot views of the start and play-music screens: the native ad frame and the LayoutBinding of
 * its shimmer placeholder include.
 */
public final class StartBinding {
    public View layoutAdNativeLarge;
    public Object shimmerBinding;
}
