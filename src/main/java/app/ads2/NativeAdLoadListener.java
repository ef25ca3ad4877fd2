/*
 * Hands each loaded native ad to the callback, then attaches a paid-event listener built from the
 * loader, ad unit id and response info, passing 2 where the banner path passes 1.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.callback.AdListener2;
import app.ads3.NativeAdForwarder;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdLoader2 loader;
    public final AdListener2 callback;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadListener(AdLoader2 loader, NativeAdForwarder callback, Context context, String adUnitId) {
        this.loader = loader;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        // The callback must be non-null here.
        callback.onNativeAdLoaded(ad);
        ad.setOnPaidEventListener(new PaidEventListener(new AdHolder(loader), adUnitId, ad.getResponseInfo(), 2));
    }
}
