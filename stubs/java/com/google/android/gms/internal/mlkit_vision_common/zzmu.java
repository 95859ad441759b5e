// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition*, not served on Maven Central): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// ML Kit's (obfuscated) input-image usage logger: nothing is logged.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int imageFormat, int imageSource, long startMs, int height, int width,
            int byteCount, int rotation) {
    }
}
