/*
 * Feeds the messaging service hand-built messages and reads what it posts through the shadow
 * NotificationManager. A message carrying "gcm.notification" title and body keys is a notification
 * message and must produce exactly one notification on "default_channel", whose tap opens
 * SplashScreenActivity. A message with only data keys must post nothing.
 */
package com.zalmefen.cleanermaster.waterremove.customAd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Builds a fresh service through its lifecycle, hands it the message synchronously, and
     * returns the notification manager whose shadow records what the call posted.
     */
    private NotificationManager post(Bundle message) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void notificationMessageOpensTheSplash() {
        Bundle message = new Bundle();
        message.putString("from", "sender");
        message.putString("gcm.notification.title", "Title");
        message.putString("gcm.notification.body", "Body");

        NotificationManager manager = post(message);

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("default_channel", notification.getChannelId());
        // The content PendingIntent's shadow keeps the Intent it was made from, which names the
        // screen it opens.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("from", "sender");
        message.putString("key", "value");

        assertEquals(0, shadowOf(post(message)).getAllNotifications().size());
    }
}
