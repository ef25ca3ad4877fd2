package com.zalmefen.cleanermaster.waterremove.customAd;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b0.k0_2;
import b0.l0_2;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.q_2;

import logging.DebugLog;

import notification.NotificationChannelFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        DebugLog.debug("Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(q_2 remoteMessage) {
        DebugLog.debug("From: " + remoteMessage.b.getString("from"));
        // Only messages with a notification payload get a notification. Data-only messages are
        // logged by sender and go no further.
        if (remoteMessage.d() != null) {
            DebugLog.debug("Message Notification Body: " + remoteMessage.d().b);
            String title = remoteMessage.d().a;
            String body = remoteMessage.d().b;
            Intent intent = new Intent(this, SplashScreenActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing SplashScreenActivity and
            // everything above it is reused rather than stacked.
            intent.addFlags(67108864);
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE (67108864)
            // is used there. Older releases get FLAG_UPDATE_CURRENT (134217728).
            PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, 67108864) : PendingIntent.getActivity(this, 0, intent, 134217728);
            // 2 is RingtoneManager.TYPE_NOTIFICATION. -1 on audioStreamType is
            // AudioManager.USE_DEFAULT_STREAM_TYPE.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            l0_2 builder = new l0_2(this, "default_channel");
            builder.s.icon = R.mipmap.ic_launcher;
            builder.e = l0_2.b("" + title);
            builder.f = l0_2.b(body);
            builder.c(true);
            Notification notification = builder.s;
            notification.sound = defaultUri;
            notification.audioStreamType = -1;
            notification.audioAttributes = k0_2.a(k0_2.e(k0_2.c(k0_2.b(), 4), 5));
            builder.g = activity;
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // From API 26 a notification is shown only on a registered channel, so the channel is
            // created before notify. Re-creating an existing channel id changes nothing.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(NotificationChannelFactory.createDefaultChannel());
            }
            // The id is always 0, so each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(0, builder.a());
        }
    }
}
