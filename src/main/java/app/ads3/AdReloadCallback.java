/*
 * Handles the result of a reload that InterstitialShowCallback starts, writing a newly loaded ad
 * back into the owner's InterstitialAdItem and passing each event on to the owner's callback.
 * Loaded ads and show failures are treated the same in every mode; only a load failure depends on
 * mode.
 */
package app.ads3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads4.AdLoadState;
import app.callback.AdListener2;

// mode 0: reload after the ad was closed; mode 1: reload after it failed to show
public final class AdReloadCallback extends AdListener2 {
    public final InterstitialShowCallback owner;
    public final int mode;
    public AdReloadCallback(InterstitialShowCallback o,int mode) { this.mode = mode;owner = o; }

    /**
     * The holder is updated before the listener is told, so a listener that reads the holder here
     * already finds the new ad and AD_LOADED.
     */
    @Override public final void onInterstitialLoaded(InterstitialAd ad) {
        AdLoadState s = AdLoadState.AD_LOADED;
        switch (mode) {
            case 0:

                owner.holder.interstitialAd = ad;
                owner.holder.loadState = s;
                owner.callback.onInterstitialLoaded(ad);
                break;
            default:
                owner.holder.interstitialAd = ad;
                owner.holder.loadState = s;
                owner.callback.onInterstitialLoaded(ad);
                break;
        }
    }
    @Override public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                owner.holder.interstitialAd = null;
                // With no ad the holder is back in its unloaded state.
                owner.holder.loadState = null;
                owner.callback.onAdFailedToLoad(error);
                break;
            // Any mode other than 0 forwards the error but keeps the holder's previous ad and
            // state.
            default: owner.callback.onAdFailedToLoad(error);break;
        }
    }
    @Override public final void onAdFailedToShow(AdError error) {
        switch (mode) {
            case 0: owner.callback.onAdFailedToShow(error);break;
            default: owner.callback.onAdFailedToShow(error);break;
        }
    }
}
