/*
 * Sends a translation as a GET request on one Volley queue shared by all view models and routes
 * its outcome through TranslateResponseListener. The callback is stored on the view model and read
 * only when the response arrives. Calling translate again before an earlier response returns
 * therefore sends that earlier result to the newer callback.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;

public class TranslationViewModel extends ViewModel {
    public TranslationCallback callback;
    public RequestQueue requestQueue;

    public final void translate(Context context, String sourceLang, String targetLang, String text, TranslationCallback translationCallback) {
        RequestQueue requestQueue;
        // The queue is built once under the JsBridge class lock. It is stored in the shared
        // RequestQueueProvider holder as well as in this view model.
        synchronized (JsBridge.class) {
            JsBridge jsBridge = RequestQueueProvider.queueBox;
            if (jsBridge.target == null) {
                // The application context keeps this long-lived queue from holding on to an
                // Activity.
                jsBridge.target = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) null);
            }
            requestQueue = (RequestQueue) jsBridge.target;
        }
        this.requestQueue = requestQueue;
        this.callback = translationCallback;
        String query = "";
        try {
            // Only the text is URL-encoded: with en, fr and hi there, the query becomes
            // &sl=en&tl=fr&dt=t&q=hi+there. If encoding throws, the query stays empty.
            query = "&sl=" + sourceLang + "&tl=" + targetLang + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = com.mbridge.msdk.foundation.d.a.b_2.j("https://translate.googleapis.com/translate_a/single?client=gtx", query);
        TranslateRequest request = new TranslateRequest(Request.Method.GET, url, new TranslateResponseListener(this), new TranslateResponseListener(this));
        this.requestQueue.add(request);
    }
}
