package app.tasks;

import android.view.View;


import app.chat.ChatFragment;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import app.ui.NetworkListener;
import android.widget.Toast;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationCallback;

import translation.TranslationResult;

/**
 * Holds a screen for a callback; kind tells which screen and job.
 */
public final class FragmentHolder implements NetworkListener, CallBack, TranslationCallback {
    public final Object fragment;
    public final int kind;

    public FragmentHolder(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Kind 22: the chat's native ad loaded; it and its card show. */
    @Override
    public void onAdLoaded(View ad) {
        ChatFragment chat = (ChatFragment) fragment;
        chat.adLoaded = true;
        chat.binding.overlay.setVisibility(View.VISIBLE);
        chat.binding.container.setVisibility(View.VISIBLE);
    }

    /** Kind 22: no chat ad; the ad and its card hide. */
    @Override
    public void onAdFailedToLoad(String error) {
        ChatFragment chat = (ChatFragment) fragment;
        chat.binding.overlay.setVisibility(View.GONE);
        chat.binding.container.setVisibility(View.GONE);
    }

    /** Kind 19: the floating window's translation arrived. */
    @Override
    public void onTranslated(TranslationResult result) {
        FloatingActivity activity = (FloatingActivity) this.fragment;
        activity.progressBar.setVisibility(View.GONE);
        activity.translateButton.setVisibility(View.VISIBLE);
        activity.translatedText.setText(result.translatedText);
    }

    /** Kind 19: the floating window's translation failed. */
    @Override
    public void showError(String message) {
        FloatingActivity activity = (FloatingActivity) this.fragment;
        activity.progressBar.setVisibility(View.GONE);
        activity.translateButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
