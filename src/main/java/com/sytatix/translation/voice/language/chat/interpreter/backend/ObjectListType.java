package com.sytatix.translation.voice.language.chat.interpreter.backend;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This subclass keeps the generic List<Object> type available to Gson at runtime.
 */
public class ObjectListType extends TypeToken<List<Object>> {
}
