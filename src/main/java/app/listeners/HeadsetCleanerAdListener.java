/*
 * Ad callbacks for the headset cleaner screen, split by mode. In mode 0 a native ad load places
 * the ad into the screen's frameF container, with the shimmer view from holderB as the
 * placeholder, and a load failure is only logged. In mode 1, onNextAction calls the activity's
 * proceed; HeadsetCleanerClickListener creates the listener this way for its interstitial. Show
 * failures are ignored in both modes.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.WaterResultBinding;

import com.zalmefen.cleanermaster.waterremove.activity.HeadsetCleanerActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class HeadsetCleanerAdListener extends AdListener2 {
    public final int mode;
    public final HeadsetCleanerActivity activity;

    public HeadsetCleanerAdListener(HeadsetCleanerActivity headsetCleanerActivity, int i) {
        this.mode = i;
        this.activity = headsetCleanerActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only mode 0 logs; a load failure in mode 1 goes unreported here and does not call
        // proceed.
        switch (this.mode) {
            case 0:
                Log.d("TAG", "NATIVE Ad Failed :: " + loadAdError.getMessage());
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
                HeadsetCleanerActivity headsetCleanerActivity = this.activity;
                WaterResultBinding waterResultBinding = headsetCleanerActivity.binding;
                FrameLayout frameLayout = waterResultBinding.frameF;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) waterResultBinding.holderB.endView;
                adManager.getClass();
                // AdManager is fetched as an instance, but populateNativeAd is called statically
                // with the activity, the ad, the container and the shimmer view.
                AdManager.populateNativeAd(headsetCleanerActivity, nativeAdItem, frameLayout, shimmerFrameLayout);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNextAction() {
        switch (this.mode) {
            case 1:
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
