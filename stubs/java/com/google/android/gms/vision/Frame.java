// Stand-in for Google Mobile Vision text recognition (com.google.android.gms:play-services-vision; its served recognizer runs inside Google Play services, not on this machine): recognition by Debian tesseract-ocr (standin.ocr.Tesseract), Latin script.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
