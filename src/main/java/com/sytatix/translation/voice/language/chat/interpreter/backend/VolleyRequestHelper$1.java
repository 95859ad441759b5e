package com.sytatix.translation.voice.language.chat.interpreter.backend;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This anonymous subclass keeps the generic List<Object> type available to Gson at runtime.
 */
public class VolleyRequestHelper$1 extends TypeToken<List<Object>> {
}
