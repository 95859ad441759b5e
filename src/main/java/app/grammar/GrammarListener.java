package app.grammar;

import android.view.View;

import com.quadevex.mainadsmodule.interfaces.CallBack;

import app.translate.ui.TranslatorFragment;
import app.ui.ClearListener;

/**
 * Holds the screen whose results are cleared when the grammar input becomes empty. For the
 * translator it is the native ad's callback: the ad shows when loaded and hides on failure.
 */
public final class GrammarListener implements ClearListener, CallBack {
    public final Object fragment;

    public GrammarListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(View ad) {
        ((TranslatorFragment) fragment).binding.translatorAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        ((TranslatorFragment) fragment).binding.translatorAd.setVisibility(View.GONE);
    }
}
