package com.sytatix.translation.voice.language.chat.interpreter.backend;

/**
 * Mutable holder for one translation; each string stays null until set.
 */
public final class TextRecord {
  public int status;
  public String original;
  public String translated;
  public String sourceLanguage;
  public String pronunciation;
  public String targetLanguage;
}
