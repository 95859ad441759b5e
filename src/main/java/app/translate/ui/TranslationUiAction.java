/*
 * Runs one of several translator screen actions on a TranslatorFragment, chosen by actionId. Some
 * cases fill the screen from data stored elsewhere: case 0 reads the activity's pendingExtras
 * bundle and case 3 reads the static PendingTranslation slot. Other cases reveal the output panel
 * when output text exists, start a translation through the view model, or schedule re-enabling the
 * translate button, and any other id clicks the translate button programmatically. Case 3 passes
 * the language selection to a LanguageUpdateTask posted on the output layout, so that task runs
 * after the text has been updated.
 */
package app.translate.ui;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.camera.DelegateCallback;
import pending.PendingTranslation;

import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

public final class TranslationUiAction implements Runnable {
    private final int actionId;
    private final TranslatorFragment fragment;


    public TranslationUiAction(TranslatorFragment translatorFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = translatorFragment;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        TranslatorFragment translatorFragment = this.fragment;
        switch (id) {
            case 0: {
                // Returns without action when the fragment has no view or is not added, because
                // the binding and the activity cast depend on it; the extras then stay pending for
                // a later run.
                if (translatorFragment.getView() != null && translatorFragment.isAdded()) {
                    MainActivity activity = (MainActivity) translatorFragment.activity;
                    BaseBundle extras = activity.pendingExtras;
                    if (extras != null) {
                        String sourceText = extras.getString("source");
                        String targetText = extras.getString("target");
                        String sourceLang = extras.getString("source_lang");
                        String targetLang = extras.getString("target_lang");
                        // getString returns null for a missing key, and that null goes unchanged
                        // to setText and to the language setters.
                        translatorFragment.binding.btnSourceLang.setText(sourceLang);
                        translatorFragment.binding.btnTargetLang.setText(targetLang);
                        translatorFragment.binding.inputText.setText(sourceText);
                        translatorFragment.binding.outputText.setText(targetText);
                        translatorFragment.binding.outputLayout.setVisibility(View.VISIBLE);
                        translatorFragment.setSourceLanguage(sourceLang);
                        translatorFragment.setTargetLanguage(targetLang);
                        // Cleared after use so that the same extras are not applied twice.
                        activity.pendingExtras = null;
                    }
                }
                return;
            }
            case 1:
                translatorFragment.binding.inputText.getText().toString();
                return;
            case 2:
                // Only shows the panel; an empty output never hides it in this case.
                if (!translatorFragment.binding.outputText.getText().toString().isEmpty()) {
                    translatorFragment.binding.outputLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 3:
                if (PendingTranslation.hasPending) {
                    ((MainActivity) translatorFragment.activity).binding.viewPager.setCurrentItem(0, false);
                    // All values are read before the slot is reset to empty strings and the flag
                    // is cleared, so a pending translation is used only once.
                    String targetText = PendingTranslation.targetText;
                    String sourceText = PendingTranslation.sourceText;
                    PendingTranslation.hasPending = false;
                    String sourceLang = PendingTranslation.sourceLanguage;
                    String targetLang = PendingTranslation.targetLanguage;
                    PendingTranslation.sourceLanguage = "";
                    PendingTranslation.targetLanguage = "";
                    PendingTranslation.targetText = "";
                    PendingTranslation.sourceText = "";
                    // An empty field clears the matching text box, and an empty output also hides
                    // the panel.
                    if (!sourceText.isEmpty()) {
                        translatorFragment.binding.inputText.setText(sourceText);
                    } else {
                        translatorFragment.binding.inputText.setText("");
                    }
                    if (!targetText.isEmpty()) {
                        translatorFragment.binding.outputText.setText(targetText);
                        translatorFragment.binding.outputLayout.setVisibility(View.VISIBLE);
                    } else {
                        translatorFragment.binding.outputText.setText("");
                        translatorFragment.binding.outputLayout.setVisibility(View.GONE);
                    }
                    // Posting defers the language update until the layout's message queue runs it,
                    // after the text changes above; action 1 skips any empty language name.
                    translatorFragment.binding.outputLayout.post(new LanguageUpdateTask(translatorFragment, sourceLang, targetLang, 1));
                }
                return;
            case 4: {
                TranslationViewModel viewModel = translatorFragment.viewModel;
                FragmentActivity activity = translatorFragment.activity;
                String text = translatorFragment.binding.inputText.getText().toString();
                // Uses the codes cached by LanguageUpdateTask, not the button labels.
                String sourceLangCode = translatorFragment.sourceLangCode;
                String targetLangCode = translatorFragment.targetLangCode;
                // The result goes to a DelegateCallback bound to the same view model with id 2.
                viewModel.translate(activity, sourceLangCode, targetLangCode, text, new DelegateCallback(viewModel, 2));
                return;
            }
            case 5: {
                translatorFragment.scheduleButtonEnable();
                return;
            }
            default:
                // callOnClick runs the button's click listener directly, without the click sound
                // or touch feedback.
                translatorFragment.binding.btnTranslate.callOnClick();
                return;
        }
    }
}
