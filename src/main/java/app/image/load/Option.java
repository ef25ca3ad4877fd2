/*
 * A named option with a default value and a KeyUpdater that adds it to a disk cache digest.
 * Equality and hash use only the key, so two options with the same key but different defaults
 * count as the same map entry.
 */
package app.image.load;

import android.text.TextUtils;

public final class Option {
    /**
     * Ignores all inputs, so options built with of() add nothing to the digest.
     */
    public static final KeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> {
    };
    public final String key;
    /**
     * Filled lazily by Options.updateDiskCacheKey; volatile, so other threads see the filled
     * array.
     */
    public volatile byte[] keyBytes;
    public final KeyUpdater updater;
    public final Object value;

    public Option(String key, Object value, KeyUpdater updater) {
        // A non-empty key is required because equality and hashing rest on it.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
