/*
 * Click handler for the speak button of a chat bubble. The constructor's argument order sets the
 * mode: 0 for a first-style bubble, 1 for the other. A click first needs an active network
 * connection and otherwise shows a toast and stops. It then logs an analytics event and toggles
 * playback through ChatFragment.speechWidget, a static field shared by every listener. If that
 * widget is speaking it is stopped and reset; if not, this listener's widget starts speaking the
 * bubble's text, bound to the fragment's lifecycle. In both cases the static field is then pointed
 * at this bubble's speak button.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import app.scan.CompositeCallback;

import com.tortator.vlspeechwidget.WaveSpeakWidget;
import com.frolo.waveformseekbar.WaveformSeekBar;
import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class SpeechClickListener implements View.OnClickListener {
  public final int mode;
  public final ChatFragment owner;
  public final TextView inputText;
  public final WaveSpeakWidget speakWidget;
  public final WaveformSeekBar waveform;
  public final View rootView;

  /**
   * Taking the TextView before the widget and seek bar selects mode 0.
   */
  public SpeechClickListener(ChatFragment owner, TextView inputText, WaveSpeakWidget speakWidget, WaveformSeekBar waveform, View rootView) {
    this.mode = 0;
    this.owner = owner;
    this.inputText = inputText;
    this.speakWidget = speakWidget;
    this.waveform = waveform;
    this.rootView = rootView;
  }

  /**
   * Taking the widget and seek bar before the TextView selects mode 1; both constructors set the
   * same fields.
   */
  public SpeechClickListener(ChatFragment owner, WaveSpeakWidget speakWidget, WaveformSeekBar waveform, TextView inputText, View rootView) {
    this.mode = 1;
    this.owner = owner;
    this.speakWidget = speakWidget;
    this.waveform = waveform;
    this.inputText = inputText;
    this.rootView = rootView;
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        // If the activity is null, the network lookup returns no active network, or the lookup
        // throws, the toast is shown and nothing is logged or spoken.
        Activity activity1 = owner.activity;
        if (activity1 != null) {
          try {
            ConnectivityManager cm = (ConnectivityManager) activity1.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
              Toast.makeText(owner.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
              return;
            }
          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
          }
        } else {
          Toast.makeText(view.getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
          return;
        }
        // Each mode logs a different event name, "Chat 1 btn Speech" here and "btnSpeech" in mode
        // 1.
        CompositeCallback.getInstance(owner.getContext()).logEvent2("Chat 1 btn Speech", null);
        // ChatFragment.speechWidget is static and spans all bubbles. When it is set and isSpeaking() is
        // true, stop() and resetWaveform() are called on it instead of starting this widget. Then it is cleared.
        if (ChatFragment.speechWidget != null && ChatFragment.speechWidget.isSpeaking()) {
          // Only mode 0 sets the text on the previous widget before calling stop().
          ChatFragment.speechWidget.setTextToSpeak(inputText.getText().toString());
          ChatFragment.speechWidget.stop();
          ChatFragment.speechWidget.resetWaveform();
          ChatFragment.speechWidget = null;
        } else {
          speakWidget.setWaveformSeekBar(waveform);
          speakWidget.setTextToSpeak(inputText.getText().toString());
          Lifecycle lifecycle = owner.getLifecycle();
          speakWidget.speak(inputText.getText().toString(), lifecycle);
        }
        // This runs after either branch. Example: bubble B is speaking and bubble A is clicked, so
        // B stops, A does not start, and the field now holds A's button. A second click on A finds
        // A silent and starts it. If rootView lacks this id, the field becomes null.
        ChatFragment.speechWidget = rootView.findViewById(R.id.btnSpeechChat1);
        break;

      default:
        Activity activity2 = owner.activity;
        if (activity2 != null) {
          try {
            ConnectivityManager cm2 = (ConnectivityManager) activity2.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork2 = cm2.getActiveNetworkInfo();
            if (activeNetwork2 == null || !activeNetwork2.isConnected()) {
              Toast.makeText(owner.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
              return;
            }
          } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(owner.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
          }
        } else {
          Toast.makeText(view.getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
          return;
        }
        CompositeCallback.getInstance(owner.getContext()).logEvent2("btnSpeech", null);
        // Unlike mode 0, no text is set on the old widget before it is stopped.
        if (ChatFragment.speechWidget != null && ChatFragment.speechWidget.isSpeaking()) {
          ChatFragment.speechWidget.stop();
          ChatFragment.speechWidget.resetWaveform();
          ChatFragment.speechWidget = null;
        } else {
          speakWidget.setWaveformSeekBar(waveform);
          speakWidget.setTextToSpeak(inputText.getText().toString());
          Lifecycle lifecycle = owner.getLifecycle();
          speakWidget.speak(inputText.getText().toString(), lifecycle);
        }
        // Mode 1 stores the view with id btnSpeechChat rather than btnSpeechChat1.
        ChatFragment.speechWidget = rootView.findViewById(R.id.btnSpeechChat);
        break;
    }
  }
}
