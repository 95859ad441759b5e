/*
 * Reads a response body that runs until the peer closes the stream, passing each read through
 * unchanged. End of stream finishes the body for reuse, while closing earlier finishes it without
 * reuse.
 */
package http1;

import okio.Buffer;

import java.io.IOException;

/**
 * An HTTP message body terminated by the end of the underlying stream.
 *
 * 不检查长度的输入连接
 */
public final class UnknownLengthSource extends AbstractSource {

    public boolean inputExhausted;

    public UnknownLengthSource(Http1Connection connection) {
        super(connection);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        // Once end of stream has been seen, reads keep returning -1 without reading the connection
        // again.
        if (inputExhausted) return -1;

        //读取数据
        long read = super.read(sink, byteCount);
        if (read == -1) {
            inputExhausted = true;
            //当然Content已经读完了
            finish(true, null);
            return -1;
        }
        //返回本次读取的数据量
        return read;
    }

    @Override
    public final void close() {
        if (closed) return;

        //没有读完的话，直接结束
        if (!inputExhausted) {
            finish(false, null);
        }

        closed = true;
    }
}
