/*
 * Both callbacks only write the object's string form to the debug log under one tag. Nothing else
 * is done with the attribution or the session failure.
 */
package h7;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

/** Logs Adjust attribution changes and failed sessions. */
public final class AdjustListener implements OnAttributionChangedListener, OnSessionTrackingFailedListener {
    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("QtonzAdjust", "Attribution callback called! Attribution: " + attribution);
    }

    @Override
    public void onSessionTrackingFailed(AdjustSessionFailure sessionFailure) {
        Log.d("QtonzAdjust", "Session failure callback called! Session failure data: " + sessionFailure);
    }
}
