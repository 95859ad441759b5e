package volley.response;

import api.ApiListener;

import callbacks.ApiCallback;

import dictionary.model.ApiResult;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

public final class VolleyResponseListener implements ErrorListener, ResponseListener {
    public final ApiListener listener;

    public VolleyResponseListener(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        ApiListener listener = this.listener;
        // The suffix is joined straight onto the message with no separator. A null message becomes
        // the text "null" before it.
        listener.onError(error.getMessage() + "volley Request error");
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String. Any other type throws ClassCastException here.
        String body = (String) response;
        ApiListener listener = this.listener;
        listener.onSuccess(new ApiResult(body.toString()));
    }
}
