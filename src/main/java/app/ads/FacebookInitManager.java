/*
 * Receives the Audience Network initialization result, stores it in initializing and
 * initSucceeded, and passes it to every callback queued in pendingCallbacks, either as success or
 * as a failure message.
 */
package app.ads;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class FacebookInitManager implements AudienceNetworkAds.InitListener {

    public static FacebookInitManager instance;
    public boolean initializing = false;
    public boolean initSucceeded = false;
    public final ArrayList<PendingInitCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        this.initializing = false;
        this.initSucceeded = result.isSuccess();
        for (PendingInitCallback cb : this.pendingCallbacks) {
            if (result.isSuccess()) {
                cb.callback.onInitializationSucceeded();
            } else {
                AdError adError = new AdError(104, result.getMessage(), "com.google.ads.mediation.facebook");
                cb.callback.onInitializationFailed(adError.getMessage());
            }
        }
        // Emptied after the loop, so each queued callback hears the result once.
        this.pendingCallbacks.clear();
    }
}
