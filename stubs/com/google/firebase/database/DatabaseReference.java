/* Stand-in for the Firebase Realtime Database (firebase-database, not served here): no server; references and push ids are made on this machine. */
package com.google.firebase.database;

public class DatabaseReference {
    /** Segments joined by '/', without leading or trailing '/'; empty at the root. */
    private final String path;

    DatabaseReference(String path) {
        StringBuilder joined = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        this.path = joined.toString();
    }

    /**
     * The last path segment; null at the root.
     */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A child at a new push id. Nothing is written: like the real call, it only makes the key.
     */
    public DatabaseReference push() {
        return new DatabaseReference(path + "/" + PushIds.next(System.currentTimeMillis()));
    }
}
