package app.translate.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.scan.SpeechCallback;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import dictionary.ui2.DictionarySearchFragment;

/**
 * This class serves two fragment types. Speech callbacks cast the fragment to TranslatorFragment
 * and ad callbacks cast it to DictionarySearchFragment (the second dictionary screen). Passing the other type throws
 * ClassCastException, which is caught only in onResult.
 */
public final class TranslatorCallback implements SpeechCallback, CallBack {
    public final Fragment fragment;

    public TranslatorCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Recognition errors are ignored, and the input stays as it was.
     */
    @Override // app.scan.SpeechCallback
    public final void onError() {
    }

    @Override // app.scan.SpeechCallback
    public final void onResult(String text) {
        // The cursor moves to the end only after the translate click. Null text fails inside the
        // try and is only logged.
        Fragment fragment = this.fragment;
        try {
            ((TranslatorFragment) fragment).getClass();
            ((TranslatorFragment) fragment).binding.inputText.setText(text);
            ((TranslatorFragment) fragment).binding.btnTranslate.callOnClick();
            ((TranslatorFragment) fragment).binding.inputText.setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.quadevex.mainadsmodule.interfaces.CallBack
    public final void onAdFailedToLoad(String error) {
        ((DictionarySearchFragment) this.fragment).nativeAdLoaded = false;
        ((DictionarySearchFragment) this.fragment).binding.adContainer.setVisibility(View.GONE);
        ((DictionarySearchFragment) this.fragment).binding.adView.setVisibility(View.GONE);
    }

    @Override // com.quadevex.mainadsmodule.interfaces.CallBack
    public final void onAdLoaded(View view) {
        ((DictionarySearchFragment) this.fragment).nativeAdLoaded = true;
        ((DictionarySearchFragment) this.fragment).binding.adContainer.setVisibility(View.VISIBLE);
        ((DictionarySearchFragment) this.fragment).binding.adView.setVisibility(View.VISIBLE);
    }
}
