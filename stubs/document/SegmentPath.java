/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path of collections and documents, "feedback/<id>". */
public final class SegmentPath extends BasePath {
    private SegmentPath(List<String> segments) {
        super(Collections.unmodifiableList(segments));
    }

    /** Splits at each '/'; empty segments are left out. */
    public static SegmentPath fromString(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new SegmentPath(segments);
    }

    @Override
    public SegmentPath withSegments(List<String> segments) {
        return new SegmentPath(new ArrayList<>(segments));
    }
}
