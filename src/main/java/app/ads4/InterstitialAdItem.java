package app.ads4;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import l0.AdStatusItem;

/**
 * Representa el estado de una carga de anuncio intersticial.
 */
public final class InterstitialAdItem extends AdStatusItem {
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdItem(int status) {
        super(status);
    }
}
