/*
 * Applies LiveData values to the translator fragment, with the action chosen at construction
 * deciding how each value is cast and used. Actions 0 and 3 show a source or target language name
 * on its button and save it to preferences. Actions 1, 2 and 4 store speech and language codes in
 * fragment fields that the microphone, zoom and speak clicks read. Action 8 shows a
 * TranslationResult, and any other action shows the value as an error message.
 * TranslatorListener's translate click attaches actions 8 and 9.
 */
package app.translate.ui;

import android.view.View;
import android.widget.Toast;

import app.camera.PostedTask;
import androidx.lifecycle.Observer;

import ads.rewarded.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import translation.TranslationResult;

import java.util.Objects;

public final class TranslatorLiveDataObserver implements Observer {
    public final int action;
    public final TranslatorFragment fragment;

    public TranslatorLiveDataObserver(TranslatorFragment translatorFragment, int action) {
        this.action = action;
        this.fragment = translatorFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                String sourceLanguage = (String) obj;
                // getClass only throws NullPointerException when appUtils is null. The save itself
                // goes through the static AppUtils.preferences.
                this.fragment.appUtils.getClass();
                AppUtils.preferences.save(sourceLanguage, "translation_source_code");
                this.fragment.binding.btnSourceLang.setText(sourceLanguage);
                return;
            }
            case 1: {
                String sourceCode = (String) obj;
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.getClass();
                try {
                    translatorFragment.sourceSpeechCode = sourceCode;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2:
                // A null value here makes the microphone click refuse speech input for the current
                // source.
                this.fragment.sourceLangCode = (String) obj;
                return;
            case 3: {
                String targetLanguage = (String) obj;
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.getClass();
                try {
                    translatorFragment.binding.btnTargetLang.setText(targetLanguage);
                    translatorFragment.appUtils.getClass();
                    AppUtils.preferences.save(targetLanguage, "translation_target_code");
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // requireNonNull turns an exception without a message into a
                    // NullPointerException thrown from this catch, instead of passing null to the
                    // snackbar.
                    Objects.requireNonNull(message);
                    Snackbar.make(translatorFragment.binding.outputLayout, message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }
            case 4:
                this.fragment.targetSpeechCode = (String) obj;
                return;
            case 8: {
                TranslationResult translationResult = (TranslationResult) obj;
                // The spinner swap is reverted only if it is still showing. The button is
                // re-enabled in every case, because the translate click disabled it.
                if (this.fragment.binding.progressBar.getVisibility() == View.VISIBLE) {
                    this.fragment.binding.progressBar.setVisibility(View.GONE);
                    this.fragment.binding.btnTranslate.setVisibility(View.VISIBLE);
                    this.fragment.binding.outputLayout.setVisibility(View.VISIBLE);
                }
                this.fragment.binding.btnTranslate.setEnabled(true);
                this.fragment.binding.outputText.setText(translationResult.translatedText);
                this.fragment.focusInputField();
                // PostedTask is posted to outputText half a second after the text is set, with
                // this fragment and the same result.
                this.fragment.binding.outputText.postDelayed(new PostedTask(28, this.fragment, translationResult), 500L);
                return;
            }
            default: {
                String errorMessage = (String) obj;
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.getClass();
                try {
                    translatorFragment.focusInputField();
                    translatorFragment.binding.progressBar.setVisibility(View.GONE);
                    translatorFragment.binding.btnTranslate.setVisibility(View.VISIBLE);
                    translatorFragment.binding.btnTranslate.setEnabled(true);
                    Snackbar.make(translatorFragment.binding.btnCopy, errorMessage, Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText(translatorFragment.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    translatorFragment.focusInputField();
                    translatorFragment.binding.progressBar.setVisibility(View.GONE);
                    translatorFragment.binding.btnTranslate.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
