/*
 * Checks how a disk cache entry names its files for each value index and formats its value
 * lengths.
 */
package app.disk;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class DiskEntryTest {
    @Test
    public void namesCleanAndDirtyFilesPerValue() {
        File directory = new File("/cache");
        DiskEntry entry = new DiskEntry(new DiskCache(directory, 2), "key");
        // Clean files are the key plus the index; dirty files add a .tmp suffix to that name.
        assertEquals(new File(directory, "key.0"), entry.cleanFiles[0]);
        assertEquals(new File(directory, "key.1"), entry.cleanFiles[1]);
        assertEquals(new File(directory, "key.1.tmp"), entry.dirtyFiles[1]);
        entry.lengths[0] = 3;
        entry.lengths[1] = 10;
        // A space precedes each length, so 3 and 10 give " 3 10".
        assertEquals(" 3 10", entry.getLengths());
    }
}
