/*
 * Holds a message of numeric and boolean settings with a presence bit field and one default
 * instance, which the static block creates and registers. zbb turns an operation code into a
 * constant initialized byte, a schema, a new instance, a builder over the default, or the default
 * itself.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorConfig extends zbuf implements zbvn {
    private static final DetectorConfig defaultInstance;

    private int bitField0;

    /**
     * These initializers give every new instance, the default one included, -1, 0.3, 5, 0.5, 1,
     * 0.85 and two true flags instead of zeros.
     */
    private int intDefaultNegativeOne = -1;

    private float floatDefaultPointThree = 0.3f;

    private float floatValue;

    private int intDefaultFive = 5;

    private float floatDefaultHalf = 0.5f;

    private int intDefaultOne = 1;

    private float floatDefaultPointEightFive = 0.85f;

    private boolean flagDefaultTrue = true;

    private boolean otherFlagDefaultTrue = true;

    static {
        DetectorConfig detectorConfig = new DetectorConfig();
        defaultInstance = detectorConfig;
        zbuf.zbD(DetectorConfig.class, detectorConfig);
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new DetectorConfig();
                }
                if (i2 != 4) {
                    return i2 != 5 ? null : defaultInstance;
                }
                return new MessageBuilder(defaultInstance);
            }
            Object[] objArr = {"", "", "", "", "", "", LevelVerifier.INSTANCE, "", "", "", ""};
            return zbuf.zbA(defaultInstance, "", objArr);
        }
        return Byte.valueOf(b);
    }
}
