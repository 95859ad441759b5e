package com.tortator.dictionary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

import com.tortator.dictionary.database.AppDatabase;
import com.tortator.dictionary.database.DataEntity;
import com.tortator.dictionary.database.DatabaseClient;
import com.tortator.dictionary.model.entry_model;
import com.tortator.dictionary.repository.DictionaryRepository;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Requests dictionary data for a word and reports the parsed result
 */
@Keep
public class DictionaryDataRequest {
    /**
     * One queue, built from the application context on the first request, serves every request.
     */
    private static RequestQueue queue;

    /**
     * Receives the result of a DictionaryDataRequest
     */
    public interface OnDictionaryResultListener {

        /**
         * Will be call when responce is fine and parsed successfully
         *
         * @param dictionaryResult repository class for the result that contains some variables and methods to extract the dictionary data
         */
        void onSuccess(DictionaryRepository dictionaryResult);

        /**
         * will be call when failed to get data
         *
         * @param errorMessage Error Message
         */
        void onError(String errorMessage);
    }

    /**
     * Stays null when the constructor returns early, which is why the callbacks check it first.
     */
    private OnDictionaryResultListener mListener;

    /**
     * @param context          Context Passed to Volley Library
     * @param url              url to request
     * @param search           Word to look up; it is URL-encoded here and used as the cache key
     * @param isCacheAvailable whether a cached result may be used
     * @param mOnLogListener   Event Listener of this class
     */

    public DictionaryDataRequest(Context context, String url, String search, boolean isCacheAvailable, OnDictionaryResultListener mOnLogListener) {

        // Without a listener there is nowhere to report results, so no work starts.
        if (mOnLogListener == null) {
            // mOnLogListener is not Supplied to Constructor
            return;
        }
        // A null context returns silently and the listener is never told.
        if (context == null) {
            return;
        }
        mListener = mOnLogListener;
        // Empty input is reported on the caller's thread, while other outcomes are posted to the
        // main thread.
        if (search == null || search.isEmpty()) {
            mListener.onError("Input is empty");
            return;
        }
        // URL-encodes the word with UTF-8, which Java always supports; "ice cream" becomes
        // "ice+cream".
        try {
            search = URLEncoder.encode(search, "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // Effectively final copy so the lambdas below can capture it.
        String finalSearch = search;
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        Log.d("dictionary_url", url);
        // Room queries must not run on the main thread, so the cache lookup runs on an executor.
        ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();
        cacheExecutor.execute(() -> {
            AppDatabase database = DatabaseClient.getInstance(context).getAppDatabase();
            // The cache key is the encoded, trimmed word, the same key written on insert below.
            DataEntity data = database.dataDao().findByWord(finalSearch.trim());
            // When isCacheAvailable is false, a cached row is ignored and the response inserts
            // another row for the same word.
            if (data != null && isCacheAvailable) {
                parseData(data.getData());
            } else {
                // 0 selects GET, as in Volley's Request.Method constants.
                StringRequest request = new StringRequest(Request.Method.GET, url, new Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // Drops the first four characters before caching and parsing, so cache
                        // hits parse the same form. A body shorter than four characters throws
                        // StringIndexOutOfBoundsException here.
                        String trimResponse = response.substring(4);
                        // The insert runs on its own executor, so caching does not delay parsing,
                        // and the two are not ordered.
                        ExecutorService insertExecutor = Executors.newSingleThreadExecutor();
                        insertExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // With id 0, the autoincrement key assigns a new id.
                                database.dataDao().insert(new DataEntity(0, finalSearch.trim(), trimResponse));
                            }
                        });
                        insertExecutor.shutdown();
                        parseData(trimResponse);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        if (mListener == null) {
                            // mOnLogListener is not Supplied to Constructor
                            return;
                        }
                        // A null error is dropped and the listener gets no callback.
                        if (error == null) {
                            return;
                        }
                        // Posted so the listener runs on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty error message falls back to a fixed text.
                                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                                    mListener.onError(error.getMessage());
                                } else {
                                    mListener.onError("No definition found");
                                }
                            }
                        });
                    }
                }) {
                    // Sent with the request: a desktop browser User-Agent and accept list, plus a
                    // JSON content type.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Safari/537.36");
                        params.put("content-type", "application/json; charset=utf-8");
                        params.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                        return params;
                    }
                };
                queue.add(request);
            }
        });
        cacheExecutor.shutdown();
    }

    /**
     * Notify DictionaryDataRequest OnDictionaryResultListener about No definition Found
     *
     * @param request DictionaryDataRequest Instance
     */
    public static void reportNoDefinition(DictionaryDataRequest request) {
        // Calls the listener on the caller's thread; the request must have been built with a
        // listener.
        request.notifyNoDefinition();
    }

    /**
     * Notify DictionaryDataRequest OnDictionaryResultListener about JSON parse error
     *
     * @param request   DictionaryDataRequest Instance
     * @param exception Exception
     */
    public static void reportParseError(DictionaryDataRequest request, JSONException exception) {
        // Calls the listener on the caller's thread; the request must have been built with a
        // listener.
        request.notifyParseError(exception);
    }

    /**
     * This function will parse response string that we get from web server.
     *
     * @param response Response String
     */
    private void parseData(String response) {
        try {
            JSONObject chunk = new JSONObject(response);
            // Any missing key along feature-callback, payload and single_results throws
            // JSONException, which is reported as a parse error.
            JSONArray arr = chunk.getJSONObject("feature-callback").getJSONObject("payload").getJSONArray("single_results");
            // Only index 2 is read, so arrays of length 0 to 2 mean no definition.
            if (arr.length() > 2) {
                JSONObject entry = null;
                // A missing entry is logged and becomes a null result rather than a parse error.
                try {
                    entry = arr.getJSONObject(2).getJSONObject("entry");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Gson mapper = new Gson();
                // An anonymous subclass keeps the generic type for the mapper.
                Type type = new TypeToken<entry_model>() {
                }.getType();
                // With no entry, the repository is built from null.
                entry_model result = entry != null ? (entry_model) mapper.fromJson(entry.toString(), TypeToken.get(type)) : null;
                DictionaryRepository dictionaryResult = new DictionaryRepository(result);
                // Read here, before posting, so the main-thread check only compares strings.
                String origin = dictionaryResult.getOrigin();
                String phoneticText = dictionaryResult.getPhoneticText();
                String playbackUrl = dictionaryResult.getPhoneticUrl();
                if (mListener == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Success needs at least one of origin, phonetic text or playback URL to be
                    // non-empty.
                    if (origin.isEmpty() && phoneticText.isEmpty() && playbackUrl.isEmpty()) {
                        mListener.onError("No Definition found");
                    } else {
                        mListener.onSuccess(dictionaryResult);
                    }
                });
            } else {
                if (mListener == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(this::notifyNoDefinition);
            }
        } catch (JSONException e) {
            if (mListener == null) {
                return;
            }
            // The caught exception is captured and its message reported on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> notifyParseError(e));

        }
    }

    /**
     * Makes the OnDictionaryResultListener Instance to notify the listener for an Exception
     */
    private void notifyParseError(JSONException exception) {
        // A missing key, for example, produces a message starting "Unexpected Result: ".
        mListener.onError("Unexpected Result: " + exception.getMessage());
    }

    /**
     * Makes the OnDictionaryResultListener Instance to notify the listener that there is no definition found in the Response
     */
    private void notifyNoDefinition() {
        mListener.onError("No Definition found");
    }
}
