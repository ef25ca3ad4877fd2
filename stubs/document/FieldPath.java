/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path to a field of a document; EMPTY_PATH is the document itself. */
public final class FieldPath extends BasePath {
    public static final FieldPath EMPTY_PATH = new FieldPath(Collections.emptyList());

    private FieldPath(List<String> segments) {
        super(segments);
    }

    @Override
    public FieldPath withSegments(List<String> segments) {
        return new FieldPath(Collections.unmodifiableList(new ArrayList<>(segments)));
    }
}
