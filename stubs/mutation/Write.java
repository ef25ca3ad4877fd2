/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package mutation;

import java.util.List;
import java.util.Map;

import document.DocKey;

/** One write to one document. */
public abstract class Write {
    public final DocKey key;
    public final WritePrecondition precondition;
    public final List<Object> transforms;

    protected Write(DocKey key, WritePrecondition precondition, List<Object> transforms) {
        this.key = key;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    /** The document's fields after this write; current is null when there is no document yet. */
    public abstract Map<String, Object> applyTo(Map<String, Object> current);
}
