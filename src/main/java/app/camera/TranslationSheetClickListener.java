/*
 * Routes taps on TranslationBottomSheet's buttons by actionId: 0 dismisses, 1 retries, 2 to 5
 * speak, copy, share or zoom the input text, and 6 to 8 plus any other id do the same for the
 * output. It follows CameraResultClickListener but logs no events and does not lock the share
 * buttons. Every branch reads views and codes that the sheet's loadTranslation and
 * TranslationSheetObserver fill.
 */
package app.camera;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.scan.ShareHelper;
import ads.rewarded.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;

public final class TranslationSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final TranslationBottomSheet sheet;

    /**
     * actionId is fixed per instance and picks the branch; the sheet assigns one id per button.
     */
    public TranslationSheetClickListener(TranslationBottomSheet translationBottomSheet, int i) {
        this.actionId = i;
        this.sheet = translationBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TranslationBottomSheet translationBottomSheet = this.sheet;
        switch (this.actionId) {
            case 0:
                translationBottomSheet.dismiss();
                return;
            case 1:
                // Shown before retrying. loadTranslation hides it on the offline and empty paths,
                // and TranslationSheetObserver hides it on a result or an error.
                translationBottomSheet.progressBar.setVisibility(View.VISIBLE);
                translationBottomSheet.loadTranslation();
                return;
            case 2:
                // A null inputVoiceCode means the language has no speech. Otherwise a
                // sourceLangCode of "auto" blocks speech, and a null message lets it proceed.
                // loadTranslation sets sourceLangCode from the repository entry for the stored
                // source language, so the second check depends on that entry's code.
                String string = translationBottomSheet.inputVoiceCode == null ? "Speech didn't supported by this language" : translationBottomSheet.sourceLangCode.equals("auto") ? "Speech didn't supported in auto detect" : null;
                if (string != null) {
                    Snackbar.make(view, string, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Empty input text makes the tap do nothing, with no message. Otherwise the
                // trimmed text is spoken with the sheet's lifecycle.
                if (!translationBottomSheet.inputText.getText().toString().isEmpty()) {
                    translationBottomSheet.inputSpeech.setTextToSpeak(translationBottomSheet.inputText.getText().toString().trim());
                    translationBottomSheet.inputSpeech.speak(translationBottomSheet.getLifecycle());
                    return;
                }
                return;
            case 3:
                // Copy and share do nothing when the text view is empty.
                if (translationBottomSheet.inputText.getText().toString().isEmpty()) {
                    return;
                }
                translationBottomSheet.copyToClipboard(translationBottomSheet.inputText.getText().toString());
                return;
            case 4:
                if (translationBottomSheet.inputText.getText().toString().isEmpty()) {
                    return;
                }
                ShareHelper.shareText(translationBottomSheet.activity, translationBottomSheet.inputText.getText().toString());
                return;
            case 5:
                if (translationBottomSheet.inputText.getText().toString().isEmpty()) {
                    Toast.makeText(translationBottomSheet.activity, "Translation is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Extras use the same keys as the output zoom. On the input side, "target_lang"
                // holds sourceLangCode and "target_lang_text" holds AppUtils.getSourceLanguage().
                Intent intent = new Intent(translationBottomSheet.activity, FullScreenActivity.class);
                intent.putExtra("translation_text", translationBottomSheet.inputText.getText().toString());
                intent.putExtra("target_lang", translationBottomSheet.sourceLangCode);
                translationBottomSheet.preferences.getClass();
                intent.putExtra("target_lang_text", AppUtils.getSourceLanguage());
                translationBottomSheet.startActivity(intent);
                return;
            case 6:
                // A null voice code and the literal string "null" are both treated as no speech.
                String string2 = (translationBottomSheet.targetVoiceCode == null || translationBottomSheet.targetVoiceCode.equals("null")) ? "Speech is not supported for this language." : null;
                if (string2 != null) {
                    Snackbar.make(view, string2, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (!translationBottomSheet.outputText.getText().toString().isEmpty()) {
                    translationBottomSheet.outputSpeech.setTextToSpeak(translationBottomSheet.outputText.getText().toString().trim());
                    translationBottomSheet.outputSpeech.speak(translationBottomSheet.getLifecycle());
                    return;
                }
                return;
            case 7:
                if (translationBottomSheet.outputText.getText().toString().isEmpty()) {
                    return;
                }
                translationBottomSheet.copyToClipboard(translationBottomSheet.outputText.getText().toString());
                return;
            case 8:
                if (translationBottomSheet.outputText.getText().toString().isEmpty()) {
                    return;
                }
                ShareHelper.shareText(translationBottomSheet.activity, translationBottomSheet.outputText.getText().toString());
                return;
            default:
                // The default covers id 9 and any other unlisted id: zoom on the translated text,
                // with a toast when it is empty.
                if (translationBottomSheet.outputText.getText().toString().isEmpty()) {
                    Toast.makeText(translationBottomSheet.activity, "Translation is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent2 = new Intent(translationBottomSheet.activity, FullScreenActivity.class);
                intent2.putExtra("translation_text", translationBottomSheet.outputText.getText().toString());
                intent2.putExtra("target_lang", translationBottomSheet.targetLangCode);
                translationBottomSheet.preferences.getClass();
                intent2.putExtra("target_lang_text", AppUtils.getTargetLanguage());
                translationBottomSheet.startActivity(intent2);
                return;
        }
    }
}
