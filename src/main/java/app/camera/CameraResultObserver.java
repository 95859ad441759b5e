/*
 * Receives the translation LiveData updates for the camera result screen. An actionId of 0 handles
 * a successful TranslationResult, and any other id handles the error signal. On success it shows
 * the translated text and maps the detected language code back to a language entry. That entry
 * updates the source label, the source codes and the input speech widget, and then the progress
 * bar is swapped for the output icons.
 */
package app.camera;

import android.view.View;
import androidx.lifecycle.Observer;

import app.database.LanguageDataLoader;
import ads.rewarded.AppUtils;
import com.drariza.languages.json_model.AllLanguages;
import translation.TranslationResult;

import java.util.Iterator;

public final class CameraResultObserver implements Observer {
    public final int actionId;
    public final CameraTranslatorResultFragment fragment;

    public CameraResultObserver(CameraTranslatorResultFragment cameraTranslatorResultFragment, int i) {
        this.actionId = i;
        this.fragment = cameraTranslatorResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CameraTranslatorResultFragment cameraTranslatorResultFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // The cast assumes the LiveData this instance observes emits TranslationResult
                // objects.
                TranslationResult translationResult = (TranslationResult) obj;
                cameraTranslatorResultFragment.outputTextView.setText(translationResult.translatedText);
                if (cameraTranslatorResultFragment.languageHelper != null) {
                    // The repository is loaded on each emission and scanned in order. The first
                    // entry whose code equals the detected code, ignoring case, wins, so a
                    // detected "EN" matches an entry coded "en". With no match, the source fields
                    // keep their previous values.
                    Iterator it = LanguageDataLoader.loadLanguagesRepo(cameraTranslatorResultFragment.getContext()).getAllLanguages().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AllLanguages allLanguages = (AllLanguages) it.next();
                            if (allLanguages.getLangCode() != null && translationResult.detectedLangCode != null && allLanguages.getLangCode().equalsIgnoreCase(translationResult.detectedLangCode)) {
                                String langName = allLanguages.getLangName();
                                cameraTranslatorResultFragment.languageHelper.getClass();
                                AppUtils.preferences.putString(langName, "cam_source_code");
                                cameraTranslatorResultFragment.resultSourceLangView.setText(langName);
                                cameraTranslatorResultFragment.sourceLangCode = allLanguages.getLangCode();
                                if (allLanguages.getIsSpeech() != null) {
                                    // An isSpeech of "false" yields an empty voice code, and any
                                    // other value takes the entry's voice code. A null isSpeech
                                    // leaves the old sourceVoiceCode, which is handed to the
                                    // widget either way.
                                    cameraTranslatorResultFragment.sourceVoiceCode = allLanguages.getIsSpeech().equals("false") ? "" : allLanguages.getVoiceCode();
                                }
                                cameraTranslatorResultFragment.inputSpeechWidget.setLangCode(cameraTranslatorResultFragment.sourceVoiceCode);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Runs whether or not a language matched, so the progress state always ends here.
                cameraTranslatorResultFragment.progressBar.setVisibility(View.GONE);
                cameraTranslatorResultFragment.outputIconPanel.setVisibility(View.VISIBLE);
                return;
            default:
                // The emitted value is ignored; only the progress bar and the error text change.
                cameraTranslatorResultFragment.progressBar.setVisibility(View.GONE);
                cameraTranslatorResultFragment.errorTextView.setText("Unexpected error occurred while getting translation. Please try again later.");
                return;
        }
    }
}
