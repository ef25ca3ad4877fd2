/*
 * Holds one initialization callback so it can wait in FacebookInitManager's pending list for the
 * result.
 */
package app.ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class PendingInitCallback {
    public final InitializationCompleteCallback callback;

    public PendingInitCallback(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }
}
