/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package document;

import java.util.Map;

/** The fields of a document, by name. */
public final class ObjectValue {
    public final Map<String, Object> fields;

    public ObjectValue(Map<String, Object> fields) {
        this.fields = fields;
    }
}
