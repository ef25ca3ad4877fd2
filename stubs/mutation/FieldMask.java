/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package mutation;

import java.util.Set;

/** The names of the fields that a patch writes. */
public final class FieldMask {
    public final Set<String> fields;

    public FieldMask(Set<String> fields) {
        this.fields = fields;
    }
}
