/*
 * Ad callback for MainActivity whose behaviour depends on classId. When a native ad loads, 0 fills
 * the frameU container and 2 fills frameT; when an ad is closed, 1 resumes the activity through
 * continueAfterAd. Load and show failures are ignored, so after a failure no placement is filled
 * and this listener does not call continueAfterAd.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.WaterMainBinding;

public final class MainAdCallback extends AdListener2 {
    public final MainActivity componentName;
    public final int classId;

    public MainAdCallback(MainActivity mainActivity, int i) {
        this.classId = i;
        this.componentName = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAdItem) {
        // Case 1 and any other value ignore loaded native ads. Case 2 targets the same frameT and
        // holderQ shimmer as AdLoadObserver's case 0.
        switch (this.classId) {
            case 0:
                AdManager adManagerInstance = AdManager.getInstance();
                MainActivity mainActivity = this.componentName;
                WaterMainBinding waterMainBinding = mainActivity.binding;
                adManagerInstance.getClass();
                AdManager.populateNativeAd(mainActivity, nativeAdItem, waterMainBinding.frameU, (ShimmerFrameLayout) waterMainBinding.holderR.shimmerLayout);
                break;
            case 2:
                AdManager adManagerInstance2 = AdManager.getInstance();
                MainActivity mainActivity2 = this.componentName;
                WaterMainBinding waterMainBinding2 = mainActivity2.binding;
                adManagerInstance2.getClass();
                AdManager.populateNativeAd(mainActivity2, nativeAdItem, waterMainBinding2.frameT, (ShimmerFrameLayout) waterMainBinding2.holderQ.shimmerLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        // Only classId 1 reacts to an ad closing; the native-ad instances do nothing here.
        switch (this.classId) {
            case 1:
                int i = MainActivity.DEFAULT_STATE;
                this.componentName.continueAfterAd();
                break;
            default:
                break;
        }
    }
}
