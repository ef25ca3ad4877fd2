/*
 * Stand-in for the base rewarded ad class of the Meta Audience Network mediation adapter for Google
 * Mobile Ads (not served here), under the package the app's copy names. It only keeps what it is
 * given; no ad is ever loaded.
 */
package app.ads;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import factory.AdLoaderFactory;

public abstract class MediationAdapterBase {
    public final MediationRewardedAdConfiguration config;
    public final MediationAdLoadCallback callback;
    public final AdLoaderFactory loaderFactory;

    public MediationAdapterBase(MediationRewardedAdConfiguration config, MediationAdLoadCallback callback, AdLoaderFactory loaderFactory) {
        this.config = config;
        this.callback = callback;
        this.loaderFactory = loaderFactory;
    }

    public abstract AdExperienceType getExperienceType();
}
