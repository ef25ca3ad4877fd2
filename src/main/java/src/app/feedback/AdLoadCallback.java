package app.feedback;

import android.content.Context;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.ads4.NativeAdItem;
import adcallbacks.AdListener2;
import adsupport.AdManager;

/**
 * Every outcome posts to openAdSignal and then calls AdManager.reload. The ad is posted on
 * success, null otherwise.
 */
public final class AdLoadCallback extends AdListener2 {
    public final AdManager adManager;
    public final Context context;

    public AdLoadCallback(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onLoadFailed(LoadAdError loadAdError) {
        // Null tells observers that no ad is available.
        MyApplication.openAdSignal.post(null);
        this.adManager.getClass();
        AdManager.reload(this.context);
    }

    @Override
    public final void onAdError(AdError adError) {
        MyApplication.openAdSignal.post(null);
        this.adManager.getClass();
        AdManager.reload(this.context);
    }

    @Override
    public final void onAdLoaded(NativeAdItem nativeAdItem) {
        // Reload runs after a successful load too, not only after failures.
        MyApplication.openAdSignal.post(nativeAdItem);
        this.adManager.getClass();
        AdManager.reload(this.context);
    }
}
