/*
 * Writes a request body to the connection's sink in HTTP chunked transfer encoding. Each write
 * becomes one size-prefixed chunk. close appends the terminating zero-size chunk, detaches the
 * timeout and sets connection.state to 3.
 */
package http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

/**
 * An HTTP request body. {@link FixedLengthSink} provides a similar api
 * <p>
 * 输出连接器
 */
public final class ChunkedSink implements Sink {

    /**
     * 外部Http1Connection实现
     */
    public final Http1Connection connection;
    /**
     * 超时控制代理
     */
    public final ForwardingTimeout forwardingTimeout;
    /**
     * 写入是否完毕
     */
    public boolean closed;

    public ChunkedSink(Http1Connection connection) {
        this.connection = connection;
        this.forwardingTimeout = new ForwardingTimeout(connection.sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return forwardingTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // A zero-size chunk would mark the end of the body, so an empty write sends nothing.
        if (byteCount == 0) return;

        // Example: a 26-byte write goes out as 1a, CRLF, the 26 bytes, then CRLF.
        connection.sink.writeHexadecimalUnsignedLong(byteCount);
        connection.sink.writeUtf8("\r\n");
        connection.sink.write(source, byteCount);
        connection.sink.writeUtf8("\r\n");
    }

    /**
     * 将缓冲的数据写出
     */
    @Override
    public final synchronized void flush() throws IOException {
        if (closed) return;
        connection.sink.flush();
    }

    @Override
    public final synchronized void close() throws IOException {
        if (closed) return;
        closed = true;
        // Writes the last chunk of size zero, followed by the empty line that ends an empty
        // trailer. It is written here but not flushed.
        connection.sink.writeUtf8("0\r\n\r\n");
        Timeout delegate = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 3;
    }
}
