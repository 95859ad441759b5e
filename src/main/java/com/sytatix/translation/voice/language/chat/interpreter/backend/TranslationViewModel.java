package com.sytatix.translation.voice.language.chat.interpreter.backend;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.proto.j1_2;

import java.net.URLEncoder;

import q3.r_2;

public class TranslationViewModel extends ViewModel {
    public TranslationCallback callback;
    public r_2 requestQueue;

    public final void translate(Context context, String str, String str2, String str3, TranslationCallback translationCallback) {
        r_2 requestQueue;
        // The queue is built under the JsBridge class lock. It is stored in the shared
        // RequestQueueProvider holder as well as in this view model.
        synchronized (JsBridge.class) {
            JsBridge jsBridge = RequestQueueProvider.queueBox;
            requestQueue = j1_2.s(context.getApplicationContext(), null);
            jsBridge.target = requestQueue;
        }
        this.requestQueue = requestQueue;
        this.callback = translationCallback;
        String str4 = "";
        try {
            // Only the text is URL-encoded, and the language codes go in as given. If encoding
            // throws, the query part stays empty.
            str4 = "&sl=" + str + "&tl=" + str2 + "&dt=t&q=" + URLEncoder.encode(str3, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = com.mbridge.msdk.foundation.d.a.b_2.j("https://translate.googleapis.com/translate_a/single?client=gtx", str4);
        // The same listener class handles both the success and the error outcome.
        TranslateRequest request = new TranslateRequest(0, url, new TranslateResponseListener(this), new TranslateResponseListener(this));
        this.requestQueue.a(request);
    }
}
