/*
 * Forwards both results of a word lookup unchanged to the wrapped WordCallback, so one handler can
 * be passed where another callback is expected.
 */
package dictionary.search;

import kotlin.jvm.internal.Intrinsics;

import dictionary.callback.WordCallback;
import dictionary.model.ApiResponse;

public final class DelegatingCallback
        implements WordCallback
{
    public final WordCallback delegate;

    public DelegatingCallback(WordCallback dictionaryResponseHandler)
    {
        delegate = dictionaryResponseHandler;
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse)
    {
        delegate.onSuccess(apiResponse);
    }

    @Override
    public final void onError(String error)
    {
        // A null error fails here with an exception before the delegate sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        delegate.onError(error);
    }
}
