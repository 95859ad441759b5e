/*
 * Captures the generic type List<Object> at runtime for Gson by subclassing TypeToken.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class VolleyRequestHelper$2 extends TypeToken<List<Object>> {
}
