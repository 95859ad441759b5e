// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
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
