/*
 * Holds one cache key's per-value state. For each of the cache's valueCount values it keeps a
 * length and two files in the cache directory: the committed key.i and the in-progress key.i.tmp.
 * For key abc with two values these are abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
 */
package app.disk;

import java.io.File;

public final class DiskEntry {

	public final DiskCache cache;

	public final String key;

	public final long[] lengths;

	public final File[] cleanFiles;

	public final File[] dirtyFiles;

	public boolean readable;

	public DiskCache.Editor editor;

	public long sequenceNumber;

	public DiskEntry(DiskCache diskLruCache, String str) {
		this.cache = diskLruCache;
		this.key = str;
		int i = diskLruCache.valueCount;
		this.lengths = new long[i];
		this.cleanFiles = new File[i];
		this.dirtyFiles = new File[i];
		StringBuilder append = new StringBuilder(str).append('.');
		int length = append.length();
		for (int i2 = 0; i2 < this.cache.valueCount; i2++) {
			append.append(i2);
			this.cleanFiles[i2] = new File(this.cache.directory, append.toString());
			append.append(".tmp");
			this.dirtyFiles[i2] = new File(this.cache.directory, append.toString());
			// Truncating back to the key plus its dot lets one builder serve every index.
			append.setLength(length);
		}
	}

	/**
	 * Each length is preceded by a space, giving " 12 0" for lengths 12 and 0, and an empty string
	 * when valueCount is 0.
	 */
	public final String getLengths() {
		StringBuilder sb = new StringBuilder();
		for (long j : this.lengths) {
			sb.append(' ').append(j);
		}
		return sb.toString();
	}
}
