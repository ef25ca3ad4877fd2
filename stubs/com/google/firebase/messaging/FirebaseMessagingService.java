/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): the service that
 * receives push messages. No server delivers any here; the subclass's hooks are called directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
