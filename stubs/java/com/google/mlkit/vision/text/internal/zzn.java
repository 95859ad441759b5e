// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// The text recognizer (ML Kit's obfuscated TextRecognizer implementation, MobileVisionBase fields a..d).
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.ocr.Tesseract;

public class zzn {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-text");
        t.setDaemon(true);
        return t;
    });

    /** Closed flag. */
    public final AtomicBoolean a = new AtomicBoolean();
    public final MLTask b = new MLTask();
    public final CancellationTokenSource c = new CancellationTokenSource();
    public final Executor d;
    /** tesseract language names joined with '+', e.g. "eng" or "chi_sim+chi_tra". */
    private final String languages;

    public zzn(String languages, Executor executor) {
        this.languages = languages;
        this.d = executor != null ? executor : WORKER;
    }

    /** The image's text, trimmed; fails as ML Kit does when its model is not there. */
    public String process(Bitmap bitmap, int rotationDegrees) throws MlKitException {
        if (!Tesseract.isInstalled()) {
            throw new MlKitException("Waiting for the text optional module to be downloaded. Please wait.",
                    MlKitException.UNAVAILABLE);
        }
        try {
            return Tesseract.recognize(bitmap, rotationDegrees, languages).trim();
        } catch (IOException e) {
            throw new MlKitException("Failed to run text recognizer.", MlKitException.UNAVAILABLE, e);
        }
    }

    public void close() {
        if (a.getAndSet(true)) {
            return;
        }
        c.cancel();
    }
}
