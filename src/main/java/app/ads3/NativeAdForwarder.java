/*
 * Relays native ad events to another listener, wrapping each loaded NativeAd in a NativeAdItem
 * that carries the slot number given at construction.
 */
package app.ads3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads4.NativeAdItem;
import app.callback.AdListener2;

public final class NativeAdForwarder extends AdListener2 {
    /**
     * Every method does the same thing in both switch branches, so mode does not change what is
     * forwarded; slot is copied into each NativeAdItem.
     */
    public final int mode, slot;
    public final AdListener2 callback;
    public NativeAdForwarder(AdListener2 callback, int slot,int mode) {
        this.mode = mode;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (mode) {
            case 0:
                // A new NativeAdItem is built for each load, pairing this forwarder's slot with
                // the ad.
                callback.onNativeAdLoaded(new NativeAdItem(slot, ad));
                break;
            default:
                callback.onNativeAdLoaded(new NativeAdItem(slot, ad));
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 0:
                callback.onAdClicked();
                break;
            default:
                callback.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Errors are passed on unchanged, without being wrapped or recorded.
        switch (mode) {
            case 0:
                callback.onAdFailedToLoad(error);
                break;
            default:
                callback.onAdFailedToLoad(error);
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        switch (mode) {
            case 0:
                callback.onAdFailedToShow(error);
                break;
            default:
                callback.onAdFailedToShow(error);
                break;
        }
    }
}
