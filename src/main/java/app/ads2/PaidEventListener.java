package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Forwards paid events of one ad (app open, banner or native) to the ad revenue log; the variant
 * given at construction picks the branch, and any value other than 0 takes the default one.
 */
public final class PaidEventListener implements OnPaidEventListener {

    public final int variant;

    public final AdHolder holder;

    public final AppOpenAd ad;

    public final String adUnitId;

    public final ResponseInfo responseInfo;

    public PaidEventListener(AdHolder adHolder, AppOpenAd appOpenAd, int i) {
        this.variant = i;
        this.holder = adHolder;

        this.ad = appOpenAd;
        this.adUnitId = null;
        this.responseInfo = null;
    }

    /** For a banner or native ad, whose unit id and response are known once it has loaded. */
    public PaidEventListener(AdHolder adHolder, String adUnitId, ResponseInfo responseInfo, int i) {
        this.variant = i;
        this.holder = adHolder;
        this.ad = null;
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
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
                log(adHolder, adValue, appOpenAd);
                return;
            default:
                log(adHolder, adValue, appOpenAd);
                return;
        }
    }

    private void log(AdHolder adHolder, AdValue adValue, AppOpenAd appOpenAd) {
        String unitId = appOpenAd != null ? appOpenAd.getAdUnitId() : this.adUnitId;
        ResponseInfo info = appOpenAd != null ? appOpenAd.getResponseInfo() : this.responseInfo;
        AdEventLog.logPaidEvent(adHolder.owner.context.getApplicationContext(), adValue, unitId,
                info != null ? info.getMediationAdapterClassName() : null,
                info != null ? info.getLoadedAdapterResponseInfo() : null);
    }
}
