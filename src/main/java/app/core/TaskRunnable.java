/*
 * Packs a small job into a Runnable: an int selects a switch branch, and two untyped slots carry
 * that branch's inputs. Each branch casts the slots to the types it needs, so a mismatched pairing
 * fails with ClassCastException only when run executes. One constructor takes (type, first,
 * second), another takes them reversed as (second, first, type), and a third fixes the type to
 * WebView destruction. Branches relay future results to callbacks, drive activity recreation by
 * reflection, drain cleanup references, delete files and move a pager. toString describes only the
 * two callback-relaying types.
 */
package app.core;

import android.app.Application;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;


import app.activity.ActivityCallbacks;
import app.activity.ActivityRecreator;
import app.async.PendingFuture;
import app.async.ResultCallback;
import app.cleanup.CleanupRef;
import app.common.ActionBarPopupWindowLayout;
import app.common.DropDownListView;
import app.common.ReleaseTracker;
import app.constraints.ListenerEntry;
import app.events.Cancellable;
import app.events.EventQueue;
import app.executor.ExecutorTask;
import app.futures.FutureCallback;
import app.futures.FutureUtils;
import app.futures.ResolvableFuture;
import app.helpers.FutureHelper;
import app.database.LanguageDataLoader;
import app.strings.ToStringHelper;
import app.strings.ValueHolder;
import app.tasks.Releasable;
import app.trackers.ValueTracker;
import app.web.WebViewHolder;

