/*
 * Fetches spoken audio for text over HTTP and plays it through one MediaPlayer. speak cuts the
 * text to its first 199 characters and keeps the rest in pendingText, and requestSpeech queues a
 * byte request whose response callback is given this instance. playAudio writes received bytes to
 * a cache file and hands them to the player with listeners attached. The player, request queue and
 * last request are static, so every instance shares them.
 */
package com.tortator.vlspeechwidget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;


import speech.listeners.CompletionListener;
import speech.listeners.ErrorListener;
import speech.listeners.PreparedListener;

import app.net.ByteRequest;
import app.net.LifecycleEvents;
import app.net.SpeakCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import callbacks.ErrorCallback;

import responses.ResponseCallback;

/**
 * Google TTS implementation using an HTTP request.
 * Writes the response bytes to a temporary mp3 file in the cache and then uses
 * MediaPlayer to speak the text.
 * */
public class NewTextToSpeech  implements LifecycleEvents{
	/**
	 * Static, so all instances drive the same player, and each new request or clip resets it.
	 */
	public static final MediaPlayer mediaPlayer = new MediaPlayer();
	public String language;
	public String pendingText;
	public SpeakCallback callback;
	/**
	 * Kept so onPaused can cancel the request still in flight.
	 */
	public static ByteRequest lastRequest;
	public static RequestQueue requestQueue;

	public NewTextToSpeech(Context context) {
		if (context != null) {
			// Only one queue lives at a time, so a previous instance's queue is stopped before
			// being replaced; with a null context any existing queue is kept as is.
			if (requestQueue != null) requestQueue.stop();
			requestQueue = Volley.newRequestQueue(context);
			// Empty the disk cache: delete its files and reset its bookkeeping
			requestQueue.getCache().clear();
		}
	}

	public final void playAudio(final Context context, final SpeakCallback callback,final byte[] contentsArray){
		// While a clip is playing, the call only resets the player and the given bytes are not
		// played.
		if (mediaPlayer.isPlaying())
			mediaPlayer.reset();
		else
			try {				
				this.callback = callback;
				try {
					// Each call writes a new temp file, which is removed once the player has its descriptor.
					File temp = File.createTempFile("speech", "mp3",
							context.getCacheDir());
					temp.deleteOnExit();
					FileOutputStream fos = new FileOutputStream(temp);
					fos.write(contentsArray);
					fos.close();

					mediaPlayer.reset();
					FileInputStream fis = new FileInputStream(temp);
					try {
						mediaPlayer.reset();
						// The player holds the descriptor once setDataSource returns, so the
						// stream can be closed and the file deleted right away.
						mediaPlayer.setDataSource(fis.getFD());
					} finally {
						fis.close();
						temp.delete();
					}
					mediaPlayer.prepareAsync();
					mediaPlayer.setOnPreparedListener(new PreparedListener(
							callback, 1));
					mediaPlayer.setOnCompletionListener(new CompletionListener(1, this,
							callback));
					mediaPlayer.setOnErrorListener(new ErrorListener(callback, 1));

				} catch (IOException e) {
					e.printStackTrace();
					// The callback is cast to WaveSpeakWidget, so a callback of any other type
					// throws ClassCastException here.
					if (callback != null)
						 ((WaveSpeakWidget)callback).onSpeechError();
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (callback != null)
					 ((WaveSpeakWidget)callback).onSpeechError();
			}
	}

	public final void requestSpeech(Context context, String text, String languageCodes,
			final SpeakCallback callback) {

         if(mediaPlayer != null)mediaPlayer.reset();
		
		String query = null;
		try {
			// Encoding makes spaces and reserved characters fit the query string, e.g. "a b&c"
			// becomes "a+b%26c".
			query = "&q=" + URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String baseUrl = "https://translate.google.com/translate_tts?ie=UTF-8" + query + "&tl=" + languageCodes + "&client=tw-ob";

		lastRequest = new ByteRequest(
				baseUrl,
				new ResponseCallback(this, context, callback, 6),
				new ErrorCallback(callback, 15));

		// With no queue, the request is built and kept in lastRequest but never sent.
		if(requestQueue != null)requestQueue.add(lastRequest);
	}

	/**
	 * Stops and resets the player, then puts the widget back into its idle state.
	 */
	public final void stop() {
		if (mediaPlayer != null) {

			mediaPlayer.stop();
			mediaPlayer.reset();

		}
		if (callback != null) {
			// Assumes the callback is a WaveSpeakWidget, and puts its play button back.
			WaveSpeakWidget sp = (WaveSpeakWidget)callback;				
				sp.isSpeaking = false;
				sp.speakButton.setVisibility(View.VISIBLE);
				sp.speakButton.setImageResource(sp.playIcon);				
				if(sp.hideWaveOnStop)	sp.progressView.setVisibility(View.GONE);

		}
		// Discards the unsent remainder of a long text.
		pendingText = null;
	}

	/**
	 * Requests at most the first 199 characters; the rest is kept in pendingText.
	 */
	public final void speak(Context applicationContext, String text,
			String languageCodes, SpeakCallback speakCallback) {

		this.language = languageCodes;
		this.pendingText = text;

		// For a 450-character text, characters 0 to 198 are requested and pendingText keeps the
		// other 251.
		if (text.length() > 199) {
			String firstPart = text.substring(0, 199);
			pendingText = text.substring(199);
			requestSpeech(applicationContext, firstPart, languageCodes, speakCallback);
		} else {
			requestSpeech(applicationContext, text, languageCodes,
					speakCallback);
			pendingText = null;
		}

	}

	@Override
	public final void onDestroyed() {
		// Unlike onPaused, this leaves the last request uncancelled.
		if (mediaPlayer != null)mediaPlayer.reset();
	}

	@Override
	public final void onPaused() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			if(lastRequest != null)lastRequest.cancel();
		}
	}

	@Override
	public final void onResume() {
	}

}
