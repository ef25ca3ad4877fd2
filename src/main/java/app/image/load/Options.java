/*
 * Holds option values keyed by Option and acts as a cache Key. get returns the stored value or
 * else the option's default. updateDiskCacheKey passes each stored entry through its option's
 * KeyUpdater. Equality and hash come from the map, so two Options with the same entries give the
 * same key.
 */
package app.image.load;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        SimpleArrayMap map = this.values;
        for (int i = 0; i < map.size(); i++) {
            Option option = (Option) map.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater updater = option.updater;
            // The key bytes are computed once per Option and kept on it for later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            // Each updater gets the option's key bytes and the stored value, not the default.
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object get(Option option) {
        SimpleArrayMap simpleArrayMap = this.values;
        // containsKey is checked first, so a stored null comes back as null instead of the
        // option's default.
        if (simpleArrayMap.containsKey(option)) {
            return simpleArrayMap.getOrDefault(option, null);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
