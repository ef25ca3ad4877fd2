/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package store;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Firestore component: the instances by database name, and what a new one is made
 * from. This machine has no sign-in, App Check or metadata providers, so those stay null.
 */
public final class FirestoreInstances {
    public final Map<String, Object> instances = new HashMap<>();
    public final Context context;
    public final FirebaseApp app;
    public Object authProvider;
    public Object appCheckProvider;
    public Object metadataProvider;

    public FirestoreInstances(Context context, FirebaseApp app) {
        this.context = context;
        this.app = app;
    }
}
