package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs ad clicks and ad revenue to analytics. */
public final class AdEventLog {
    private AdEventLog() {
    }

    public static void logAdClick(Context context, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_name", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent("ad_click", params);
    }

    /** One paid event: its value in the ad's currency, with the unit and the network that served it. */
    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adapterClassName, AdapterResponseInfo adapterInfo) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_unit_name", adUnitId);
        params.putString("ad_source", adapterInfo != null ? adapterInfo.getAdSourceName() : adapterClassName);
        params.putString("currency", adValue.getCurrencyCode());
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
    }
}
