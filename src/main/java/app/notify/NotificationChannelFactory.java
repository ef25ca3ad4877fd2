package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.VibrationEffect;

/**
 * The push notification channel and the vibration effects; both need API 26, so callers check the
 * version first.
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    /**
     * The channel that MyFirebaseMessagingService posts to, id "default_channel".
     */
    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("default_channel", "Default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static VibrationEffect createVibrationEffect(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * The blower's vibration: 10,000,000,000 ms, which lasts until the vibrator is cancelled.
     */
    public static VibrationEffect vibrationEffect() {
        return createVibrationEffect(10000000000L);
    }
}
