/*
 * Bundles several small deferred jobs into one Runnable that is picked by kind and acts on target:
 * kinds 0 and 1 hide a native ad view, 2 pops a CropFragment off its parent back stack, 3 hides a
 * dictionary progress bar, 5 drives a DelayScheduler wait loop, and every other kind trims and
 * possibly rebuilds a FileJournal. Target has to be the type that its kind expects, or the cast
 * throws.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import app.ads.AdHandler;
import app.camera.CropFragment;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;
import errors.ExceptionReporter;
import dictionary.ui.DictionaryFragment;
import scheduling.DelayScheduler;
import sink.ErrorSink;
import sink.ErrorSinkWrapper;
import sink.LogConstants;
import storage.FileJournal;
import ui.binding.NativeLargeAdBinding;

import java.io.IOException;
import java.util.logging.Logger;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(Object host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WrapperAdapter activity = (WrapperAdapter) this.target;
                ((SplashActivity) activity.target).binding.nativeAd.setVisibility(View.GONE);
                return;
            }
            case 1: {
                AdHandler controller = (AdHandler) this.target;
                ((NativeLargeAdBinding) controller.holder).native_ad.setVisibility(View.GONE);
                return;
            }
            case 2: {
                CropFragment fragment = (CropFragment) this.target;
                try {
                    // The fragment may already be detached when the job runs, so the pop happens
                    // only while it is still added and has an activity and a context.
                    if (fragment.getActivity() != null && fragment.getContext() != null && fragment.isAdded()) {
                        FragmentManager fm = fragment.getParentFragmentManager();
                        fm.popBackStack();
                    }
                } catch (Exception e) {
                    // The exception is turned into a message starting with "ignore" and printed;
                    // it is never rethrown.
                    String message = com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore"));
                    (new ExceptionReporter(message)).printStackTrace();
                }
                return;
            }
            case 3: {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
                return;
            }
            case 5: {
                this.awaitNextDelay();
                return;
            }
            default: {
                FileJournal journal = (FileJournal) this.target;
                // The journal's monitor is held for the whole trim and rebuild, so these run as
                // one step with respect to other code that synchronizes on the same journal.
                synchronized (journal) {
                    FileJournal target = (FileJournal) this.target;
                    // The job runs only when the journal is initialized and not closed; the
                    // non-short-circuit | gives the same result as || here.
                    if (!(!target.initialized | target.closed)) {
                        try {
                            target.trim();
                        } catch (IOException e) {
                            FileJournal t = (FileJournal) this.target;
                            // A failed trim only sets a flag, and the rebuild check still runs
                            // afterwards.
                            t.trimFailed = true;
                        }

                        try {
                            if (target.needsRebuild()) {
                                target.rebuild();
                                // opCount restarts from zero once a rebuild has succeeded.
                                target.opCount = 0;
                            }
                        } catch (IOException e) {
                            FileJournal t = (FileJournal) this.target;
                            t.rebuildFailed = true;
                            Logger logger = LogConstants.logger;
                            ErrorSink sink = new ErrorSink();
                            // After a failed rebuild, writer is replaced with a wrapper around a
                            // new ErrorSink, and rebuildFailed records the failure.
                            t.writer = new ErrorSinkWrapper(sink);
                        }
                    }
                }
            }
        }
    }

    // Waits until the scheduler reports no further delay (-1)
    private void awaitNextDelay() {
        DelayScheduler scheduler;
        do {
            // The delay is in nanoseconds, measured against System.nanoTime.
            long delay = ((DelayScheduler) this.target).nextDelay(System.nanoTime());
            if (delay == -1L) {
                break;
            }

            // A delay of 0 asks again right away without waiting.
            if (delay > 0L) {
                // Object.wait takes milliseconds plus 0–999999 extra nanoseconds, so 2,500,000 ns
                // becomes 2 ms plus 500,000 ns.
                long ms = delay / 1000000L;

                long nanosPerMilli = 1000000L;
                delay -= nanosPerMilli * ms;

                scheduler = (DelayScheduler) this.target;

                // wait requires holding the scheduler's monitor; other code can end a wait early
                // by calling notify on it, and interrupts are swallowed so the loop goes on.
                synchronized (scheduler) {
                    try {
                        ((DelayScheduler) this.target).wait(ms, (int) delay);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        } while (true);

    }


}
