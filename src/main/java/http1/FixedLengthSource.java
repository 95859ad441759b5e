/*
 * Reads a response body whose length is held in bytesRemaining, never asking the connection for
 * more than is left. It finishes the body for reuse as soon as the count reaches zero.
 */
package http1;

import okio.Buffer;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP body with a fixed length known in advance.
 *
 * 固定长度的输入连接器
 */
public final class FixedLengthSource extends AbstractSource {

    public FixedLengthSource(Http1Connection connection) {
        super(connection);
    }

    /**
     * Starts at 0 and is set by the caller after construction. While it is 0, read returns -1
     * without touching the connection.
     */
    public long bytesRemaining;

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        //读取完毕
        if (bytesRemaining == 0) return -1;

        //读取实际Content
        long read = super.read(sink, Math.min(bytesRemaining, byteCount));
        // A -1 here means the peer closed the stream before bytesRemaining reached zero.
        if (read == -1) {//未预期的对端关闭连接，直接异常
            ProtocolException e = new ProtocolException("unexpected end of stream");
            //同理释放资源
            finish(false, e);
            throw e;
        }
        //读取完毕的时候记录释放
        bytesRemaining -= read;
        // Example: with 10 bytes left and byteCount 8192, the read asks for at most 10. Once those
        // 10 arrive, this finishes with reuse.
        if (bytesRemaining == 0) {
            //释放以后可以重用该连接
            finish(true, null);
        }
        return read;
    }

    @Override
    public final void close() {
        if (closed) return;
        //没有读取完毕，则尝试丢弃剩余数据，失败则直接结束
        if (bytesRemaining != 0) {
            boolean discarded = false;
            try {
                // Drains the rest through read within 100 ms, which finishes with reuse when the
                // count hits zero. A timeout or an error ends the body without reuse.
                discarded = okhttp3.internal.Util.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
                // 丢弃出错时同样视为失败
            }
            if (!discarded) {
                finish(false, null);
            }
        }
        closed = true;
    }
}
