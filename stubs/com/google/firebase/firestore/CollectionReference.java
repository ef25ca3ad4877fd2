/* Stand-in for Cloud Firestore (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final List<String> segments;

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.segments = segments(collectionPath);
        // A collection path needs an odd segment count. "feedback" has 1.
        if (segments.size() % 2 != 1) {
            String message = "Invalid collection reference. Collection references must have an odd number of segments, but "
                    + String.join("/", segments) + " has " + segments.size();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The id is parsed as a path, so a '/' adds segments: an id without '/' gives a valid document
     * path, one '/' gives an odd count and throws.
     */
    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        List<String> documentSegments = new ArrayList<>(segments);
        documentSegments.addAll(segments(documentPath));
        if (documentSegments.size() % 2 != 0) {
            String message = "Invalid document reference. Document references must have an even number of segments, but "
                    + String.join("/", documentSegments) + " has " + documentSegments.size();
            throw new IllegalArgumentException(message);
        }
        return new DocumentReference(firestore, String.join("/", documentSegments));
    }

    private static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
