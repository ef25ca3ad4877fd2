package com.zalmefen.cleanermaster.waterremove.onbordingnew;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_on_bording: the root and the pager of the onboarding pages.
 */
public final class OnBordingBinding {
    public final FrameLayout root;
    public final ViewPager2 viewPager;

    public OnBordingBinding(FrameLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
