// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int CANCELLED = 1;
    public static final int INVALID_ARGUMENT = 3;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
