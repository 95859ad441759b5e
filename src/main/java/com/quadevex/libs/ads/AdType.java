/*
 * Ad layout variants, looked up from an integer code by ordinal.
 */
package com.quadevex.libs.ads;

public enum AdType {
    NATIVE,
    NATIVE_MEDIUM,
    NATIVE_BANNER;

    /**
     * Uses the code as an ordinal: 0 gives NATIVE and 2 gives NATIVE_BANNER. Any value outside
     * 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public static AdType getType(int code){
        AdType type[] = AdType.values();
        return type[code];
    }
}
