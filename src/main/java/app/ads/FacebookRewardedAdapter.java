/*
 * Rewarded-ad adapter that hands its configuration, load callback and loader factory to
 * MediationAdapterBase and reports the rewarded-interstitial experience type.
 */
package app.ads;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import factory.AdLoaderFactory;

public final class FacebookRewardedAdapter extends MediationAdapterBase {
    /**
     * Returns the same constant for every instance, whatever configuration was passed in.
     */
    @Override
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public FacebookRewardedAdapter(MediationRewardedAdConfiguration config, MediationAdLoadCallback callback, AdLoaderFactory nativeLoadFactory) {
        super(config, callback, nativeLoadFactory);
    }
}
