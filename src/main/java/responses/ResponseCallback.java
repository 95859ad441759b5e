/*
 * Receives the speech audio bytes of a Volley request and passes them, with the stored context and
 * SpeakCallback, to NewTextToSpeech.playAudio.
 */
package responses;

import android.content.Context;

import com.android.volley.Response;
import com.tortator.vlspeechwidget.NewTextToSpeech;

import app.net.SpeakCallback;

/**
 * Kind 6: the speech audio bytes from translate_tts, handed to NewTextToSpeech.playAudio.
 */
public final class ResponseCallback implements Response.Listener<byte[]> {
    public final NewTextToSpeech speech;
    public final Context context;
    public final SpeakCallback callback;
    public final int kind;

    public ResponseCallback(NewTextToSpeech speech, Context context, SpeakCallback callback, int kind) {
        this.speech = speech;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResponse(byte[] response) {
        // Volley delivers responses on the main thread by default; the bytes are forwarded as
        // received, so an empty array reaches playAudio unchanged.
        speech.playAudio(context, callback, response);
    }
}
