/* Stand-in for Cloud Firestore (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    /** Fields of each document, by its path ("feedback/<id>"). */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        FirebaseFirestore store;
        // The default instance is cached under "(default)". It is created once and reused after
        // that.
        synchronized (instances) {
            store = instances.get("(default)");
            if (store == null) {
                store = new FirebaseFirestore();
                instances.put("(default)", store);
            }
        }
        return store;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
