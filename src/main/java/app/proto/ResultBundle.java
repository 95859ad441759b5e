/*
 * Message type on zbuf holding an int kind_ and an untyped value_, with a shared default created
 * and registered at class load. zbb maps codes 1, 3, 4, 5 and 6 to a constant byte, the zbA result
 * naming TimingInfo and TimingDetail, a new instance, a ModelSpec builder and the default; every
 * other code gives null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBundle extends zbuf implements zbvn {
    private static final ResultBundle DEFAULT_INSTANCE;
    private int kind_;
    private Object value_;

    static {
        ResultBundle defaultInstance = new ResultBundle();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ResultBundle.class, DEFAULT_INSTANCE);
    }

    public ResultBundle(){
        // kind_ is set to 0 explicitly, and value_ stays null.
        kind_ = 0;

    }

    public static ResultBundle getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object
    zbb(int methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = new Object[]{"", "", TimingInfo.class, TimingDetail.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new ResultBundle();
            case 5:
                // Yields a ModelSpec built on the default instance rather than a MessageBuilder.
                return  new ModelSpec(getDefaultInstance());
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
