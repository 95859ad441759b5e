package dictionary.callback;

import dictionary.model.ApiResponse;

/** Outcome of a dictionary word request: the raw response body, or an error text. */
public interface WordCallback {
    void onSuccess(ApiResponse apiResponse);

    void onError(String error);
}
