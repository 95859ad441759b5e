/*
 * Observes the sheet's translation LiveData. An actionId of 0 renders a successful
 * TranslationResult and labels the detected source language. Any other id is the error branch,
 * which ignores the value. Apart from the preference write, it changes only the label, not the
 * sheet's source or voice codes as CameraResultObserver does.
 */
package app.camera;

import android.view.View;
import androidx.lifecycle.Observer;

import app.database.LanguageDataLoader;
import ads.rewarded.AppUtils;
import com.drariza.languages.json_model.AllLanguages;
import translation.TranslationResult;

import java.util.Iterator;

public final class TranslationSheetObserver implements Observer {
    public final int actionId;
    public final TranslationBottomSheet sheet;

    public TranslationSheetObserver(TranslationBottomSheet translationBottomSheet, int i) {
        this.actionId = i;
        this.sheet = translationBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TranslationBottomSheet translationBottomSheet = this.sheet;
        switch (this.actionId) {
            case 0:
                TranslationResult translationResult = (TranslationResult) obj;
                translationBottomSheet.outputText.setText(translationResult.translatedText);
                // The lookup runs only when the sheet's preferences are set; the translated text
                // is shown either way.
                if (translationBottomSheet.preferences != null) {
                    // A linear scan of a freshly loaded repository, where the first entry matching
                    // detectedLangCode ignoring case wins, so "FR" matches "fr". With no match,
                    // the label keeps its current text.
                    Iterator it = LanguageDataLoader.loadLanguagesRepo(translationBottomSheet.getContext()).getAllLanguages().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AllLanguages allLanguages = (AllLanguages) it.next();
                            if (allLanguages.getLangCode().equalsIgnoreCase(translationResult.detectedLangCode)) {
                                String langName = allLanguages.getLangName();
                                translationBottomSheet.preferences.getClass();
                                AppUtils.preferences.putString(langName, "cam_source_code");
                                translationBottomSheet.sourceLangText.setText(langName);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Reached after any lookup outcome, so the progress state always ends on success.
                translationBottomSheet.progressBar.setVisibility(View.GONE);
                translationBottomSheet.outputIconPanel.setVisibility(View.VISIBLE);
                return;
            default:
                translationBottomSheet.progressBar.setVisibility(View.GONE);
                translationBottomSheet.errorTextView.setText("Unexpected error occurred while getting translation. Please try again later.");
                return;
        }
    }
}
