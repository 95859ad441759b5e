/*
 * Serializable holder for a single mutable text string.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import java.io.Serializable;

public final class TextHolder implements Serializable {
    public String text;
}
