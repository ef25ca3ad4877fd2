package app.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects a line that runs past LineReader's buffer; toString drops a carriage return that ends
 * it and decodes it in the reader's charset.
 */
public final class LineOutputStream extends ByteArrayOutputStream {

	public final LineReader reader;

	public LineOutputStream(LineReader reader, int size) {
		super(size);
		this.reader = reader;
	}

	@Override
	public String toString() {
		int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
		try {
			return new String(buf, 0, length, reader.charset.name());
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
	}
}
