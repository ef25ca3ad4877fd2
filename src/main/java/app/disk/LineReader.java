/*
 * Reads LF-terminated lines from a file stream through an 8192-byte buffer and returns each line
 * without its terminator. A line held entirely in the buffer is decoded straight from it, dropping
 * a CR before the LF. A line that runs past the buffer's end is gathered in a LineOutputStream
 * across refills. Reads and close both lock on the input stream, and close releases the buffer so
 * later readLine calls fail with IOException.
 */
package app.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

	public final InputStream input;

	public final Charset charset;

	public byte[] buf;

	public int pos;

	public int end;

	public LineReader(FileInputStream in, Charset charset) {
		// A null charset throws NullPointerException, and any charset other than
		// CacheUtil.ENCODING is rejected.
		if (charset == null) throw null;
		if (!charset.equals(CacheUtil.ENCODING)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		this.input = in;
		this.charset = charset;
		this.buf = new byte[8192];
	}

	public final String readLine() throws IOException {
		byte[] buf;
		String str;
		String str2;
		synchronized (this.input) {
			buf = this.buf;
			if (buf == null) {
				throw new IOException("LineReader is closed");
			}
			// pos >= end means the buffer is used up; reaching end of stream here, before any byte
			// of the line, throws EOFException.
			if (this.pos >= this.end) {
				int read = input.read(buf, 0, buf.length);
				if (read == -1) {
					throw new EOFException();
				}
				this.pos = 0;
				this.end = read;
			}
			int i4 = this.pos;
			while (true) {
				if (i4 == this.end) {
					LineOutputStream outputStream = new LineOutputStream(this, (this.end - this.pos) + 80);
					while (true) {
						outputStream.write(this.buf, this.pos, this.end - this.pos);
						// end is set to -1 before the read so that, if the read throws, a later
						// call sees the buffer as empty instead of rereading bytes already copied.
						this.end = -1;
						byte[] bArr = this.buf;
						int read2 = this.input.read(bArr, 0, bArr.length);
						// A final line with no LF is never returned: reaching end of stream
						// mid-line throws EOFException, and the bytes copied so far are dropped.
						if (read2 == -1) {
							throw new EOFException();
						}
						this.pos = 0;
						this.end = read2;
						for (int i5 = 0; i5 != this.end; i5++) {
							if (this.buf[i5] == 10) {
								if (i5 != this.pos) {
									outputStream.write(this.buf, this.pos, i5 - this.pos);
								}
								this.pos = i5 + 1;
								str2 = outputStream.toString();
								return str2;
							}
						}
					}
				} else {
					// For buffer bytes a b CR LF c d LF, the first call returns ab and leaves pos
					// at 4, and the next call returns cd.
					if (buf[i4] == 10) {
						// drop a trailing carriage return before the line feed
						if (i4 != this.pos && buf[i4 - 1] == 13) {
							str = new String(buf, this.pos, (i4 - 1) - this.pos, this.charset.name());
						} else {
							str = new String(buf, this.pos, i4 - this.pos, this.charset.name());
						}
						this.pos = i4 + 1;
						str2 = str;
						break;
					}
					i4++;
				}
			}
		}
		return str2;
	}

	@Override
	public final void close() throws IOException {
		synchronized (this.input) {
			if (this.buf != null) {
				this.buf = null;
				this.input.close();
			}
		}
	}
}
