/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package mutation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import document.DocKey;
import document.ObjectValue;

/** Writes only the masked fields; a masked field without a value is removed. */
public final class PatchWrite extends Write {
    public final ObjectValue value;
    public final FieldMask mask;

    public PatchWrite(DocKey key, ObjectValue value, FieldMask mask, WritePrecondition precondition, List<Object> transforms) {
        super(key, precondition, transforms);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public Map<String, Object> applyTo(Map<String, Object> current) {
        Map<String, Object> fields = current == null ? new HashMap<>() : new HashMap<>(current);
        for (String field : mask.fields) {
            if (value.fields.containsKey(field)) {
                fields.put(field, value.fields.get(field));
            } else {
                fields.remove(field);
            }
        }
        return fields;
    }
}
