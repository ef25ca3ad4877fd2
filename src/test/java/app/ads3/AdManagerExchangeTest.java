/*
 * Drives AdManager as an HTTP/1 exchange built from OkHttp's internal connection classes, with the
 * codec reading from one in-memory buffer and writing to another. The tests cover writing a
 * request body and reading response headers, refusing a body longer than its declared length,
 * marking the connection when the status line cannot be parsed, and how stream resets count
 * against the route. JUnit creates a new instance for each test, so every test starts with fresh
 * buffers and a fresh connection.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Address;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Route;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.http1.Http1ExchangeCodec;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;
import okio.Buffer;
import okio.Sink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// An HTTP/1 exchange over in-memory buffers: nothing connects anywhere.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerExchangeTest {
    private final OkHttpClient client = new OkHttpClient();
    private final Request request = new Request.Builder().url("http://example.test/feedback")
            .post(RequestBody.create("hello", MediaType.get("text/plain"))).build();
    private final RealCall call = (RealCall) client.newCall(request);
    /**
     * The null SSL socket factory, hostname verifier and certificate pinner make this a plain-HTTP
     * address on port 80.
     */
    private final Address address = new Address("example.test", 80, client.dns(), client.socketFactory(), null,
            null, null, client.proxyAuthenticator(), null, client.protocols(), client.connectionSpecs(),
            client.proxySelector());
    /**
     * The connection and the exchange finder both need a pool; this one keeps at most one idle
     * connection for one minute.
     */
    private final RealConnectionPool pool = new RealConnectionPool(TaskRunner.INSTANCE, 1, 1, TimeUnit.MINUTES);
    /**
     * An unresolved socket address involves no lookup, and the connection is never opened: all
     * reads and writes go through the buffers.
     */
    private final RealConnection connection = new RealConnection(pool,
            new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.test", 80)));
    private final Buffer fromServer = new Buffer();
    private final Buffer toServer = new Buffer();
    /**
     * fromServer is the codec's source and toServer is its sink, so a test queues the server's
     * reply in fromServer and reads what the request sent from toServer.
     */
    private final Http1ExchangeCodec codec = new Http1ExchangeCodec(client, connection, fromServer, toServer);
    /**
     * The AdManager under test is constructed as an exchange over this call, finder and codec.
     */
    private final AdManager exchange = new AdManager(call, EventListener.NONE,
            new ExchangeFinder(pool, address, call, EventListener.NONE), codec);

    @Test
    public void writesRequestBodyAndReadsResponseHeaders() throws IOException {
        // The headers are written straight through the codec, so the exchange only handles the
        // body.
        codec.writeRequestHeaders(request);
        // false means a non-duplex body, so the sink is bound to the declared length of 5 bytes
        // for "hello".
        Sink body = exchange.createRequestBody(request, false);
        body.write(new Buffer().writeUtf8("hello"), 5);
        body.close();
        // Flushing moves the buffered body into toServer before it is read.
        exchange.flushRequest2();
        String written = toServer.readUtf8();
        // The request line carries only the path, and the body follows the blank line that ends
        // the headers.
        assertTrue(written.startsWith("POST /feedback HTTP/1.1\r\n"));
        assertTrue(written.endsWith("\r\n\r\nhello"));

        // The reply is a status line followed by the blank line, with no headers and no body,
        // queued before the headers are read.
        fromServer.writeUtf8("HTTP/1.1 204 No Content\r\n\r\n");
        assertEquals(204, exchange.readResponseHeaders(false).request(request).build().code());
        // A readable response leaves the connection open for new exchanges.
        assertFalse(connection.getNoNewExchanges());
    }

    @Test
    public void bodyLongerThanDeclaredIsRefusedBeforeItIsSent() throws IOException {
        codec.writeRequestHeaders(request);
        Sink body = exchange.createRequestBody(request, false);
        try {
            // Seven bytes against a declared five: the sink throws before writing them, and the
            // message gives both counts.
            body.write(new Buffer().writeUtf8("hello!!"), 7);
            fail("a body longer than its declared length was accepted");
        } catch (java.net.ProtocolException expected) {
            assertEquals("expected 5 bytes but received 7", expected.getMessage());
        }
        exchange.flushRequest2();
        // Only the headers and their closing blank line reached toServer; none of the refused
        // bytes were sent.
        assertTrue(toServer.readUtf8().endsWith("\r\n\r\n"));
    }

    @Test
    public void unreadableResponseIsRethrownAndMarksConnection() {
        codec.writeRequestHeaders(request);
        // Not a valid HTTP status line, so reading the response headers fails.
        fromServer.writeUtf8("garbage\r\n");
        try {
            exchange.readResponseHeaders(false);
            fail("an unreadable status line was accepted");
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
        }
        // A read failure stops new exchanges on the connection and counts one failure against its
        // route.
        assertTrue(connection.getNoNewExchanges());
        assertEquals(1, connection.getRouteFailureCount$okhttp());
    }

    @Test
    public void streamResetsCountByErrorCode() {
        StreamResetException refused = new StreamResetException(ErrorCode.REFUSED_STREAM);
        // A single refused stream leaves the connection usable.
        exchange.trackFailure(refused);
        assertFalse(connection.getNoNewExchanges());
        // finishExchange returns the exception it was given; finishing with the refused stream
        // then stops new exchanges and adds one route failure.
        assertSame(refused, exchange.finishExchange(true, true, refused));
        assertTrue(connection.getNoNewExchanges());
        assertEquals(1, connection.getRouteFailureCount$okhttp());

        // Once the call is cancelled, a CANCEL reset is not counted against the route, so the
        // count stays at 1.
        call.cancel();
        exchange.trackFailure(new StreamResetException(ErrorCode.CANCEL));
        assertEquals(1, connection.getRouteFailureCount$okhttp());
        // A reset with another error code, here PROTOCOL_ERROR, adds a route failure and raises
        // the count to 2.
        exchange.trackFailure(new StreamResetException(ErrorCode.PROTOCOL_ERROR));
        assertEquals(2, connection.getRouteFailureCount$okhttp());
    }
}