import com.api.grammar_checker.GrammarEditText;
import com.api.grammar_checker.model.Matches;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks, selected by {@link #type}, on its two arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values without a case, such as 7, 10, 19 or anything above 28, fall to default, which casts
     * second to Exception.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Argument order is type, first, second; compare the reversed constructor further down.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        // Used only as the loop index in the directory-clearing branch.
        int i = 0;
        switch (this.type) {
            case 0:
                // Here first is the popup holder and second is the popup to show; any existing
                // drop-down is dismissed through its layout before anything else.
                PopupHolder popupHolder = (PopupHolder) this.first;
                DropDownListView dropDownListView = popupHolder.popup;
                if (dropDownListView != null) {
                    ActionBarPopupWindowLayout popupLayout = dropDownListView.layout;
                    if (popupLayout != null) {
                        popupLayout.onDismiss(dropDownListView);
                    }
                }
                // The popup is shown only while this view is attached to a window (it has a window
                // token). If the popup is already showing, it is just recorded as active.
                // Otherwise it is shown at 0,0, but only when it has a popupView.
                View view = (View) popupHolder.backButton;
                if (view != null && view.getWindowToken() != null) {
                    JsBridge jsBridge = (JsBridge) this.second;
                    if (jsBridge.isShowing()) {
                        popupHolder.activePopup = (JsBridge) this.second;
                    } else if (jsBridge.popupView != null) {
                        jsBridge.show(0, 0, false, false);
                        popupHolder.activePopup = (JsBridge) this.second;
                    }
                }
                // Cleared on every path, whether or not a popup was shown.
                popupHolder.pendingOpen = null;
                return;
            case 1:
                ((Runnable) this.second).run();
                return;
            case 2:
                try {
                    ResolvableFuture resolvableFuture = (ResolvableFuture) this.first;
                    // Reads second's result and passes it to first's completer. If the completer
                    // is null, the value is dropped. Cancellation becomes cancel(false), and an
                    // execution failure passes its cause.
                    Object uninterruptibly = FutureUtils.getUninterruptibly((PendingFuture) this.second);
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = resolvableFuture.completer;
                    if (completer != null) {
                        completer.set(uninterruptibly);
                    }
                } catch (CancellationException unused) {
                    ((ResolvableFuture) this.first).cancel(false);
                } catch (ExecutionException e) {
                    ResolvableFuture resolvableFuture2 = (ResolvableFuture) this.first;
                    Throwable cause = e.getCause();
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer failedCompleter = resolvableFuture2.completer;
                    if (failedCompleter != null) {
                        failedCompleter.setException(cause);
                    }
                } finally {
                    ((ResolvableFuture) this.first).task = null;
                }
                return;
            case 3:
                Object doneValue;
                // A value, a wrapped failure's cause, or a raw Error/RuntimeException is routed to
                // first. onSuccess runs outside the try, so anything it throws is not turned into
                // onFailure.
                try {
                    doneValue = FutureUtils.getDone((Future) this.second);
                } catch (ExecutionException e3) {
                    ((FutureCallback) this.first).onFailure(e3.getCause());
                    return;
                } catch (Error | RuntimeException e4) {
                    ((FutureCallback) this.first).onFailure(e4);
                    return;
                }
                ((FutureCallback) this.first).onSuccess(doneValue);
                return;
            // Stores first into the callbacks' activity field.
            case 4:
                ((ActivityCallbacks) this.second).activity = this.first;
                return;
            case 5:
                ((Application) this.second).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.first);
                return;
            case 6:
                Object activity = this.first;
                try {
                    // Prefers the three-argument stop method when it was found, passing false and
                    // a fixed reason. Otherwise it uses the two-argument one, which is then
                    // assumed to be non-null.
                    Method method = ActivityRecreator.stopActivityWithReason;
                    if (method != null) {
                        method.invoke(this.second, activity, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.stopActivity.invoke(this.second, activity, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e5) {
                    // Only a plain RuntimeException (not a subclass) whose message starts with
                    // "Unable to stop" is rethrown; other RuntimeExceptions are swallowed.
                    // Exceptions thrown inside the invoked method arrive wrapped in
                    // InvocationTargetException, so they reach the logging branch below.
                    if (e5.getClass() != RuntimeException.class || e5.getMessage() == null || !e5.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e5;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 8:
                // Each entry first stores the tracker's current lastValue and then dispatches it
                // with its own key. lastValue is read afresh for every entry.
                for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.second) {
                    Object lastValue = listenerEntry.value = ((ValueTracker) this.first).lastValue;
                    listenerEntry.dispatch(listenerEntry.key, lastValue);
                }
                return;
            case 9:
                // second is released in finally, so release happens even when first throws, and
                // that exception still propagates.
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    ((Releasable) this.second).release();
                }
            case 11:
                // If put is interrupted, the interrupt flag is restored and the event is not
                // queued.
                try {
                    ((EventQueue) this.first).queue.put((Cancellable) this.second);
                    return;
                } catch (InterruptedException unused2) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 12:
                GrammarEditText grammarEditText = (GrammarEditText) this.first;
                int offset = ((Matches) this.second).getOffset();
                // Moves the caret to the end of the match: for example, offset 4 and length 3 give
                // selection 7.
                grammarEditText.setSelection(((Matches) this.second).getLength() + offset);
                return;
            case 13:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to the current thread and
                // stays in force after second returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.second).run();
                return;
            case 14:
                ExecutorTask executorTask = (ExecutorTask) this.first;
                // With enforceNetwork set, any network access on this thread kills the process
                // (penaltyDeath). The policy stays on the thread afterward.
                if (executorTask.enforceNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.second).run();
                    return;
                } catch (Throwable th2) {
                    // The loader kind decides what happens to a throwable. Kind 16 swallows it.
                    // Kind 17 logs it only when error level (6) is loggable for that tag. Any
                    // other kind wraps it in a RuntimeException and rethrows it.
                    switch (((LanguageDataLoader) executorTask.loader).kind) {
                        case 16:
                            return;
                        case 17:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", th2);
                                return;
                            }
                            return;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th2);
                    }
                }
            case 15:
                Object futureValue;
                try {
                    // Works like the FutureCallback branch, but reads through FutureHelper and
                    // reports to a ResultCallback.
                    futureValue = FutureHelper.getUninterruptibly((Future) this.second);
                } catch (ExecutionException e6) {
                    ((ResultCallback) this.first).onFailure(e6.getCause());
                    return;
                } catch (Error | RuntimeException e7) {
                    ((ResultCallback) this.first).onFailure(e7);
                    return;
                }
                ((ResultCallback) this.first).onSuccess(futureValue);
                return;
            case 16:
                Set set = (Set) this.first;
                ReferenceQueue referenceQueue = (ReferenceQueue) this.second;
                // Blocks on the queue until the set is empty; if it never empties, this thread
                // never returns. Interrupts are ignored and the loop continues.
                while (!set.isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
                        // Cleanup runs only when removal from the registry succeeds, so a
                        // reference dequeued twice or already removed is not cleaned again. The
                        // reference is cleared before its cleanup runs.
                        if (cleanupRef.registry.remove(cleanupRef)) {
                            cleanupRef.clear();
                            cleanupRef.cleanup.run();
                        }
                    } catch (InterruptedException unused3) {
                    }
                }
                return;
            case 17:
                Object callResult;
                try {
                    // An MlKitException is passed to first unchanged. Any other Exception is
                    // wrapped in a new MlKitException with code 13. Errors are not caught.
                    callResult = ((Callable) this.second).call();
                } catch (MlKitException e8) {
                    ((TaskCompletionSource) this.first).setException(e8);
                    return;
                } catch (Exception e9) {
                    ((TaskCompletionSource) this.first).setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e9));
                    return;
                }
                ((TaskCompletionSource) this.first).setResult(callResult);
                return;
            case 18:
                ReleaseTracker releaseTracker = (ReleaseTracker) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                // checkState throws when the count drops below zero. For example, 1 becomes 0,
                // which calls finish and resets released to false; 0 becomes -1, which throws
                // before the result is set.
                int decrementAndGet = releaseTracker.remaining.decrementAndGet();
                if (decrementAndGet < 0) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z);
                if (decrementAndGet == 0) {
                    releaseTracker.finish();
                    releaseTracker.released.set(false);
                }
                // Reached only when the count was valid; completes first with a null result.
                taskCompletionSource.setResult(null);
                return;
            // second is the WebView that the WebViewHolder constructor took from the holder.
            case 20:
                ((WebView) this.second).destroy();
                return;
            case 21:
                // list() returns null when the path is not a readable directory, and then nothing
                // happens. delete results are ignored, and non-empty subdirectories are not
                // removed.
                String[] list = ((File) this.second).list();
                if (list != null) {
                    int length = list.length;
                    while (i < length) {
                        new File((File) this.second, list[i]).delete();
                        i++;
                    }
                    return;
                }
                return;
            // Cases 22 to 26 all jump the pager to page 0 without a smooth scroll.
            case 22:
                ((MainActivity) this.second).binding.viewPager.setCurrentItem(0, false);
                return;
            case 23:
                ((MainActivity) this.second).binding.viewPager.setCurrentItem(0, false);
                return;
            case 24:
                ((MainActivity) this.second).binding.viewPager.setCurrentItem(0, false);
                return;
            case 25:
                ((MainActivity) this.second).binding.viewPager.setCurrentItem(0, false);
                return;
            case 26:
                ((MainActivity) this.second).binding.viewPager.setCurrentItem(0, false);
                return;
            case 27:
                com.mbridge.msdk.foundation.d.a.b_2.p(this.second);
                throw null;
            case 28:
                // Always throws, naming the message's what code.
                throw new AssertionError("Unknown handler message received: " + ((Message) this.second).what);
            default:
                // Also reached by the unused type numbers listed at the field.
                throw new RuntimeException((Exception) this.second);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Types 3 and 15 add the callback to the text; every other type uses Object's default.
        int i = this.type;
        Object obj = this.first;
        if (i != 3) {
            if (i != 15) {
                return super.toString();
            }
            ToStringHelper toStringHelper = new ToStringHelper(TaskRunnable.class.getSimpleName());
            ResultCallback resultCallback = (ResultCallback) obj;
            ValueHolder valueHolder = new ValueHolder();
            // Appends one unnamed value holder to the helper's linked list by advancing its tail.
            toStringHelper.tail.next = valueHolder;
            toStringHelper.tail = valueHolder;
            valueHolder.value = resultCallback;
            return toStringHelper.toString();
        }
        // Produces the simple class name, a comma, and the callback's own string.
        return TaskRunnable.class.getSimpleName() + "," + ((FutureCallback) obj);
    }

    /**
     * Note the reversed order: second comes first and the type comes last.
     */
    public TaskRunnable(Object obj2, Object obj, int i) {
        this.type = i;
        this.second = obj2;
        this.first = obj;
    }

    /**
     * Fixes the type to 20, so run destroys the holder's WebView.
     */
    public TaskRunnable(WebViewHolder webViewHolder) {
        this.type = 20;
        this.first = webViewHolder;
        this.second = webViewHolder.webView;
    }
}
