// Stand-in for Google Mobile Vision text recognition (com.google.android.gms:play-services-vision; its served recognizer runs inside Google Play services, not on this machine): recognition by Debian tesseract-ocr (standin.ocr.Tesseract), Latin script.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import standin.ocr.Tesseract;

public final class TextRecognizer {
    private TextRecognizer() {
    }

    /** False when the recognition engine (tesseract) is not installed, as when the SDK's is not downloaded. */
    public boolean isOperational() {
        return Tesseract.isInstalled();
    }

    /** One block per paragraph of the recognised text; none when the engine is missing or fails. */
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null || frame.getBitmap() == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        if (!isOperational()) {
            Log.w("TextRecognizer", "Native handle is not yet available. Reverting to no-op handle.");
            return blocks;
        }
        String text;
        try {
            text = Tesseract.recognize(frame.getBitmap(), 0, "eng");
        } catch (Exception e) {
            Log.e("TextRecognizer", "Text recognition failed", e);
            return blocks;
        }
        for (String paragraph : text.split("\\n\\s*\\n")) {
            String value = paragraph.trim();
            if (!value.isEmpty()) {
                blocks.append(blocks.size(), new TextBlock(value));
            }
        }
        return blocks;
    }

    /** Nothing to free: each detect runs a tesseract process of its own. */
    public void release() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
