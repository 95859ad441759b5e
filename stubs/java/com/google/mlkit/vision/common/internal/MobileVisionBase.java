// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// ML Kit's detector base: only its shared logger (served as the private field zzb), which the model preload callbacks log through.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

public class MobileVisionBase {
    public static final GmsLogger e = new GmsLogger("MobileVisionBase", "");
}
