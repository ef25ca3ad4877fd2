/*
 * A listener Adjust calls after an event was tracked; it writes the success data to the debug log
 * and does nothing else with it.
 */
package x9;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

import app.ads3.AdManager;

/** Logs each Adjust event that was tracked. */
public final class AdjustEventSucceededListener implements OnEventTrackingSucceededListener {
    public final AdManager owner;
    public final int kind;

    public AdjustEventSucceededListener(AdManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEventTrackingSucceeded(AdjustEventSuccess eventSuccess) {
        // Logged at debug level under the tag shared with the session and event failure listeners.
        Log.d("QtonzAdjust", "Event success callback called! Event success data: " + eventSuccess);
    }
}
