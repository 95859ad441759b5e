package app.spellcheck;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the text to LanguageTool's /v2/check (American English); the answer is the JSON that
 * com.api.grammar_checker.model.response_model reads.
 */
public final class SpellCheckRequest extends StringRequest {
    public static final String URL = "https://api.languagetool.org/v2/check";

    private final String text;

    public SpellCheckRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String text) {
        super(1, URL, listener, errorListener);
        this.text = text;
        // the first check of a fresh server takes seconds
        setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("language", "en-US");
        return params;
    }
}
