// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// ML Kit's (obfuscated) input-image usage logger: nothing is logged.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int imageFormat, int imageSource, long startMs, int height, int width,
            int byteCount, int rotation) {
    }
}
