/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package mutation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import document.DocKey;
import document.ObjectValue;

/** Replaces the whole document with the given fields. */
public final class SetWrite extends Write {
    public final ObjectValue value;

    public SetWrite(DocKey key, ObjectValue value, WritePrecondition precondition, List<Object> transforms) {
        super(key, precondition, transforms);
        this.value = value;
    }

    @Override
    public Map<String, Object> applyTo(Map<String, Object> current) {
        return new HashMap<>(value.fields);
    }
}
