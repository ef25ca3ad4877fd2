/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package document;

import java.util.List;

/** A path made of segments. */
public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(List<String> segments) {
        this.segments = segments;
    }

    /** A path of the same kind with the given segments. */
    public abstract BasePath withSegments(List<String> segments);

    public String canonicalString() {
        return String.join("/", segments);
    }
}
