/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package reader;

import document.FieldPath;
import holder.DataHolder;

/** Where parsing is: the accumulator it reports to and the field path it is at. */
public final class ParseContext {
    public final DataHolder accumulator;
    public final FieldPath path;

    public ParseContext(DataHolder accumulator, FieldPath path) {
        this.accumulator = accumulator;
        this.path = path;
    }
}
