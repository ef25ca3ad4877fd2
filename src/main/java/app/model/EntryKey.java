package app.model;

/**
 * The key of one stored entry, equal to any other key with the same path.
 */
public final class EntryKey {
    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EntryKey && path.equals(((EntryKey) obj).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
