/*
 * Stand-in for Firebase core's options (firebase-common, not served here): read, as Firebase
 * does, from the app's string resources firebase_database_url and project_id.
 */
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
    public final String databaseUrl;
    public final String projectId;

    private FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    static FirebaseOptions fromResource(Context context) {
        return new FirebaseOptions(string(context, "firebase_database_url"), string(context, "project_id"));
    }

    /** The named string resource of the app, or null when it has none. */
    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
