/*
 * Feeds an option's key bytes and value into a cache MessageDigest.
 */
package app.image.load;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
