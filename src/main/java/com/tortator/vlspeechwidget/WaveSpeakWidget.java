package com.tortator.vlspeechwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;

import app.net.SpeakCallback;

import com.frolo.waveformseekbar.WaveformSeekBar;
import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * Play button of a chat bubble: speaks its text through NewTextToSpeech and moves the bubble's
 * waveform while the audio plays. Shows a progress spinner while the audio is fetched.
 */
public class WaveSpeakWidget extends FrameLayout implements SpeakCallback {
    public boolean isSpeaking;
    public long lastSpeakTime;
    public ImageView speakButton;
    public int playIcon = R.drawable.ic_wave_play;
    public int stopIcon = R.drawable.ic_wave_stop;
    public boolean hideWaveOnStop;
    public boolean showProgress = true;
    public ProgressBar progressView;
    public WaveformSeekBar waveformSeekBar;
    public NewTextToSpeech textToSpeech;
    public String langCode;
    public String textToSpeak;

    public WaveSpeakWidget(Context context) {
        super(context);
    }

    public WaveSpeakWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Builds the button, the spinner and the speech engine. */
    public final void init() {
        if (speakButton != null) {
            return;
        }
        textToSpeech = new NewTextToSpeech(getContext());
        speakButton = new ImageView(getContext());
        speakButton.setImageResource(playIcon);
        speakButton.setDuplicateParentStateEnabled(true);
        addView(speakButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressView = new ProgressBar(getContext());
        progressView.setVisibility(View.GONE);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public final boolean isSpeaking() {
        return isSpeaking;
    }

    /** Stops playback and puts the button back to play. */
    public final void stop() {
        try {
            textToSpeech.stop();
        } catch (IllegalStateException ex) {
            NewTextToSpeech.mediaPlayer.reset();
        }
        onSpeechError();
    }

    /** Back to the start of the waveform. */
    public final void resetWaveform() {
        if (waveformSeekBar != null) {
            waveformSeekBar.setProgressInPercentage(0f);
        }
    }

    /** Speaks text in langCode; the engine follows the lifecycle (pause stops it). */
    public final void speak(String text, Lifecycle lifecycle) {
        lifecycle.addObserver(textToSpeech);
        isSpeaking = true;
        if (showProgress) {
            speakButton.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
        }
        textToSpeech.speak(getContext(), text, langCode, this);
    }

    public final void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public final void setTextToSpeak(String text) {
        this.textToSpeak = text;
    }

    public final void setWaveformSeekBar(WaveformSeekBar waveformSeekBar) {
        this.waveformSeekBar = waveformSeekBar;
    }

    @Override
    public final void onSpeechError() {
        isSpeaking = false;
        speakButton.setVisibility(View.VISIBLE);
        speakButton.setImageResource(playIcon);
        progressView.setVisibility(View.GONE);
    }
}
