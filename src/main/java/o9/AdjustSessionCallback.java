/*
 * A listener Adjust calls after each successfully tracked session; it only writes the session data
 * to the debug log.
 */
package o9;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

/** Logs each Adjust session that was tracked. */
public final class AdjustSessionCallback implements OnSessionTrackingSucceededListener {
    @Override
    public void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccess) {
        // Uses the same log tag as the Adjust event listeners, so all Adjust callbacks can be
        // filtered together.
        Log.d("QtonzAdjust", "Session success callback called! Session success data: " + sessionSuccess);
    }
}
