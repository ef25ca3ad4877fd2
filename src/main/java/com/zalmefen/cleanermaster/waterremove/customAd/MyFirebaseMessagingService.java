/*
 * Turns incoming Firebase Cloud Messaging pushes into local notifications and logs refreshed
 * registration tokens. When a message carries a notification payload, its title and body become a
 * NotificationCompat notification, and tapping it reopens SplashScreenActivity.
 */
package com.zalmefen.cleanermaster.waterremove.customAd;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util.LogUtils;

import app.notify.NotificationChannelFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The token is only written to the log; nothing here stores it or sends it anywhere.
        LogUtils.log("Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.log("From: " + remoteMessage.getFrom());
        // Data-only messages have no notification part, so for them only the sender is logged.
        if (remoteMessage.getNotification() != null) {
            LogUtils.log("Message Notification Body: " + remoteMessage.getNotification().getBody());
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Intent intent = new Intent(this, SplashScreenActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing SplashScreenActivity in
            // the task is brought forward and the activities above it are cleared.
            intent.addFlags(67108864);
            // API 31 and up require a mutability flag, so those versions get 67108864
            // (PendingIntent.FLAG_IMMUTABLE) and older ones get 134217728 (FLAG_UPDATE_CURRENT);
            // the fixed request code 0 makes every push reuse one PendingIntent.
            PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, 67108864) : PendingIntent.getActivity(this, 0, intent, 134217728);
            // 2 is RingtoneManager.TYPE_NOTIFICATION. setSound plays it on the default stream with
            // notification audio attributes.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default_channel");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Concatenating with an empty string always yields a String, so a null title is shown
            // as the text "null".
            builder.setContentTitle("" + title);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            builder.setContentIntent(activity);
            // "notification" is Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (Build.VERSION.SDK_INT >= 26) {
                // Channels exist only from API 26, so older versions skip this step; it runs
                // before every notify, and re-creating a channel with an existing id updates it
                // instead of adding another.
                notificationManager.createNotificationChannel(NotificationChannelFactory.createDefaultChannel());
            }
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking.
            notificationManager.notify(0, builder.build());
        }
    }
}
