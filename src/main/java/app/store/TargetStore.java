package app.store;

import android.util.SparseArray;

import app.model.EntryKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The active targets by id and by query, the entry keys each target refers to, and the storage
 * that keeps targets and knows which keys nothing refers to any more. DispatchRunnable's default
 * stage releases a target from all of them.
 */
public final class TargetStore {
    public final SparseArray<TargetRecord> targetsById = new SparseArray<>();
    public final HashMap<Object, Integer> targetIds = new HashMap<>();
    public final References references = new References();
    public final Storage storage = new Storage();

    /** The entry keys that each target id refers to. */
    public static final class References {
        public final SparseArray<Set<EntryKey>> keysByTarget = new SparseArray<>();

        /** Drops and returns the keys of one target; none when it refers to nothing. */
        public Iterable<EntryKey> removeForTarget(int targetId) {
            Set<EntryKey> keys = keysByTarget.get(targetId);
            keysByTarget.remove(targetId);
            return keys == null ? Collections.<EntryKey>emptySet() : keys;
        }
    }

    public static final class Storage {
        public final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

        /** The storage's reference delegate. */
        public ReferenceDelegate h() {
            return referenceDelegate;
        }
    }

    /** The stored targets, and the keys whose last reference went, left to be collected. */
    public static final class ReferenceDelegate {
        public final Set<TargetRecord> targets = new HashSet<>();
        public final Set<EntryKey> orphanedKeys = new HashSet<>();

        public void removeReference(EntryKey key) {
            orphanedKeys.add(key);
        }

        public void removeTarget(TargetRecord target) {
            targets.remove(target);
        }
    }
}
