/*
 * Holds a quadrant and a word, each written by a static setter that also marks it in zbd. zbb
 * follows the same operation scheme as the other messages here, with a ResultBuilder3 built on the
 * shared default instance as its builder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * The message that ResultBuilder3 builds: a quadrant (ResultStore) and a word (Header); written
 * from that caller.
 */
public final class ResultWriter extends zbuf implements zbvn {
    private static final ResultWriter DEFAULT_INSTANCE;
    /**
     * Bit 1 marks quadrant and bit 2 marks word, so after both setters zbd is 3. Calling a setter
     * twice replaces the value and leaves the bit as it was.
     */
    private int zbd;
    private ResultStore quadrant;
    private Header word;

    static {
        ResultWriter defaultResultWriter = new ResultWriter();
        DEFAULT_INSTANCE = defaultResultWriter;
        zbuf.zbD(ResultWriter.class, defaultResultWriter);
    }

    public static void setQuadrant(ResultWriter instance, ResultStore value) {
        instance.quadrant = value;
        instance.zbd |= 1;
    }

    public static void setWord(ResultWriter instance, Header value) {
        instance.word = value;
        instance.zbd |= 2;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ResultWriter();
            case 4:
                return new ResultBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
