/* Stand-in for Cloud Firestore (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Fields of each document, by its path ("feedback/<id>"). */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
