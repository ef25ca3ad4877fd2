package app.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads4.InterstitialAdItem;
import app.ads4.NativeAdItem;

/**
 * The one ad event callback of the app: one method per event, each empty, so a listener overrides
 * only the events it reacts to.
 */
public abstract class AdListener2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onFinished() {
    }

    public void onInterstitialItemLoaded(InterstitialAdItem item) {
    }

    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    public void onInterstitialShow() {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }

    public void onNativeAdLoaded(NativeAdItem item) {
    }

    public void onNextAction() {
    }
}
