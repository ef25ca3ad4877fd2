/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package document;

/** The key of one document: its path. */
public final class DocKey {
    public final SegmentPath path;

    public DocKey(SegmentPath path) {
        this.path = path;
    }
}
