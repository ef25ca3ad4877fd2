/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package client;

import document.SegmentPath;

/** A query over the documents of one collection path. */
public final class QueryBuilder {
    public final SegmentPath path;

    private QueryBuilder(SegmentPath path) {
        this.path = path;
    }

    public static QueryBuilder atPath(SegmentPath path) {
        return new QueryBuilder(path);
    }
}
