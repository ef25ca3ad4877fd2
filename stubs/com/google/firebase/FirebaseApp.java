/*
 * Stand-in for Firebase core (firebase-common, not served here): the default app of this process,
 * its options and its database and Firestore components. It talks to no server.
 */
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import database.DatabaseComponent;
import store.FirestoreInstances;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();
    public final FirebaseOptions options;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.options = FirebaseOptions.fromResource(applicationContext);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** The app is never deleted here, so this always passes. */
    public void checkNotDeleted() {
    }

    /** The component of the given type (DatabaseComponent or FirestoreInstances), one per app. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == DatabaseComponent.class) {
                component = new DatabaseComponent(this);
            } else if (type == FirestoreInstances.class) {
                component = new FirestoreInstances(applicationContext, this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return component;
    }
}
