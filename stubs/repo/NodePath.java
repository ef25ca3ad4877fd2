/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package repo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import keys.ChildKey;

/** A location in a database: its keys from the root, written "/a/b" ("/" at the root). */
public final class NodePath {
    private final List<ChildKey> keys;

    public NodePath(String path) {
        List<ChildKey> parsed = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                parsed.add(ChildKey.fromString(segment));
            }
        }
        this.keys = Collections.unmodifiableList(parsed);
    }

    private NodePath(List<ChildKey> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public NodePath child(ChildKey key) {
        List<ChildKey> childKeys = new ArrayList<>(keys);
        childKeys.add(key);
        return new NodePath(childKeys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The last key, or null at the root. */
    public ChildKey getBack() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : keys) {
            builder.append('/').append(key.key);
        }
        return builder.toString();
    }
}
