/* Stand-in for Google Mobile Ads mediation (play-services-ads, not served here): types the mediation adapter code names. */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
