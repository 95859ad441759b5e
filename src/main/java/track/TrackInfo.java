package track;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import com.tortator.speakwidget.SpeakWidget;

import holder.ItemHolder;

/**
 * SpeakWidget's speech engine (the kind-14 part of app.speech.TrackInfo): speaks text in chunks of
 * 154 characters on one MediaPlayer; text holds what is left to speak, language its code.
 */
public final class TrackInfo {
    public MediaPlayer player;
    public String text;
    public String language;
    public SpeakWidget widget;

    public TrackInfo(int kind) {
        this.player = new MediaPlayer();
    }

    public void speakChunk(Context context, String text, String lang, SpeakWidget widget) {
        try {
            this.widget = widget;
            AsyncTask.execute(new ItemHolder(this, context, widget, text, lang, 2));
        } catch (Exception e) {
            e.printStackTrace();
            if (widget != null) {
                widget.onSpeakFailed();
            }
        }
    }

    public void stop() {
        try {
            this.player.stop();
            this.player.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.widget != null) {
            this.widget.isSpeaking = false;
            this.widget.speakButton.setVisibility(View.VISIBLE);
            this.widget.speakButton.setImageResource(this.widget.playIcon);
            if (this.widget.showProgress) {
                this.widget.progressView.setVisibility(View.GONE);
            }
        }
    }

    public void speak(Context context, String str, String lang, SpeakWidget widget) {
        this.language = lang;
        this.text = str;
        // Speak the first 154 characters now and keep the rest for later.
        if (str.length() > 154) {
            String chunk = this.text.substring(0, 154);
            this.text = this.text.substring(154);
            speakChunk(context, chunk, lang, widget);
            return;
        }
        speakChunk(context, str, lang, widget);
        this.text = null;
    }
}
