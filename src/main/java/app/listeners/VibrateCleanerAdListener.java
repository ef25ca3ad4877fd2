/*
 * Ad callbacks for the vibrate cleaner screen. Mode 0 continues the screen's flow by calling
 * proceed from onNextAction. Mode 1 places a loaded native ad into frameB, with the shimmer from
 * holderM as the placeholder. Load and show failures are ignored in every mode.
 */
package app.listeners;

import android.widget.FrameLayout;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.NativeScreenBinding;
import app.views.WaterProgressBinding;

import com.zalmefen.cleanermaster.waterremove.activity.VibrateCleanerActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class VibrateCleanerAdListener extends AdListener2 {
    public final int mode;
    public final VibrateCleanerActivity activity;

    public VibrateCleanerAdListener(VibrateCleanerActivity vibrateCleanerActivity, int i) {
        this.mode = i;
        this.activity = vibrateCleanerActivity;
    }

    /**
     * A failed load changes nothing on screen and, in mode 0, does not call proceed.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAdItem) {
        switch (this.mode) {
            case 1:
                AdManager adManager = AdManager.getInstance();
                VibrateCleanerActivity vibrateCleanerActivity = this.activity;
                WaterProgressBinding waterProgressBinding = vibrateCleanerActivity.binding;
                FrameLayout frameLayout = waterProgressBinding.frameB;
                // holderM is read as a NativeScreenBinding, so the shimmer comes from its
                // shimmerLayout.
                ShimmerFrameLayout shimmerFrameLayout =
                        (ShimmerFrameLayout) ((NativeScreenBinding) waterProgressBinding.holderM).shimmerLayout;
                adManager.getClass();
                AdManager.populateNativeAd(vibrateCleanerActivity, nativeAdItem, frameLayout, shimmerFrameLayout);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNextAction() {
        switch (this.mode) {
            case 0:
                // Mode 1 ignores this callback, so a listener meant to continue the flow must be
                // built with mode 0.
                this.activity.proceed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
    }
}
