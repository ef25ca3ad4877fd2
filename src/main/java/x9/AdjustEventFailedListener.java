/*
 * A listener Adjust calls when an event could not be tracked; it writes the failure data to the
 * debug log and does nothing else with it.
 */
package x9;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

import app.ads3.AdManager;

/** Logs each Adjust event that failed to be tracked. */
public final class AdjustEventFailedListener implements OnEventTrackingFailedListener {
    public final AdManager owner;
    public final int kind;

    public AdjustEventFailedListener(AdManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEventTrackingFailed(AdjustEventFailure eventFailure) {
        // Logged at debug level under the tag shared with the session and event success listeners.
        Log.d("QtonzAdjust", "Event failure callback called! Event failure data: " + eventFailure);
    }
}
