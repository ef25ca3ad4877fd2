/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package client;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mutation.Write;

/** The Firestore client: keeps each document's fields under its path ("feedback/<id>"). */
public final class StoreClient {
    public final Map<String, Map<String, Object>> documents = new HashMap<>();

    /** Applies the writes in order; they are done when the Task is returned, so it has succeeded. */
    public Task<Void> write(List<Write> writes) {
        synchronized (documents) {
            for (Write write : writes) {
                String path = write.key.path.canonicalString();
                documents.put(path, write.applyTo(documents.get(path)));
            }
        }
        return Tasks.forResult(null);
    }
}
