package app.disk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CacheUtil {

	/** The only charset LineReader accepts. */
	public static final Charset ENCODING = StandardCharsets.US_ASCII;

	private CacheUtil() {
	}
}
