/*
 * Reacts to two kinds of live-data values for a ChatFragment, picked by the mode passed in at
 * construction. Mode 0 takes a String and only re-enables the logo and shadow controls. Any other
 * mode takes a TranslationResult: it removes the container's last child, re-enables the same
 * controls, then builds a pair of chat bubbles. The pair's layout and language order depend on the
 * fragment's micMode. Each new bubble is added both to the fragment's static cachedItems list and
 * to the chat container, and the finished ChatMessage is appended to conversationModels.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.ChatMessage;
import translation.TranslationResult;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class ChatMessageObserver implements Observer {
  public final int mode;
  public final ChatFragment owner;

  public ChatMessageObserver(ChatFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object obj) {
    // Only 0 is matched exactly, so every other mode value takes the translation path; a value of
    // the wrong type throws ClassCastException at the cast.
    int i = this.mode;
    switch (i) {
      case 0:
        handleLanguageSelected((String) obj);
        return;
      default:
        handleTranslation((TranslationResult) obj);
        return;
    }
  }

  /**
   * The selected string is not read; only the two controls' enabled state changes.
   */
  private void handleLanguageSelected(String str) {
    owner.binding.logo.setEnabled(true);
    owner.binding.shadow.setEnabled(true);
  }

  private void handleTranslation(TranslationResult translationModel) {
    // drop the placeholder shown while waiting for the translation
    ViewGroup container = owner.binding.chatContainer;
    // This relies on the placeholder having been the last view added, since the last child is
    // removed whatever it is.
    container.removeView(container.getChildAt(container.getChildCount() - 1));
    owner.binding.logo.setEnabled(true);
    owner.binding.shadow.setEnabled(true);
    // micMode 1 shows chat_one with the source text, then chat_two with the translation, in
    // default alignment. micMode 2 swaps the language names and right-aligns both bubbles. Any
    // other value returns here, after the placeholder is gone and the controls are enabled, with
    // no message recorded.
    int i = owner.micMode;

    ChatMessage chatMessage;
    if (i == 1) {
      chatMessage = new ChatMessage();
      chatMessage.originalText = owner.pendingText;
      chatMessage.firstLanguage = owner.binding.title.getText().toString();
      chatMessage.secondLanguage = owner.binding.footerView.getText().toString();
      chatMessage.translatedText = translationModel.translatedText;
      chatMessage.mode = 1;
      chatMessage.translatedLanguage = owner.toLangName;
      chatMessage.originalLanguage = owner.fromLangName;
      View inflate1 = LayoutInflater.from(owner.activity).inflate(R.layout.chat_one, null, false);
      owner.setupInputChat(inflate1, chatMessage.originalLanguage, chatMessage.originalText);
      View inflate2 = LayoutInflater.from(owner.activity).inflate(R.layout.chat_two, null, false);
      owner.setupOutputChat(inflate2, chatMessage.translatedLanguage, chatMessage.translatedText);
      // cachedItems is shared through ChatFragment and keeps views in the order they are appended
      // to the container.
      ChatFragment.cachedItems.add(inflate1);
      ChatFragment.cachedItems.add(inflate2);
      owner.binding.chatContainer.addView(inflate1);
      owner.binding.chatContainer.addView(inflate2);
      // The output bubble is handed to ChatAutoClickRunnable with mode 0 after 250 ms.
      new Handler(Looper.getMainLooper()).postDelayed(new ChatAutoClickRunnable(owner, inflate2, 0), 250L);
    } else {
      if (i == 2) {
        chatMessage = new ChatMessage();
        chatMessage.firstLanguage = owner.binding.title.getText().toString();
        chatMessage.secondLanguage = owner.binding.footerView.getText().toString();
        chatMessage.translatedText = translationModel.translatedText;
        chatMessage.originalText = owner.pendingText;
        chatMessage.mode = 2;
        // In this mode the language names are swapped relative to micMode 1: the translation is
        // labelled with fromLangName and the source with toLangName.
        chatMessage.translatedLanguage = owner.fromLangName;
        chatMessage.originalLanguage = owner.toLangName;
        View inflate2 = LayoutInflater.from(owner.activity).inflate(R.layout.chat_two, null, false);
        // Here chat_two holds the source text and chat_one the translation, the reverse of micMode
        // 1.
        owner.setupOutputChat(inflate2, chatMessage.originalLanguage, chatMessage.originalText);
        ((LinearLayout) inflate2.findViewById(R.id.rootChat)).setGravity(Gravity.RIGHT);
        View inflate1 = LayoutInflater.from(owner.activity).inflate(R.layout.chat_one, null, false);
        owner.setupInputChat(inflate1, chatMessage.translatedLanguage, chatMessage.translatedText);
        ((LinearLayout) inflate1.findViewById(R.id.rootChat1)).setGravity(Gravity.RIGHT);
        // post queues the runnable behind the current work, so the addView calls below run before
        // it does.
        owner.binding.chatContainer.post(new ChatAutoClickRunnable(owner, inflate1, 1));
        Log.d("onCreateViewViewModel", ((TextView) inflate2.findViewById(R.id.outputTextChat)).getText().toString());
        ChatFragment.cachedItems.add(inflate2);
        ChatFragment.cachedItems.add(inflate1);
        owner.binding.chatContainer.addView(inflate2);
        owner.binding.chatContainer.addView(inflate1);
      } else {
        return;
      }
    }
    // Only the two handled micMode branches reach this point, so conversationModels gains exactly
    // one entry per handled translation.
    owner.observeScrollLayout();
    owner.conversationModels.add(chatMessage);
  }

}
