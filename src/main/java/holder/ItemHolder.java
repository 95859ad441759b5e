/*
 * Turns one piece of text into speech. run() downloads the spoken audio for the text and language
 * into a temporary mp3 in the app cache, then posts play() to the main thread. play() loads the
 * file into the MediaPlayer shared through TrackInfo. A failure on either side ends in the
 * widget's onSpeakFailed, also on the main thread.
 */
package holder;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.tortator.speakwidget.SpeakWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import speech.listeners.CompletionListener;
import speech.listeners.ErrorListener;
import speech.listeners.PreparedListener;
import app.speech.TrackInfo;

/**
 * One chunk of SpeakWidget speech (kind 2): fetches its audio from translate_tts into a cache file
 * off the main thread, then plays it on the engine's MediaPlayer.
 */
public final class ItemHolder implements Runnable {
    public final TrackInfo info;
    public final Context context;
    public final SpeakWidget widget;
    public final String text;
    public final String lang;
    public final int kind;

    public ItemHolder(TrackInfo info, Context context, SpeakWidget widget, String text, String lang, int kind) {
        this.info = info;
        this.context = context;
        this.widget = widget;
        this.text = text;
        this.lang = lang;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both outcomes are posted through this handler, so widget and player are touched only on
        // the main thread while run() blocks on the network.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Only the text is URL-encoded; lang is inserted as given.
            String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(this.text, "UTF-8") + "&tl=" + this.lang + "&client=tw-ob";
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 12_2_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.51 Safari/537.36");
            // createTempFile picks a unique name, so concurrent chunks cannot overwrite each
            // other's files.
            File file = File.createTempFile("speech", ".mp3", this.context.getCacheDir());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Removes a partly written file, then rethrows so the outer catch reports the
                // failure.
                file.delete();
                throw e;
            }
            main.post(() -> play(file.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
            main.post(this.widget::onSpeakFailed);
        }
    }

    private void play(String path) {
        try {
            MediaPlayer player = (MediaPlayer) this.info.player;
            // reset() returns the shared player to its idle state, the only state that accepts
            // setDataSource, and drops what it played before.
            player.reset();
            player.setOnPreparedListener(new PreparedListener(this.widget, 0));
            player.setOnCompletionListener(new CompletionListener(0, this, this.widget));
            player.setOnErrorListener(new ErrorListener(this.widget, 0));
            player.setDataSource(path);
            // Loads without blocking the main thread; the prepared or error listener is called
            // when loading ends.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            this.widget.onSpeakFailed();
        } finally {
            new File(path).delete();
        }
    }
}
