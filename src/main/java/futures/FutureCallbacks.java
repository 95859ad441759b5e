package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class FutureCallbacks {
    /** Hands the future's value or failure to the completer once it is done. */
    public static void propagate(boolean cancelInput, ListenableFuture future, Completer completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }
}
