/*
 * Handles the end of a MediaPlayer track for two kinds of speech widget, chosen by kind. For kind
 * 0, an ItemHolder's TrackInfo supplies text that is spoken again through a SpeakWidget. For any
 * other kind, a NewTextToSpeech's pending text is spoken through a WaveSpeakWidget. When no text
 * is left, the widget is reset to its idle play state.
 */
package speech.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.net.SpeakCallback;
import com.tortator.speakwidget.SpeakWidget;
import com.tortator.vlspeechwidget.NewTextToSpeech;
import com.tortator.vlspeechwidget.WaveSpeakWidget;
import com.frolo.waveformseekbar.WaveformSeekBar;

import holder.ItemHolder;

import app.speech.TrackInfo;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 selects the ItemHolder / SpeakWidget path; every other value selects the NewTextToSpeech /
     * WaveSpeakWidget path.
     */
    public final int kind;
    /**
     * Cast by kind: an ItemHolder for kind 0, otherwise a NewTextToSpeech.
     */
    public final Object target;
    /**
     * Must be a SpeakWidget for kind 0 or a WaveSpeakWidget otherwise, or null to skip every
     * widget update.
     */
    public final Object extra;

    public CompletionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer it) {
        switch (kind) {
            case 0: {
                ItemHolder itemHolder = (ItemHolder) this.target;
                SpeakWidgetTarget speakTarget = (SpeakWidgetTarget) this.extra;
                TrackInfo info = itemHolder.info;
                String text = info.text;
                // Both an empty and a null text count as finished and lead to the reset branch.
                if (text != null && text.length() > 0) {
                    // More text left: speak it next
                    if (speakTarget != null) {
                        String nextText = (String) info.text;
                        String language = (String) info.language;
                        SpeakWidget widget = (SpeakWidget) speakTarget;
                        try {
                            widget.textToSpeech.speak(widget.getContext(), nextText, language, widget);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (speakTarget != null) {
                    SpeakWidget widget = (SpeakWidget) speakTarget;
                    try {
                        // Resetting restores the play icon, hides the progress view only when the
                        // widget shows one, and clears isSpeaking so the next tap can start
                        // playback.
                        widget.speakButton.setVisibility(View.VISIBLE);
                        widget.speakButton.setImageResource(widget.playIcon);
                        if (widget.showProgress) {
                            widget.progressView.setVisibility(View.GONE);
                        }
                        widget.isSpeaking = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Unlike kind 0, this path has no try/catch, so a failure in the widget calls reaches
            // the MediaPlayer callback.
            default: {
                NewTextToSpeech speech = (NewTextToSpeech) this.target;
                SpeakCallback callback = (SpeakCallback) this.extra;
                String text = speech.pendingText;
                if (text != null && text.length() > 0) {
                    if (callback != null) {
                        String nextText = speech.pendingText;
                        String language = speech.language;
                        WaveSpeakWidget widget = (WaveSpeakWidget) callback;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Skip speaking again if the last one was less than a second ago
                        if (currentTimeMillis - widget.lastSpeakTime <= 1000L) {
                            // Inside the window only the timestamp moves: with lastSpeakTime 10000
                            // and a current time of 10800 (800 ≤ 1000) nothing is spoken and
                            // lastSpeakTime becomes 10800; the speaking branch leaves
                            // lastSpeakTime unchanged.
                            widget.lastSpeakTime = currentTimeMillis;
                        } else {
                            widget.textToSpeech.speak(widget.getContext(), nextText, language, widget);
                        }
                    }
                } else if (callback != null) {
                    WaveSpeakWidget widget = (WaveSpeakWidget) callback;
                    widget.speakButton.setVisibility(View.VISIBLE);
                    widget.speakButton.setImageResource(widget.playIcon);
                    WaveformSeekBar seekBar = widget.waveformSeekBar;
                    if (seekBar != null) {
                        // 1.0 fills the waveform so the bar shows the track as fully played.
                        seekBar.setProgressInPercentage(1.0F);
                    }
                    if (widget.showProgress) {
                        widget.progressView.setVisibility(View.GONE);
                    }
                    widget.isSpeaking = false;
                }
                return;
            }
        }
    }
}
