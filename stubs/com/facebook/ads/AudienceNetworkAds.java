/* Stand-in for Meta Audience Network (audience-network-sdk, not served here): never initialises an ad network. */
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
