/*
 * Checks that Options returns a value that was set, falls back to the option's default otherwise,
 * and builds the disk cache key only from the values that were set. The expected digest is
 * computed by hand from the same bytes and compared with the actual one.
 */
package app.image.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OptionsTest {
    @Test
    public void readsSetValueFallsBackToDefaultAndFeedsTheCacheKey() throws Exception {
        // The updater writes the key's bytes and then the value's text, so quality set to 95
        // contributes "quality" followed by "95".
        KeyUpdater updater = (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        };
        Option quality = new Option("quality", 80, updater);
        // format is never put into values, so get falls back to its default "png", and it adds
        // nothing to the digest.
        Option format = Option.of("png", "format");
        Options options = new Options();
        options.values.put(quality, 95);

        assertEquals(95, options.get(quality));
        assertEquals("png", options.get(format));

        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(actual);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("quality95".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected.digest(), actual.digest());
    }
}
