package app.util;

import android.util.Log;

/**
 * The app's one debug-log helper: every message goes to logcat at debug level under one tag.
 */
public final class LogUtils {
    public static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
