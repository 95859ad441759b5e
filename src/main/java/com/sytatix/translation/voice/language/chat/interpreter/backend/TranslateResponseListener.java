/*
 * Receives the outcome of a translate request and reports it through the view model. A successful
 * body goes to a ParseResponseTask on a new single-thread executor, along with a Handler bound to
 * the main looper. Parsing therefore runs off the thread Volley delivers responses on. Each error
 * produces exactly one message to the view model's callback.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import tasks.ParseResponseTask;

public final class TranslateResponseListener implements Response.Listener, Response.ErrorListener {
    public final TranslationViewModel viewModel;

    public TranslateResponseListener(TranslationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        TranslationViewModel translationViewModel = this.viewModel;
        boolean handled = false;
        if (volleyError != null) {
            // Only ServerError errors that carry a network response get a message chosen by status
            // code. Everything else falls through to the generic message.
            if (volleyError instanceof ServerError) {
                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) {
                    int statusCode = networkResponse.statusCode;
                    // A ServerError with status 429 gives the rate message. A status of 500
                    // matches no branch and ends with the generic message, as does a timeout
                    // reported as a different error type.
                    if (statusCode == 429) {
                        translationViewModel.callback.showError("Too many request in very short time");
                        handled = true;
                    } else if (statusCode == 5000) {
                        translationViewModel.callback.showError("Connection time out");
                        handled = true;
                    } else if (statusCode == 408) {
                        translationViewModel.callback.showError("Request time out");
                        handled = true;
                    }
                }
            }
        }
        if (handled) {
            return;
        }
        translationViewModel.callback.showError("Some thing went wrong");
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ParseResponseTask(this.viewModel, body, new Handler(Looper.getMainLooper()), 7));
        // shutdown accepts no further tasks but lets the submitted one finish, after which the
        // executor's thread ends. A new executor is created for each response.
        executor.shutdown();
    }
}
