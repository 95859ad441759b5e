/*
 * Writes a request body whose length is fixed at construction straight to the connection's sink,
 * counting down bytesRemaining. A write that would exceed the remaining count throws before any
 * byte is sent. close requires the count to be zero before it detaches the timeout and sets
 * connection.state to 3.
 */
package http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * An HTTP body with a fixed length specified in advance. {@link ChunkedSink} provides a similar api.
 */
public final class FixedLengthSink implements Sink {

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
    /**
     * 剩余要输出的数据
     */
    public long bytesRemaining;

    public FixedLengthSink(Http1Connection connection, long bytesRemaining) {
        this.connection = connection;
        this.forwardingTimeout = new ForwardingTimeout(connection.sink.timeout());
        this.bytesRemaining = bytesRemaining;
    }

    @Override
    public final Timeout timeout() {
        return forwardingTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // 写入长度必须在 source 现有数据范围内
        long size = source.size();
        // Rejects a negative count, or one larger than what source currently holds.
        if (byteCount < 0 || 0 > size || size < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Example: with 10 bytes remaining, writing 4 leaves 6, and a later write of 7 throws
        // without sending any of its bytes.
        if (byteCount > bytesRemaining) {
            throw new ProtocolException(
                    "expected " + bytesRemaining + " bytes but received " + byteCount);
        }
        connection.sink.write(source, byteCount);
        bytesRemaining -= byteCount;
    }

    @Override
    public final void flush() throws IOException {
        if (closed) return;
        connection.sink.flush();
    }

    @Override
    public final void close() throws IOException {
        if (closed) return;
        // closed is set before the length check. After this throws, later close calls return at
        // once and leave the timeout and state untouched.
        closed = true;
        if (bytesRemaining > 0) throw new ProtocolException("unexpected end of stream");
        Timeout delegate = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 3;
    }
}
