/*
 * Wraps a loaded native ad and its view type as an ad status item. It is built with status 4 and
 * is already marked AD_LOADED.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

import l0.AdStatusItem;

/**
 * Representa un anuncio nativo cargado y listo para mostrarse.
 */
public final class NativeAdItem extends AdStatusItem {

    public final int viewType;

    public final NativeAd nativeAd;

    public NativeAdItem(int viewType, NativeAd nativeAd) {
        super(4);
        this.viewType = viewType;
        this.nativeAd = nativeAd;
        loadState = AdLoadState.AD_LOADED;
    }

    @Override
    public String toString() {
        // The nativeView part is fixed text; only the load state and the ad object vary.
        return "Status:" + loadState +
                " == nativeView:null" +
                " == admobNativeAd:" + this.nativeAd;
    }
}
