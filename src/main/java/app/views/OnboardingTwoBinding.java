/*
 * Keeps the root ConstraintLayout and six views of the page in final fields, all set once by the
 * constructor.
 */
package app.views;

import android.support.v4.media.LayoutBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the second onboarding page; shimmerBinding is the shimmer placeholder include and
 * layoutIncludeSwipe the swipe-hint include.
 */
public final class OnboardingTwoBinding {
    public final ConstraintLayout root;
    public final FrameLayout flSwipe;
    /**
     * Both includes are kept as their LayoutBinding, so their inner views are reached through
     * those bindings.
     */
    public final LayoutBinding shimmerBinding;
    public final LayoutBinding layoutIncludeSwipe;
    public final FrameLayout layoutAdNativeLarge;
    public final TextView tvNext;
    public final TextView tvSkip;

    /**
     * Order decides the fields: the first FrameLayout becomes flSwipe and the second
     * layoutAdNativeLarge, the first LayoutBinding the shimmer and the second the swipe hint,
     * textView tvNext and textView2 tvSkip.
     */
    public OnboardingTwoBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LayoutBinding layoutBinding, LayoutBinding layoutBinding2, FrameLayout frameLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.flSwipe = frameLayout;
        this.shimmerBinding = layoutBinding;
        this.layoutIncludeSwipe = layoutBinding2;
        this.layoutAdNativeLarge = frameLayout2;
        this.tvNext = textView;
        this.tvSkip = textView2;
    }
}
