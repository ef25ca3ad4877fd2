/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package store;

import com.google.android.gms.tasks.Task;

import java.util.List;

import client.StoreClient;
import mutation.Write;

/** Hands a batch of writes to the client once it has started. */
public final class WriteCall {
    public final List<Write> writes;
    public final int kind;

    public WriteCall(List<Write> writes, int kind) {
        this.writes = writes;
        this.kind = kind;
    }

    public Task<Void> apply(StoreClient client) {
        return client.write(writes);
    }
}
