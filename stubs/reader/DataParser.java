/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package reader;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import client.DataSource;
import document.ObjectValue;

/** Reads the app's data (a Map of field names to values) into a document's fields. */
public final class DataParser {
    @SuppressWarnings("unchecked")
    public ObjectValue parse(Map<String, Object> data, ParseContext context) {
        Map<String, Object> fields = new HashMap<>(data);
        // A merge touches only the fields it names, so each one goes into the field mask.
        if (context.accumulator.value == DataSource.MergeSet) {
            ((Set<String>) context.accumulator.extra).addAll(fields.keySet());
        }
        return new ObjectValue(fields);
    }
}
