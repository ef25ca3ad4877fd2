/*
 * Receives the result of a first interstitial load, records a loaded ad in the given
 * InterstitialAdItem and reports the filled item, not the raw ad, to the request callback.
 */
package app.ads3;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads4.AdLoadState;
import app.ads4.InterstitialAdItem;
import app.callback.AdListener2;
import app.callback.AdRequestConfig;

public final class InterstitialLoadCallback extends AdListener2 {
    public final InterstitialAdItem state;
    public final AdListener2 callback;
    /**
     * The request config is stored as the listener, so it must also be an AdListener2.
     */
    public InterstitialLoadCallback(InterstitialAdItem state, AdRequestConfig callback) {
        this.state = state; this.callback = callback;
    }

    @Override public final void onInterstitialLoaded(InterstitialAd ad) {
        state.interstitialAd = ad;
        state.loadState = AdLoadState.AD_LOADED;
        callback.onInterstitialItemLoaded(state);
    }
    /**
     * A failed load leaves the item's ad and load state as they were; only the error is passed on.
     */
    @Override public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ExampleAd","Admob onAdFailedToLoad");
        callback.onAdFailedToLoad(error);
    }
    @Override public final void onAdFailedToShow(AdError error) {
        Log.d("ExampleAd","Admob onAdFailedToShow");
        callback.onAdFailedToShow(error);
    }
}
