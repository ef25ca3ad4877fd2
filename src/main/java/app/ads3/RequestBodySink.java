/*
 * Wraps a request body sink and checks its length. The byte count is checked before each write. On
 * close, the declared length is checked and the delegate is closed. Any failure is passed to
 * finishExchange, which decides what close throws.
 */
package app.ads3;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * The request body sink that AdManager.createRequestBody hands out: counts the bytes written against
 * the declared length (-1: unknown, no check) and, on the first close, ends the request body
 * through AdManager.finishExchange.
 */
final class RequestBodySink extends ForwardingSink {
    private final AdManager exchange;
    private final long contentLength;
    private long bytesReceived;
    private boolean closed;

    RequestBodySink(AdManager exchange, Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The check runs before the write, so excess bytes never reach the delegate. For example,
        // with a length of 10 and 6 bytes already written, a 5-byte write throws "expected 10
        // bytes but received 11".
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received "
                    + (bytesReceived + byteCount));
        }
        super.write(source, byteCount);
        bytesReceived += byteCount;
    }

    @Override
    public void close() throws IOException {
        // Close takes effect only once, so finishExchange is never reached twice.
        if (closed) {
            return;
        }
        closed = true;
        IOException failure = null;
        // A short body, such as 8 of 10 bytes, is recorded as a failure, but the delegate is still
        // closed.
        if (contentLength != -1L && bytesReceived != contentLength) {
            failure = new ProtocolException("unexpected end of stream");
        }
        try {
            super.close();
        } catch (IOException e) {
            // An error while closing replaces any earlier length error.
            failure = e;
        }
        // Whatever finishExchange returns is thrown. A null return lets close succeed.
        IOException result = exchange.finishExchange(false, true, failure);
        if (result != null) {
            throw result;
        }
    }
}
