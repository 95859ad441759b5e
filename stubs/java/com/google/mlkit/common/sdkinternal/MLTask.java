// Stand-in for ML Kit text recognition (com.google.mlkit:common, vision-common, text-recognition: the served classes lack the members the app calls (its shrinker's names) and recognise in native code): recognition by Debian tesseract-ocr (standin.ocr.Tesseract).
// ML Kit's task runner: runs a call on an executor and completes a Task with its result.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class MLTask {
    /** callAfterLoad(executor, callable, token), under ML Kit's obfuscated member name. */
    public <T> Task<T> c(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            if (token.isCancellationRequested()) {
                source.setException(new MlKitException("Operation cancelled", MlKitException.CANCELLED));
                return;
            }
            try {
                source.setResult(callable.call());
            } catch (MlKitException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks",
                        MlKitException.INTERNAL, e));
            }
        });
        return source.getTask();
    }
}
