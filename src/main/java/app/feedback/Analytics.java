/*
 * Sends a named event to AppsFlyer with the current time in epoch milliseconds stored under
 * af_timestamp. On API 26 and above the time comes from Instant, and on older versions from
 * System.currentTimeMillis. Both give the same unit.
 */
package app.feedback;

import android.content.Context;
import android.os.Build;

import com.appsflyer.AppsFlyerLib;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

public abstract class Analytics {
    public static final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();

    public static void logEvent(Context context, String eventName) {
        Map<String, Object> eventValues = new HashMap<String, Object>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            eventValues.put("af_timestamp", Instant.now().toEpochMilli());
        } else {
            eventValues.put("af_timestamp", System.currentTimeMillis());
        }
        appsFlyer.logEvent(context, eventName, eventValues);
    }
}
