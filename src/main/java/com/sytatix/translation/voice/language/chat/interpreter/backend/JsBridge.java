package com.sytatix.translation.voice.language.chat.interpreter.backend;

import com.android.volley.RequestQueue;

/** Holder for the request queue TranslationViewModel builds (RequestQueueProvider.queueBox). */
public final class JsBridge {
    public RequestQueue target;
}
