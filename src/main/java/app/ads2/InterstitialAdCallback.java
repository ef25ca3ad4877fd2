/*
 * Relays interstitial results from an AdLoader2 to an optional splash callback. A load failure,
 * unless the loader is destroyed, marks the callback finished, cancels the loader's pending
 * timeout task and passes the error on. A successful load stores the ad on the loader. While the
 * loader is active, the ad is shown at once, since the constructor always sets showOnLoad to true.
 * Show failures reach the callback as finished and then failed.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.AdListener2;
import app.listeners.SplashAdListener;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdCallback extends AdListener2 {
    public final AdLoader2 loader;
    public final @Nullable AdListener2 callback;
    public final Context context;
    public final boolean showOnLoad;

    public InterstitialAdCallback(AdLoader2 loader, Context context,
                           @Nullable SplashAdListener callback) {
        this.loader = loader;
        this.callback = callback;
        this.context = context;
        this.showOnLoad = true;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.e("Nimbus-Apps", "onInterstitialLoad ==> onAdFailedToLoad");
        AdLoader2 loader = this.loader;
        // Once the loader is destroyed, late failures are dropped without reaching the callback.
        if (loader.destroyed) return;
        AdListener2 cb = this.callback;
        if (cb != null) {
            cb.onFinished();
            Handler handler = loader.handler;
            if (handler != null) {
                AdTimeoutTask timeoutTask = loader.timeoutTask;
                if (timeoutTask != null) {
                    // Removing the task stops the timeout from firing after this failure has
                    // already been reported.
                    handler.removeCallbacks(timeoutTask);
                }
            }
            cb.onAdFailedToLoad(adError);
        }
    }

    @Override
    public void onAdFailedToShow(@NonNull AdError e) {
        Log.e("Nimbus-Apps", "onInterstitialLoad ==> onAdFailedToShow");
        AdListener2 cb = this.callback;
        if (cb != null) {
            cb.onFinished();
            cb.onAdFailedToShow(e);
        }
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd ad) {
        Log.e("Nimbus-Apps", "onInterstitialLoad ==> 8");
        AdLoader2 loader = this.loader;
        if (loader.destroyed) return;
        if (ad != null) {
            // The ad is kept on the loader even when the loader is inactive and nothing is shown.
            loader.interstitialAd = ad;
            if (!loader.active) return;
            if (this.showOnLoad) {
                // The context must be an AppCompatActivity, or this cast throws ClassCastException.
                loader.showInterstitial((AppCompatActivity) context, callback);
                return;
            }
            callback.onAdSplashReady();
        }
    }
}
