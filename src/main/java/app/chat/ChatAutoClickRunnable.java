/*
 * Replays taps on one chat bubble from code. Mode 0 works on the output bubble's views, and any
 * other mode works on the input bubble's views, whose ids end in 1. It first clicks the speech
 * button, then clicks the arrow only when the fragment's viewState is null.
 */
package app.chat;

import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class ChatAutoClickRunnable implements Runnable {
    public final int mode; // 0: output chat buttons, otherwise: input chat buttons
    public final ChatFragment fragment;
    public final View root;

    public ChatAutoClickRunnable(ChatFragment fragment, View root, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                root.findViewById(R.id.btnSpeechChat).callOnClick();
                // callOnClick runs whatever listener setupOutputChat or setupInputChat attached; a
                // view with no listener does nothing.
                if (fragment.viewState == null) {
                    root.findViewById(R.id.ivArrowChat).callOnClick();
                }
                break;
            default:
                root.findViewById(R.id.btnSpeechChat1).callOnClick();
                if (fragment.viewState == null) {
                    root.findViewById(R.id.ivArrowChat1).callOnClick();
                }
                break;
        }
    }
}
