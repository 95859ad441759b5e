/*
 * One object serves as both the success and the error listener of a request. It reaches the result
 * screen through trackInfo.callback, which must be a WrapperAdapter for the cast in onResponse to
 * succeed.
 */
package app.spellcheck;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.api.grammar_checker.model.response_model;
import com.google.gson.Gson;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import app.speech.TrackInfo;

/**
 * Turns the LanguageTool answer into a response_model for the check's callback. A failed check
 * is only logged.
 */
public final class SpellCheckListener implements Response.Listener<String>, Response.ErrorListener {
    public final TrackInfo trackInfo;

    public SpellCheckListener(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public void onResponse(String response) {
        response_model model = new Gson().fromJson(response, response_model.class);
        // A null model, or one with no matches list, is dropped without notice, so the callback
        // only sees models whose matches are non-null, though possibly empty.
        if (model != null && model.getMatches() != null) {
            ((WrapperAdapter) trackInfo.callback).showGrammarResult(model);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
