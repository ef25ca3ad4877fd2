/*
 * One ad callback class shared by several screens, where mode names both the screen and the ad
 * event handled. For modes 0 to 4, 7 and 8, a native ad load places the ad into that screen's
 * container through AdManager.populateNativeAd, with the screen's shimmer view as the placeholder.
 * Mode 5 continues the settings flow from onNextAction, and mode 6 logs banner events for the tips
 * screen and hides its banner on failure. A callback for a mode with no case returns without doing
 * anything. The activity must match the class each case casts it to.
 */
package app.listeners;

import android.support.v4.media.LayoutBinding;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.feedback.BaseLocaleActivity;
import app.views.NativeScreenBinding;
import app.views.WaterDialogBinding;
import app.views.WaterKnobBinding;
import app.views.WaterPageBinding;
import app.views.WaterProgressBinding;

import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.HowToCleanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.ManualCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.MicroPhoneActivity;
import com.zalmefen.cleanermaster.waterremove.activity.MusicActivity;
import com.zalmefen.cleanermaster.waterremove.activity.SettingActivity;
import com.zalmefen.cleanermaster.waterremove.activity.TipsActivity;
import com.zalmefen.cleanermaster.waterremove.activity.VibrateTestingActivity;
import com.zalmefen.cleanermaster.waterremove.activity.VolumeBoosterActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class MultiAdListener extends AdListener2 {
    // Selects which screen this listener serves.
    public final int mode;
    /**
     * Typed as the shared base so that one class can serve every screen; each case casts it back
     * to the concrete activity.
     */
    public final BaseLocaleActivity activity;

    public MultiAdListener(BaseLocaleActivity baseLocaleActivity, int i) {
        this.mode = i;
        this.activity = baseLocaleActivity;
    }

    @Override
    public final void onAdClicked() {
        // Only mode 6 reacts to a click, and then only by casting, which throws ClassCastException
        // if the activity is not a TipsActivity.
        switch (this.mode) {
            case 6:
                TipsActivity tipsActivity = (TipsActivity) this.activity;
                tipsActivity.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 6:
                // Logged under the same banner_splash tag as the success in onAdLoaded, then the
                // tips screen's banner layout is hidden.
                Log.d("banner_splash", "Banner Ad Failed to Load : " + loadAdError.getMessage());
                ((LinearLayout) ((TipsActivity) this.activity).binding.bannerLayout).setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 6:
                Log.d("banner_splash", "Banner Ad onAdLoaded : ");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAdItem) {
        switch (this.mode) {
            case 0:
                AdManager adManager = AdManager.getInstance();
                AutoCleanerActivity autoCleanerActivity = (AutoCleanerActivity) this.activity;
                WaterPageBinding waterPageBinding = autoCleanerActivity.binding;
                // AutoCleanerActivity keeps its ad container in iconSix and its shimmer inside a
                // NativeScreenBinding held in progressHolder.
                FrameLayout frameLayout = (FrameLayout) waterPageBinding.iconSix;
                ShimmerFrameLayout shimmerFrameLayout =
                        (ShimmerFrameLayout) ((NativeScreenBinding) waterPageBinding.progressHolder).shimmerLayout;
                adManager.getClass();
                AdManager.populateNativeAd(autoCleanerActivity, nativeAdItem, frameLayout, shimmerFrameLayout);
                return;
            case 1:
                AdManager adManager2 = AdManager.getInstance();
                HowToCleanActivity howToCleanActivity = (HowToCleanActivity) this.activity;
                WaterDialogBinding waterDialogBinding = howToCleanActivity.binding;
                // HowToCleanActivity uses frameE as the container; the shimmer is the endView of
                // the LayoutBinding in holderF.
                FrameLayout frameLayout2 = waterDialogBinding.frameE;
                ShimmerFrameLayout shimmerFrameLayout2 =
                        (ShimmerFrameLayout) ((LayoutBinding) waterDialogBinding.holderF).endView;
                adManager2.getClass();
                AdManager.populateNativeAd(howToCleanActivity, nativeAdItem, frameLayout2, shimmerFrameLayout2);
                return;
            case 2:
                AdManager adManager3 = AdManager.getInstance();
                ManualCleanerActivity manualCleanerActivity = (ManualCleanerActivity) this.activity;
                WaterProgressBinding waterProgressBinding = manualCleanerActivity.binding;
                // ManualCleanerActivity uses frameB, with the shimmer taken from holderO read as a
                // LayoutBinding.
                FrameLayout frameLayout3 = waterProgressBinding.frameB;
                ShimmerFrameLayout shimmerFrameLayout3 =
                        (ShimmerFrameLayout) ((LayoutBinding) waterProgressBinding.holderO).endView;
                adManager3.getClass();
                AdManager.populateNativeAd(manualCleanerActivity, nativeAdItem, frameLayout3, shimmerFrameLayout3);
                return;
            case 3:
                AdManager adManager4 = AdManager.getInstance();
                MicroPhoneActivity microPhoneActivity = (MicroPhoneActivity) this.activity;
                WaterProgressBinding waterProgressBinding2 = microPhoneActivity.binding;
                // Same binding class as mode 2 but a different holder: holderK is read as a
                // NativeScreenBinding, so the shimmer comes from its shimmerLayout.
                FrameLayout frameLayout4 = waterProgressBinding2.frameB;
                ShimmerFrameLayout shimmerFrameLayout4 =
                        (ShimmerFrameLayout) ((NativeScreenBinding) waterProgressBinding2.holderK).shimmerLayout;
                adManager4.getClass();
                AdManager.populateNativeAd(microPhoneActivity, nativeAdItem, frameLayout4, shimmerFrameLayout4);
                return;
            case 4:
                AdManager adManager5 = AdManager.getInstance();
                MusicActivity musicActivity = (MusicActivity) this.activity;
                LayoutBinding musicBinding = musicActivity.binding;
                // MusicActivity's binding is a LayoutBinding whose containerView holds the ad and
                // whose startView wraps the shimmer.
                FrameLayout frameLayout5 = (FrameLayout) musicBinding.containerView;
                ShimmerFrameLayout shimmerFrameLayout5 =
                        (ShimmerFrameLayout) ((LayoutBinding) musicBinding.startView).endView;
                adManager5.getClass();
                AdManager.populateNativeAd(musicActivity, nativeAdItem, frameLayout5, shimmerFrameLayout5);
                return;
            case 7:
                AdManager adManager6 = AdManager.getInstance();
                VibrateTestingActivity vibrateTestingActivity = (VibrateTestingActivity) this.activity;
                LayoutBinding vibrateBinding = vibrateTestingActivity.binding;
                // Same layout shape as mode 4: containerView for the ad and the endView of
                // startView for the shimmer.
                FrameLayout frameLayout6 = (FrameLayout) vibrateBinding.containerView;
                ShimmerFrameLayout shimmerFrameLayout6 =
                        (ShimmerFrameLayout) ((LayoutBinding) vibrateBinding.startView).endView;
                adManager6.getClass();
                AdManager.populateNativeAd(vibrateTestingActivity, nativeAdItem, frameLayout6, shimmerFrameLayout6);
                return;
            case 8:
                AdManager adManager7 = AdManager.getInstance();
                VolumeBoosterActivity volumeBoosterActivity = (VolumeBoosterActivity) this.activity;
                WaterKnobBinding waterKnobBinding = volumeBoosterActivity.binding;
                // VolumeBoosterActivity's holderA needs no cast; its shimmerLayout is used
                // directly.
                FrameLayout frameLayout7 = waterKnobBinding.frameG;
                ShimmerFrameLayout shimmerFrameLayout7 =
                        (ShimmerFrameLayout) waterKnobBinding.holderA.shimmerLayout;
                adManager7.getClass();
                AdManager.populateNativeAd(volumeBoosterActivity, nativeAdItem, frameLayout7, shimmerFrameLayout7);
                return;
            // Modes 5 and 6 place no native ad, so a native load for them is dropped.
            default:
                return;
        }
    }

    @Override
    public final void onNextAction() {
        switch (this.mode) {
            case 5:
                // The cast runs only for mode 5; proceed continues the settings flow once the ad
                // manager reports the next step.
                SettingActivity settingActivity = (SettingActivity) this.activity;
                settingActivity.proceed();
                return;
            default:
                return;
        }
    }
}
