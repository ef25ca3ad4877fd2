package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Forwards paid events of one app open ad; the variant given at construction picks the branch, and
 * any value other than 0 takes the default one.
 */
public final class PaidEventListener implements OnPaidEventListener {

    public final int variant;

    public final AdHolder holder;

    public final AppOpenAd ad;

    public PaidEventListener(AdHolder adHolder, AppOpenAd appOpenAd, int i) {
        this.variant = i;
        this.holder = adHolder;

        this.ad = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        int i = this.variant;
        AppOpenAd appOpenAd = this.ad;
        AdHolder adHolder = this.holder;
        // The ad unit id and response info are read from the ad when the event fires, not when the
        // listener is built.
        switch (i) {
            case 0:
                com.bumptech.glide.c_2.r(adHolder.owner.context.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo());
                return;
            default:
                com.bumptech.glide.c_2.r(adHolder.owner.context.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo());
                return;
        }
    }
}
