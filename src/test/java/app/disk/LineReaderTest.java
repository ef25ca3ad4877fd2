/*
 * Checks the cache's line reader on a real temporary file. Lines end at LF or at CRLF and come
 * back without the ending, a 9000-character line past the buffer comes back whole, and a last line
 * with no terminator throws EOFException instead of being returned.
 */
package app.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void stripsLineEndsReadsPastTheBufferAndThrowsAtEndOfStream() throws Exception {
        StringBuilder longLine = new StringBuilder();
        for (int i = 0; i < 9000; i++) {
            longLine.append('x');
        }
        File file = folder.newFile("journal");
        // Both CRLF and lone LF endings appear, and "last" has no ending at all.
        Files.write(file.toPath(), ("a\r\nbb\n" + longLine + "\r\nlast").getBytes(CacheUtil.ENCODING));
        try (LineReader reader = new LineReader(new FileInputStream(file), CacheUtil.ENCODING)) {
            assertEquals("a", reader.readLine());
            assertEquals("bb", reader.readLine());
            assertEquals(longLine.toString(), reader.readLine());
            try {
                reader.readLine();
                fail("an unterminated last line was returned");
            } catch (EOFException expected) {
            }
        }
    }
}
