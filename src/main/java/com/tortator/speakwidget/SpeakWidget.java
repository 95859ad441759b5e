package com.tortator.speakwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import speech.listeners.SpeakWidgetTarget;
import app.speech.TrackInfo;

/**
 * Speaker button: speaks its text in langCode through the TrackInfo engine (audio from
 * translate_tts), shows a spinner while the audio is fetched and a stop icon while it plays; a tap
 * while speaking stops it.
 */
public class SpeakWidget extends FrameLayout implements SpeakWidgetTarget {
    public ImageView speakButton;
    public int playIcon = android.R.drawable.ic_lock_silent_mode_off;
    public int stopIcon = android.R.drawable.ic_media_pause;
    public boolean showProgress = true;
    public ProgressBar progressView;
    public boolean isSpeaking;
    public TrackInfo textToSpeech = new TrackInfo(14);
    public String langCode;
    public String textToSpeak;
    private final LifecycleEventObserver pauseObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        }
    };

    public SpeakWidget(Context context) {
        this(context, null);
    }

    public SpeakWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        speakButton = new ImageView(context);
        speakButton.setImageResource(playIcon);
        speakButton.setDuplicateParentStateEnabled(true);
        addView(speakButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public final void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public final void setTextToSpeak(String text) {
        this.textToSpeak = text;
    }

    /** Speaks textToSpeak, or stops when already speaking; pausing the lifecycle stops it too. */
    public final void speak(Lifecycle lifecycle) {
        if (isSpeaking) {
            stop();
            return;
        }
        lifecycle.removeObserver(pauseObserver);
        lifecycle.addObserver(pauseObserver);
        isSpeaking = true;
        if (showProgress) {
            speakButton.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
        }
        textToSpeech.speak(getContext(), textToSpeak, langCode, this);
    }

    public final void stop() {
        textToSpeech.stop();
        onSpeakFailed();
    }

    /** The audio could not be fetched: back to the play icon. */
    public final void onSpeakFailed() {
        isSpeaking = false;
        speakButton.setVisibility(View.VISIBLE);
        speakButton.setImageResource(playIcon);
        progressView.setVisibility(View.GONE);
    }
}
