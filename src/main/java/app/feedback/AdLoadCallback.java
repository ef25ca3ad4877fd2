package app.feedback;

import android.content.Context;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.ads4.NativeAdItem;
import app.callback.AdListener2;
import app.ads3.AdManager;

/**
 * Every outcome posts to openAdSignal: the ad on success, null otherwise. A used or unshown ad is
 * followed by AdManager.reload; a failed load is not, so an ad that never fills is not asked for
 * again and again.
 */
public final class AdLoadCallback extends AdListener2 {
    public final AdManager adManager;
    public final Context context;

    public AdLoadCallback(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null tells observers that no ad is available.
        MyApplication.openAdSignal.postValue(null);
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        MyApplication.openAdSignal.postValue(null);
        this.adManager.getClass();
        AdManager.reload(this.context);
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAdItem) {
        MyApplication.openAdSignal.postValue(nativeAdItem);
        this.adManager.getClass();
        AdManager.reload(this.context);
    }
}
