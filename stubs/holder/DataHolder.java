/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package holder;

import java.util.ArrayList;
import java.util.HashSet;

import client.DataSource;
import client.StoreClient;

/**
 * Three holders in one class, as the code reads them. Made from a DataSource it collects what
 * parsing finds: the merged field names in extra and the field transforms in entries. Made from
 * a value it is the parsed data: value, its field mask (extra) and its transforms (entries). As a
 * Firestore instance's client holder, ensureStarted starts the StoreClient, kept in extra.
 */
public final class DataHolder {
    public Object value;
    public Object extra;
    public Object entries;
    public final int kind;

    public DataHolder(DataSource source) {
        this(source, new HashSet<String>(), new ArrayList<Object>(), 0);
    }

    public DataHolder(Object value, Object extra, Object entries, int kind) {
        this.value = value;
        this.extra = extra;
        this.entries = entries;
        this.kind = kind;
    }

    public synchronized void ensureStarted() {
        if (extra == null) {
            extra = new StoreClient();
        }
    }
}
