/*
 * Watches text for a TranslatorFragment. Type 0, attached to the output, ignores changes; any
 * other type, used with type 1 on the input, switches the source language to Auto Detect when the
 * new text contains the current clipboard text.
 */
package app.translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class TranslatorTextWatcher implements TextWatcher {

    public final int type;

    public final TranslatorFragment fragment;

    public TranslatorTextWatcher(TranslatorFragment translatorFragment, int type) {
        this.type = type;
        this.fragment = translatorFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
                return;
            default:
                String charSequence2 = charSequence.toString();
                // This runs on every change, typing included. For example, a clipboard holding
                // "hello" and input "say hello" trigger it, while a blank clipboard returns "" and
                // never matches.
                String clipboardText = this.fragment.getClipboardText();
                // Text pasted from the clipboard switches the source language to auto detection
                if (!clipboardText.isEmpty() && charSequence2.contains(clipboardText)) {
                    this.fragment.setSourceLanguage("Auto Detect");
                    return;
                }
                return;
        }
    }
}
