/*
 * Base for response-body sources that read straight from the connection's source, count the bytes
 * read, and end the body through finish. Subclasses limit each read, then call finish with true
 * once the body is fully consumed, or with false on error or early close. finish moves
 * connection.state from 5 to 6 and passes the inverse of the reuse flag, with the error, to
 * streamAllocation.
 */
package http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

/**
 * 底层输入连接器
 */
public abstract class AbstractSource implements Source {

    /**
     * 协议实现
     */
    public final Http1Connection connection;
    public final ForwardingTimeout forwardingTimeout;

    public boolean closed;

    /**
     * Counts only positive reads, so end of stream (-1) and zero-byte reads never change it.
     */
    public long bytesRead = 0;

    public AbstractSource(Http1Connection connection) {
        this.connection = connection;
        this.forwardingTimeout = new ForwardingTimeout(connection.source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return forwardingTimeout;
    }

    /**
     * 从底层连接读取数据，读取失败时结束当前流
     *
     * @param byteCount expected byte size
     * @return real byte size
     */
    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            long read = connection.source.read(sink, byteCount);
            if (read > 0) {
                bytesRead += read;
            }
            return read;
        } catch (IOException e) {
            // Any I/O failure ends the body without reuse before the exception is rethrown.
            finish(false, e);
            throw e;
        }
    }

    /**
     * 结束当前响应体：解除超时代理，并通知连接
     */
    public final void finish(boolean reuseConnection, IOException e) {
        // A second finish does nothing, and any state other than 5 or 6 is rejected.
        if (connection.state == 6) {
            return;
        }
        if (connection.state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }

        // The old delegate is swapped out for Timeout.NONE before its deadline and timeout are cleared.
        Timeout delegate = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();

        connection.state = 6;

        if (connection.streamAllocation != null) {
            connection.streamAllocation.streamFinished(!reuseConnection, connection, e);
        }
    }

}
