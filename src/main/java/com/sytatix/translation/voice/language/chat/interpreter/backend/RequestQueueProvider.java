/*
 * Holds the single static JsBridge that TranslationViewModel fills with a Volley request queue.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

public abstract class RequestQueueProvider {
    public static final JsBridge queueBox = new JsBridge();
}
