/*
 * Handles MediaPlayer errors by returning a speech UI to its idle state; kind chooses which UI
 * target is. Kind 0 resets a SpeakWidget and shows a toast, kind 1 resets a WaveSpeakWidget, and
 * any other kind restores the two speaker icons of a FloatingActivity.
 */
package speech.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import app.net.SpeakCallback;
import com.tortator.speakwidget.SpeakWidget;
import com.tortator.vlspeechwidget.WaveSpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order (target, kind) differs from CompletionListener's constructor.
     */
    public ErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (kind) {
            case 0: {
                SpeakWidgetTarget speakTarget = (SpeakWidgetTarget) this.target;
                if (speakTarget != null) {
                    SpeakWidget widget = (SpeakWidget) speakTarget;
                    try {
                        widget.speakButton.setVisibility(View.VISIBLE);
                        widget.speakButton.setImageResource(widget.playIcon);
                        if (widget.showProgress) {
                            widget.progressView.setVisibility(View.GONE);
                        }
                        widget.isSpeaking = false;
                        if (widget.getContext() != null) {
                            Toast.makeText(widget.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the player's OnCompletionListener if one is set; both kind 0 and kind 1 do this.
                return false;
            }
            // Resets like kind 0 but shows no toast, and runs without a try/catch.
            case 1: {
                SpeakCallback callback = (SpeakCallback) this.target;
                if (callback != null) {
                    WaveSpeakWidget widget = (WaveSpeakWidget) callback;
                    widget.speakButton.setVisibility(View.VISIBLE);
                    widget.speakButton.setImageResource(widget.playIcon);
                    if (widget.showProgress) {
                        widget.progressView.setVisibility(View.GONE);
                    }
                    widget.isSpeaking = false;
                }
                return false;
            }
            default: {
                FloatingActivity activity = (FloatingActivity) this.target;
                // The "speak" tag marks both speaker buttons as idle, and each gets the speaker
                // icon back.
                activity.fromSpeakerImage.setTag("speak");
                activity.toSpeakerImage.setTag("speak");
                activity.fromSpeakerImage.setImageResource(R.drawable.ic_speaker);
                activity.toSpeakerImage.setImageResource(R.drawable.ic_speaker);
                // True marks the error as handled, so MediaPlayer does not go on to call
                // OnCompletionListener for this activity.
                return true;
            }
        }
    }
}
