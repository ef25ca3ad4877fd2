package app.disk;

import java.io.File;

/**
 * The cache that DiskEntry belongs to: how many values each key holds and the directory its files
 * live in.
 */
public final class DiskCache {

	public final File directory;

	public final int valueCount;

	public DiskCache(File directory, int valueCount) {
		this.directory = directory;
		this.valueCount = valueCount;
	}

	/**
	 * The edit in progress on one entry; DiskEntry.editor holds it while the entry is being
	 * written.
	 */
	public final class Editor {

		public final DiskEntry entry;

		public Editor(DiskEntry entry) {
			this.entry = entry;
		}
	}
}
