/*
 * Forwards AdMob ad events for a loader to an app-level callback. A click flags the app-open
 * manager when the loader came from app open, notifies the callback and logs the click. A load
 * failure goes straight to the callback, and an impression only reaches the base class. The kind
 * field picks a switch branch, but in each method every branch runs the same steps.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.callback.AdListener2;
import app.ads3.NativeAdForwarder;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {

    public final int kind;
    public final AdLoader2 loader;
    public final AdListener2 callback;
    public final Context context;
    public final String adUnitId;

    /**
     * The NativeAdForwarder passed in is stored as a plain AdListener2.
     */
    public AdEventListener(AdLoader2 loader, NativeAdForwarder callback, Context context, String adUnitId, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                // Only loads that came from the app-open path mark the shared AppOpenManager
                // singleton as clicked.
                if (loader.fromAppOpen) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
                // The click is logged under the ad unit id whether or not a callback is set.
                AdEventLog.logAdClick(context, adUnitId);
                return;
            default:
                super.onAdClicked();
                if (loader.fromAppOpen) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
                AdEventLog.logAdClick(context, adUnitId);
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        switch (kind) {
            case 0:
                // This call requires a non-null callback, while onAdClicked accepts a null one.
                callback.onAdFailedToLoad(adError);
                return;
            default:
                callback.onAdFailedToLoad(adError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }
}
