package app.views;

import android.view.View;

/**
 * Views of the third onboarding page, set one by one by StartFragment_3. shimmerBinding holds the
 * LayoutBinding of the shimmer placeholder include.
 */
public final class OnboardingThreeBinding {
    public View root;
    public View constraintLayout;
    public Object shimmerBinding;
    public View dotIndicator;
    public View layoutAdNativeLarge;
    public View lltAd;
    public View tvNext;
}
