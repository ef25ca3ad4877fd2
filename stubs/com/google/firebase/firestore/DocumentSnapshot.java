/* Stand-in for Cloud Firestore (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * A copy of the fields; null when no document is stored at the path.
     */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }
}
