package http1;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.internal.http1.HeadersReader;
import okio.BufferedSink;
import okio.BufferedSource;

// Written from its callers (the sources and sinks of this package): okhttp's HTTP/1 codec that they belong to. It
// holds the client, the socket's source and sink, and the exchange state; state 3 means the request body is written,
// 5 a response body is being read and 6 the exchange is finished.
public final class Http1Connection {
    public final OkHttpClient client;
    public final StreamAllocation streamAllocation;
    public final BufferedSource source;
    public final BufferedSink sink;
    public int state = 0;

    public Http1Connection(OkHttpClient client, StreamAllocation streamAllocation, BufferedSource source, BufferedSink sink) {
        this.client = client;
        this.streamAllocation = streamAllocation;
        this.source = source;
        this.sink = sink;
    }

    /** Reads header lines up to the empty line that ends them (the trailers after the last chunk). */
    public Headers readHeaders() throws IOException {
        return new HeadersReader(source).readHeaders();
    }

    /** Told when a response body ends; noNewStreams is true when the connection may not be reused. */
    public interface StreamAllocation {
        void streamFinished(boolean noNewStreams, Http1Connection codec, IOException e);
    }
}
