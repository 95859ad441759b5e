/*
 * Runs one of many unrelated UI and concurrency actions on target, chosen by kind, so a single
 * Runnable type can be posted to handlers, views and executors. Each branch casts target to the
 * type that kind expects, so a mismatched pair fails with ClassCastException. Kind 6 and the
 * public drainQueue share a SequentialExecutor's queue lock and state field, which the code sets
 * to 4 while draining and to 1 once it stops. Kind 9 reposts itself each animation frame while its
 * AutoScroller keeps animating, and kind 23 loops until its thread is interrupted.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import co.lujun.androidtagview.TagContainerLayout
import com.api.grammar_checker.GrammarEditText
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter
import app.scan.CompositeCallback
import app.ui.TimerCallback
import app.core.HoverListView
import autoscroll.AutoScroller
import cache.ActiveReferences
import cache.TrackedReference
import concurrent.RemovableRunnable
import concurrent.SequentialExecutor
import dispatch.DelegatingAction
import drag.DragTracker
import drawable.FrameDrawable
import holder.ClearableHolder
import menu.MenuModel
import support.Logger
import tagview.TagItemView
import java.util.concurrent.Future

// Runnable whose action is chosen by [kind]; [target] is the object it acts on.
class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        // Kinds with no branch of their own, such as 3, 12 to 16, 22 and 24 to 26, go to the else
        // branch, which expects a FragmentHolder.
        when (kind) {
            0 -> {
                target as MenuPanelHost
                val cb = target.windowCallback
                val menu = target.obtainMenu()
                val mb = menu as? MenuModel
                // Change dispatch is stopped before the menu is cleared and refilled, and the
                // finally block restarts it even if a callback throws; a menu that is not a
                // MenuModel skips both steps.
                mb?.stopDispatchingChanges()
                try {
                    menu.clear()
                    // If the callback declines to create panel 0 (onPreparePanel is then not
                    // called) or declines to prepare it, the menu is cleared again so no partly
                    // built items remain.
                    if (!cb.onCreatePanelMenu(0, menu) || !cb.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    if (mb != null) mb.startDispatchingChanges()
                }
            }
            1 -> {
                target as FrameDrawable
                target.animate(true)
                target.invalidateSelf()
            }
            2 -> {
                target as HoverListView
                target.pendingHoverResolver = null
                target.drawableStateChanged()
            }
            4 -> {
                target as Toolbar
                target.showOverflowMenu()
            }
            5 -> {
                target as HandlerScheduler
                val save = target.pendingRunnable as RemovableRunnable
                // getAndSet(null) reads and clears the pending slot in one step, so callbacks are
                // removed only by the run that finds it non-null, and a repeat run does nothing.
                if (save.pending.getAndSet(null) != null) {
                    (target.handler as Handler).removeCallbacks(save)
                }
            }
            6 -> {
                drainOrResetOnError()
            }
            7 -> {
                target as Future<*>
                // Passing true lets the thread running the task be interrupted, not only a task
                // that has not started.
                target.cancel(true)
            }
            8 -> {
                target as ClearableHolder
                target.secondary = null
                target.primary = null
            }
            9 -> {
                target as AutoScroller
                // Nothing happens once animating is false, which also ends the self-reposting loop
                // below.
                if (target.animating) {
                    // A reset restarts the ramp from now: start and delta time become the current
                    // time, stopTime -1 means no stop is set, and stopValue becomes 0.5.
                    if (target.needsReset) {
                        target.needsReset = false
                        val ramp = target.scroller
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        ramp.startTime = startTime
                        ramp.stopTime = -1L
                        ramp.deltaTime = startTime
                        ramp.stopValue = 0.5f
                    }
                    val e = target.scroller
                    val currentTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                    val j = e.stopTime
                    // Scrolling goes on while no stop time is set (0 or less) or until the
                    // ramp-down window ends; with stopTime 1000 and rampDownDuration 500 it runs
                    // through time 1500, then animating turns false.
                    if (j <= 0 || currentTimeMillis <= j + e.rampDownDuration) {
                        val needsInvalidate = target.shouldAnimate()
                        if (!needsInvalidate) {
                            target.animating = false
                        } else {
                            // One ACTION_CANCEL is sent to the view before scrolling
                            // starts, so it abandons its in-progress touch.
                            if (target.needsCancel) {
                                target.needsCancel = false
                                val currentTime = SystemClock.uptimeMillis()
                                val obtain = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                                target.targetView.onTouchEvent(obtain)
                                obtain.recycle()
                            }
                            // deltaTime holds the time of the previous step; 0 means no start time
                            // was recorded, so no delta can be computed.
                            if (e.deltaTime != 0L) {
                                val currentTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                                val a2 = e.valueAt(currentTimeMillis2)
                                val interpolation = currentTimeMillis2 - e.deltaTime
                                e.deltaTime = currentTimeMillis2
                                // The distance is elapsed ms times (4a − 4a²) times
                                // targetVelocity, where a is the ramp value; the factor is 0 at a
                                // = 0 or 1 and peaks at 1 when a = 0.5, so 16 ms with a = 0.5 and
                                // velocity 2 scrolls 32 px, truncated toward zero.
                                val i3 = (interpolation * ((a2 * 4.0f) + (a2 * (-4.0f) * a2)) * e.targetVelocity).toInt()
                                target.listView.scrollListBy(i3)
                                val view = target.targetView
                                // Posting this same runnable for the next frame continues the
                                // scroll until a later run sets animating false.
                                view.postOnAnimation(this)
                            } else {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                        }
                    } else {
                        target.animating = false
                    }
                }
            }
            10 -> {
                target as DragTracker
                target.setDragState(0)
            }
            11 -> {
                com.mbridge.msdk.foundation.d.a.b_2.p(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            17 -> {
                target as TagItemView
                // The long-click action fires only if the tag was neither released nor moved since
                // the press and the container's tagViewState is 0.
                if (!target.released && !target.moved) {
                    val parent = target.parent as TagContainerLayout
                    if (parent.tagViewState == 0) {
                        target.longClickFired = true
                        val listener = target.clickListener
                        val pos = target.tag as Int
                        val txt = target.text
                        listener.onTagLongClick()
                    }
                }
            }
            18 -> {
                target as GrammarEditText
                try {
                    // The cursor goes back to the position that kind 19 stored in mode; an index
                    // past the text's end is caught and printed instead of crashing.
                    target.setSelection(target.mode)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            19 -> {
                try {
                    target as TimerCallback
                    val et = target.target as GrammarEditText
                    if (et.getText() != null) {
                        // The selection start is saved in mode before the spell check is
                        // requested, so kind 18 can later restore the cursor from it.
                        et.mode = et.selectionStart
                        GrammarEditText.requestSpellCheck(et)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            20 -> {
                target as WrapperAdapter
                val et = target.target as GrammarEditText
                // Each run of this kind adds the edit text's stored textWatcher once more.
                et.addTextChangedListener(et.textWatcher)
            }
            21 -> {
                target as CompositeCallback
                val et = target.target as GrammarEditText
                val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 2 equals InputMethodManager.SHOW_FORCED; the call toggles the soft
                // keyboard, showing it if it is hidden.
                imm.toggleSoftInput(2, 0)
            }
            23 -> {
                target as ActiveReferences
                while (true) {
                    try {
                        // Blocks on the reference queue and cleans each collected reference; this
                        // loop exits only when the thread is interrupted.
                        target.cleanup(target.referenceQueue.remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that InterruptedException cleared, then
                        // returns so the thread can stop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            27 -> {
                target as DelegatingAction
                target.delegate.perform()
            }
            28 -> {
                try {
                    target as WrapperAdapter
                    // Hides the activity's large native ad; any failure, such as a cast error, is
                    // printed and ignored.
                    val act = target.target as FullScreenActivity
                    (act.binding.nativeAd as NativeLargeAd).setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                target as FragmentHolder
                val act = target.fragment as NewLanguagesActivity
                act.showLanguages(act.languages)
            }
        }
    }

    /**
     * If an Error escapes a task, the executor is marked idle (state 1) under the queue lock
     * before the Error is rethrown, so a later drainQueue does not find the stale state 4 and
     * return without running anything.
     */
    private fun drainOrResetOnError() {
        try {
            drainQueue()
        } catch (e: Error) {
            target as SequentialExecutor
            synchronized(target.queue) {
                target.state = 1
            }
            throw e
        }
    }

    /**
     * Runs queued tasks one at a time on the calling thread until the queue is empty. Only the
     * first locked pass claims the worker role: it returns at once if state is 4, else bumps
     * workerRunCount and sets state 4. Each task is polled under the lock but run outside it, so
     * submitters are not blocked while a task runs.
     */
    fun drainQueue() {
        target as SequentialExecutor
        var started = false
        var interrupted = false
        try {
            while (true) {
                val task = synchronized(target.queue) {
                    if (!started) {
                        // Another worker is already draining the queue
                        if (target.state == 4) {
                            return
                        }
                        target.workerRunCount += 1L
                        target.state = 4
                        started = true
                    }
                    // An empty poll sets state 1 and returns within the same locked block, so a
                    // task added afterwards sees the idle state.
                    val next = target.queue.poll()
                    if (next == null) {
                        target.state = 1
                        return
                    }
                    next
                }
                // Clear interrupts between tasks and restore them once draining ends
                interrupted = interrupted or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {
                    Logger.log("SequentialExecutor", "Exception while executing runnable $task", e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
