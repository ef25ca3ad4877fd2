/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package mutation;

/** What must hold before a write applies; NONE always does. */
public final class WritePrecondition {
    public static final WritePrecondition NONE = new WritePrecondition();

    private WritePrecondition() {
    }
}
