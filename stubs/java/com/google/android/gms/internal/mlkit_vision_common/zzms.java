// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition*, not served on Maven Central): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// ML Kit's (obfuscated) usage-logging handle: nothing is logged.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzms {
    private static final zzms INSTANCE = new zzms();

    private zzms() {
    }

    public static zzms zzb(String libraryName) {
        return INSTANCE;
    }
}
