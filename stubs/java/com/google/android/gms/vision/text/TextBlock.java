// Stand-in for Google Mobile Vision text recognition (com.google.android.gms:play-services-vision; its served recognizer runs inside Google Play services, not on this machine): recognition by Debian tesseract-ocr (standin.ocr.Tesseract), Latin script.
package com.google.android.gms.vision.text;

public class TextBlock {
    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
