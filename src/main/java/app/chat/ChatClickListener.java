/*
 * Handles taps on the chat screen's four controls, chosen by mode. Modes 0 and 1 open the language
 * picker for the source or target side, and modes 2 and 3 start speech recognition in the source
 * or target language. Every branch first calls disableButtonsTemporarily and logs an event through
 * CompositeCallback. Picker results return to ChatFragment.onActivityResult through the fragment's
 * resultLauncher. The mic branches set micMode, require a connected network, and hand a language
 * code to the shared speechSession.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import app.scan.CompositeCallback;
import app.tasks.TypedHolder;

import com.tortator.vlspeechwidget.NewTextToSpeech;
import com.sytatix.translation.voice.language.chat.interpreter.TranslatedLangSelectionActivity;


public final class ChatClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the target-mic branch.
     */
    public final int mode; // 0: source language, 1: target language, 2: source mic, 3: target mic
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment f = fragment;
        switch (mode) {
            case 0: // Language selection from
                f.disableButtonsTemporarily();
                Intent intent = new Intent(f.activity, TranslatedLangSelectionActivity.class);
                // The "from" and "to" values are the only difference from case 1; the source
                // answer is read back under result code 1000 with a "lang_name" extra.
                intent.putExtra("key", "from");
                intent.putExtra("isChat", true);
                f.resultLauncher.launch(intent);
                CompositeCallback.getInstance(f.getContext()).logEvent2("source language click", null);
                break;
            case 1: // Language selection to
                f.disableButtonsTemporarily();
                Intent intent1 = new Intent(f.activity, TranslatedLangSelectionActivity.class);
                intent1.putExtra("key", "to");
                intent1.putExtra("isChat", true);
                f.resultLauncher.launch(intent1);
                CompositeCallback.getInstance(f.getContext()).logEvent2("target language click", null);
                break;
            case 2: // Source microphone
                f.disableButtonsTemporarily();
                CompositeCallback.getInstance(f.getContext()).logEvent2("source mic click", null);
                try {
                    // micMode is set before the network check, so it records the last mic tapped
                    // even when listening never starts.
                    f.micMode = 1;
                    Activity activity = f.activity;
                    // connected stays false when there is no activity, no active network, or the
                    // lookup throws, and each of these leads to the toast.
                    boolean connected = false;
                    if (activity != null) {
                        try {
                            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo info = cm.getActiveNetworkInfo();
                            connected = info != null && info.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!connected) {
                        Toast.makeText(f.getContext(), "Network is not available", Toast.LENGTH_SHORT).show();
                    } else {
                        if (ChatFragment.speechWidget != null) {
                            ChatFragment.speechWidget.stop();
                        }
                        // While the player is busy, this tap only resets it and does not start
                        // listening; a later tap is needed to record.
                        if (NewTextToSpeech.mediaPlayer.isPlaying()) {
                            NewTextToSpeech.mediaPlayer.reset();
                        } else {
                            if (f.adController != null) {
                                // Ad resources are released before startListening is called with
                                // the source code and a TypedHolder built with 27.
                                f.adController.releaseResources();
                            }
                            f.speechSession.startListening(f.fromLangCode, new TypedHolder(f, 27));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default: // Target microphone
                f.disableButtonsTemporarily();
                CompositeCallback.getInstance(f.getContext()).logEvent2("target mic click", null);
                // Unlike the source branch, this one stops the widget before the network check, so
                // it stops even when offline, and it never checks or resets the media player.
                f.micMode = 2;
                if (ChatFragment.speechWidget != null) {
                    ChatFragment.speechWidget.stop();
                }
                try {
                    Activity activity = f.activity;
                    boolean connected = false;
                    if (activity != null) {
                        try {
                            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo info = cm.getActiveNetworkInfo();
                            connected = info != null && info.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!connected) {
                        Toast.makeText(f.getContext(), "Network is not available", Toast.LENGTH_SHORT).show();
                    } else {
                        if (f.adController != null) {
                            f.adController.releaseResources();
                        }
                        // The target side passes toLangCode and a TypedHolder built with 29
                        // instead of 27.
                        f.speechSession.startListening(f.toLangCode, new TypedHolder(f, 29));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
