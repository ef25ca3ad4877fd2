/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import holder.DataHolder;
import reader.DataParser;

/** A Firestore instance, with the members under the names the code reads (g, i, a). */
public class FirebaseFirestore {
    /** Reads the app's data into documents. */
    public final DataParser g = new DataParser();
    /** Holds the client; ensureStarted starts it. */
    public final DataHolder i = new DataHolder(null, null, null, 0);
    public final Context context;
    public final FirebaseApp app;

    FirebaseFirestore(Context context, FirebaseApp app) {
        this.context = context;
        this.app = app;
    }

    /** A new instance; this machine has no sign-in, App Check or metadata providers to use. */
    public static FirebaseFirestore a(Context context, FirebaseApp app, Object authProvider, Object appCheckProvider, Object metadataProvider) {
        return new FirebaseFirestore(context, app);
    }
}
