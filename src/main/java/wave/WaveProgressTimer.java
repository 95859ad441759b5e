/*
 * Moves a WaveSpeakWidget's waveform bar along with a MediaPlayer while the countdown runs; when
 * the countdown finishes nothing happens.
 */
package wave;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.tortator.vlspeechwidget.WaveSpeakWidget;

/**
 * Kind 1: moves the bubble's waveform with the playing audio.
 */
public final class WaveProgressTimer extends CountDownTimer {
    public final WaveSpeakWidget widget;
    public final MediaPlayer player;
    public final long duration;
    public final int kind;

    public WaveProgressTimer(WaveSpeakWidget widget, long duration, long interval, MediaPlayer player, int kind) {
        super(duration, interval);
        this.widget = widget;
        this.duration = duration;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Skipped while the bar is absent or the duration is zero, which also keeps the division
        // from giving NaN or infinity; at 1500 ms played of 3000 ms it passes 0.5.
        if (widget.waveformSeekBar != null && duration > 0) {
            widget.waveformSeekBar.setProgressInPercentage(player.getCurrentPosition() / (float) duration);
        }
    }

    @Override
    public final void onFinish() {
    }
}
