package http1;

import okhttp3.CookieJar;
import okio.Buffer;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP body with alternating chunk sizes and chunk bodies.
 * <p>
 * 分块输入连接器
 */
public final class ChunkedSource extends AbstractSource {

    /**
     * 构造时传入，读取结尾Header时使用
     */
    public final HttpUrl request;
    /**
     * 下一段数据的大小
     */
    public long chunkSize = -1;
    /**
     * 是否还有更多的段
     */
    public boolean hasMoreChunks = true;

    public ChunkedSource(Http1Connection connection, HttpUrl request) {
        super(connection);
        this.request = request;
    }

    /**
     * @param sink      a {@link Buffer} to write bytes to.
     * @param byteCount the maximum mount of data to read.
     * @return bytes read
     */
    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        // chunkSize -1 means no size has been read yet. 0 means the previous chunk's data is used
        // up, so its trailing CRLF must be consumed before the next size line.
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        //没有更多chunk，直接返回-1
        if (!hasMoreChunks) {
            return -1;
        }

        //上一次chunk读取完毕，或者刚开始读取
        if (chunkSize == 0 || chunkSize == -1) {
            //上一次一定是读取完毕的情况下才会走这里
            if (chunkSize != -1) {
                //读取掉CRLF
                connection.source.readUtf8LineStrict();
            }
            // The size line must be hex digits followed by nothing or by extensions starting with
            // ';'. "1a;x=y" gives chunkSize 26, while "1a x" or a negative size throws
            // ProtocolException.
            try {//读取下一个chunk的大小
                //hex 转16进制->10进制
                chunkSize = connection.source.readHexadecimalUnsignedLong();
                //读取可能的扩展字段
                String extensions = connection.source.readUtf8LineStrict().trim();
                if (chunkSize < 0 || !extensions.isEmpty() && !extensions.startsWith(";")) {
                    throw new ProtocolException("expected chunk size and optional extensions" + " but was \"" + chunkSize + extensions + "\"");
                }
            } catch (NumberFormatException e) {
                throw new ProtocolException(e.getMessage());
            }
            // A size of zero marks the last chunk. The trailer headers are read and passed to the
            // cookie jar with request, and the connection is finished for reuse before -1 is returned.
            if (chunkSize == 0) {
                hasMoreChunks = false;
                //读取结尾的Header并交给客户端处理
                CookieJar target = connection.client.cookieJar();
                Headers headers = connection.readHeaders();
                okhttp3.internal.http.HttpHeaders.receiveHeaders(target, request, headers);
                //读取完成，但是连接并未关闭，所以也视为finish
                finish(true, null);
            }
            //读取完毕chunk但是后面没有更多的chunk，直接返回了，下次再进来会被上面的第一个判断拦截
            if (!hasMoreChunks) {
                return -1;
            }
        }
        //读取chunk中的内容
        long read = super.read(sink, Math.min(byteCount, chunkSize));
        if (read == -1) {
            //预期之外的end，直接异常
            ProtocolException e = new ProtocolException("unexpected end of stream");
            //提前释放掉资源
            finish(false, e);
            throw e;
        }
        // Reads are capped at chunkSize, so this never goes below 0. With chunkSize 10 and
        // byteCount 8192, at most 10 bytes are read, and the next size line stays unread in the
        // connection source.
        chunkSize -= read;
        //返回读取到的byteCount
        return read;
    }

    @Override
    public final void close() {
        // After the zero chunk, q has already called finish(true, null), so close then only marks
        // the source closed.
        if (closed) return;
        //还有更多的chunk时尝试丢弃剩余数据，失败则直接结束
        if (hasMoreChunks) {
            boolean discarded = false;
            try {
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
