package android.support.v4.media;

import android.view.View;

/**
 * Positional view holder shared by several small layouts (the shimmer placeholder include, the
 * swipe hint, the rate dialog, the sound row, the language, music and sound-test screens). Each
 * field holds whatever view that layout puts at its position, so readers cast by layout:
 * startView may be an image or a nested LayoutBinding, containerView the ad frame, endView the
 * ShimmerFrameLayout of the shimmer include or the last text of a row.
 */
public final class LayoutBinding {
    public final View root;
    public final Object startView;
    public final Object submitButton;
    public final Object actionView;
    public final Object containerView;
    public final Object titleView;
    public final Object detailView;
    public final Object endView;

    /**
     * variant only tells the layouts apart at the call site; it is not kept.
     */
    public LayoutBinding(View root, Object startView, Object submitButton, Object actionView, Object containerView, Object titleView, Object detailView, Object endView, int variant) {
        this.root = root;
        this.startView = startView;
        this.submitButton = submitButton;
        this.actionView = actionView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.endView = endView;
    }

    /**
     * Binds the shimmer placeholder include, whose root is its ShimmerFrameLayout.
     */
    public static LayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBinding(rootView, null, null, null, null, null, null, rootView, 1);
    }
}
