/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package store;

/** How a set applies its data: merged into the document, or replacing it (the default). */
public final class WriteOptions {
    public static final WriteOptions DEFAULT = new WriteOptions(false);
    public final boolean merge;

    private WriteOptions(boolean merge) {
        this.merge = merge;
    }
}
