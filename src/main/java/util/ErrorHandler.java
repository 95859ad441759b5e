package util;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.chat.ChatFragment;

import java.util.ArrayList;

/**
 * Kind 11: observes the chat's saved conversation. The bubbles kept in ChatFragment.cachedItems
 * move into the new chat view, and the message list becomes the fragment's list again.
 */
public final class ErrorHandler implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ErrorHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment f = (ChatFragment) target;
        if (value == null || f.binding == null) {
            return;
        }
        ViewGroup container = f.binding.chatContainer;
        container.removeAllViews();
        for (Object item : ChatFragment.cachedItems) {
            View bubble = (View) item;
            if (bubble.getParent() != null) {
                ((ViewGroup) bubble.getParent()).removeView(bubble);
            }
            container.addView(bubble);
        }
        // Without its bubbles (the app went to the background and dropped them) the conversation
        // starts empty.
        f.conversationModels = ChatFragment.cachedItems.isEmpty() ? new ArrayList() : new ArrayList((ArrayList) value);
    }
}
