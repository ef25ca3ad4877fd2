/* Stand-in for Cloud Firestore (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Replaces the whole document with the given fields (a Map); the write is done when the Task
     * is returned, so it has already succeeded.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        synchronized (firestore.documents) {
            firestore.documents.put(path, new HashMap<>((Map<String, Object>) data));
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            return Tasks.forResult(new DocumentSnapshot(firestore.documents.get(path)));
        }
    }
}
