package util;

import app.chat.ChatFragment;

/**
 * Kind 6: the chat tab was paused, so the bubble that is speaking stops.
 */
public final class WidgetPauseRunnable implements Runnable {
    public final int kind;

    public WidgetPauseRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (ChatFragment.speechWidget != null && ChatFragment.speechWidget.isSpeaking()) {
            ChatFragment.speechWidget.stop();
        }
    }
}
