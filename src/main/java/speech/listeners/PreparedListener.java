/*
 * Starts playback once a MediaPlayer is prepared, then switches a speech UI to its playing state;
 * kind chooses the target type and which player is started.
 */
package speech.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.net.SpeakCallback;
import com.tortator.speakwidget.SpeakWidget;
import com.tortator.vlspeechwidget.NewTextToSpeech;
import com.tortator.vlspeechwidget.WaveSpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import wave.WaveProgressTimer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 means a SpeakWidget target, 1 a WaveSpeakWidget, and any other value a FloatingActivity.
     */
    public final int kind;
    public final Object target;

    public PreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0: {
                SpeakWidgetTarget speakTarget = (SpeakWidgetTarget) this.target;
                // Playback starts before the widget is checked, so the sound plays even when the
                // target is null.
                mediaPlayer.start();
                if (speakTarget != null) {
                    SpeakWidget widget = (SpeakWidget) speakTarget;
                    try {
                        widget.speakButton.setVisibility(View.VISIBLE);
                        widget.speakButton.setImageResource(widget.stopIcon);
                        if (widget.showProgress) {
                            widget.progressView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                SpeakCallback callback = (SpeakCallback) this.target;
                // This path starts the shared static NewTextToSpeech.mediaPlayer, not the
                // mediaPlayer passed to the callback.
                MediaPlayer player = NewTextToSpeech.mediaPlayer;
                player.start();
                if (callback != null) {
                    WaveSpeakWidget widget = (WaveSpeakWidget) callback;
                    if (widget.waveformSeekBar != null) {
                        // getDuration is read only after preparation, so the WaveProgressTimer
                        // gets the track's real length; no timer starts when the widget has no
                        // waveform bar.
                        new WaveProgressTimer(widget, player.getDuration(), 1L, player, 1).start();
                    }
                    widget.speakButton.setVisibility(View.VISIBLE);
                    // The stop icon lets the same button halt the playback that has just started.
                    widget.speakButton.setImageResource(widget.stopIcon);
                    if (widget.showProgress) {
                        widget.progressView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default:
                ((FloatingActivity) this.target).mediaPlayer.start();
                return;
        }
    }
}
