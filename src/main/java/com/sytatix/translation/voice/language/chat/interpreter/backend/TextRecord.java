/*
 * Plain mutable record that pairs a source and target text with their languages, an id and a date
 * string.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

public final class TextRecord {
  public int id;
  public String sourceText;
  public String targetText;
  public String sourceLanguage;
  public String date;
  public String targetLanguage;
}
