package app.tasks

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import co.lujun.androidtagview.TagContainerLayout
import com.api.grammar_checker.GrammarEditText
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter
import app.scan.CompositeCallback
import app.ui.TimerCallback
import app.core.HoverListView
import app.core.TaskRunnable
import app.database.OpenHelper
import autoscroll.AutoScroller
import bottomsheet.SettleTracker
import cache.ActiveReferences
import cache.TrackedReference
import concurrent.RemovableRunnable
import concurrent.SequentialExecutor
import constraints.ConstraintsTracker
import dispatch.DelegatingAction
import drag.DragTracker
import drawable.FrameDrawable
import future.ObservableFuture
import holder.ClearableHolder
import menu.MenuModel
import sqlite.SimpleQuery
import support.Logger
import tagview.TagItemView
import workruntime.WorkRuntime
import java.util.Collections

// Runnable whose action is chosen by [kind]; [target] is the object it acts on.
internal class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each branch casts target to the type its kind expects; a mismatched kind and target throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as MenuPanelHost
                val cb = target.windowCallback
                val menu = target.obtainMenu()
                val mb = menu as? MenuModel
                mb?.stopDispatchingChanges()
                // Change dispatch is paused while the menu is rebuilt; the finally resumes it even
                // if a panel callback throws.
                try {
                    menu.clear()
                    // If either callback declines, the menu is left empty rather than partly
                    // built.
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
            3 -> {
                target as SearchAutoComplete
                // The flag makes this a one-shot request: the keyboard is shown once, then the
                // flag is cleared.
                if (target.f) {
                    val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(target, 0)
                    target.f = false
                }
            }
            4 -> {
                target as Toolbar
                target.v()
            }
            5 -> {
                target as HandlerScheduler
                val save = target.pendingRunnable as RemovableRunnable
                // getAndSet(null) lets only the caller that clears the pending value remove the
                // callback, so removal happens at most once.
                if (save.pending.getAndSet(null) != null) {
                    (target.handler as Handler).removeCallbacks(save)
                }
            }
            6 -> {
                drainOrResetOnError()
            }
            7 -> {
                target as ObservableFuture
                target.cancel(true)
            }
            8 -> {
                target as ClearableHolder
                target.secondary = null
                target.primary = null
            }
            9 -> {
                target as AutoScroller
                if (target.animating) {
                    // A reset restarts the ramp at the current time with no stop time, so
                    // scrolling accelerates from zero again.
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
                    // Keeps going while not stopped (stopTime <= 0) or still inside the ramp-down
                    // window after the stop time.
                    if (j <= 0 || currentTimeMillis <= j + e.rampDownDuration) {
                        val needsInvalidate = target.shouldAnimate()
                        if (!needsInvalidate) {
                            target.animating = false
                        } else {
                            // One ACTION_CANCEL (action 3) is sent to the view before scrolling
                            // starts, so it abandons its in-progress touch.
                            if (target.needsCancel) {
                                target.needsCancel = false
                                val currentTime = SystemClock.uptimeMillis()
                                val obtain = MotionEvent.obtain(currentTime, currentTime, 3, 0.0f, 0.0f, 0)
                                target.targetView.onTouchEvent(obtain)
                                obtain.recycle()
                            }
                            if (e.deltaTime != 0L) {
                                val currentTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                                val a2 = e.valueAt(currentTimeMillis2)
                                val interpolation = currentTimeMillis2 - e.deltaTime
                                e.deltaTime = currentTimeMillis2
                                // 4a - 4a² peaks at 1 when a = 0.5; e.g. 16 ms elapsed, a = 0.5,
                                // velocity 2 gives 16 * 1 * 2 = 32 px.
                                val i3 = (interpolation * ((a2 * 4.0f) + (a2 * (-4.0f) * a2)) * e.targetVelocity).toInt()
                                target.listView.scrollListBy(i3)
                                val view = target.targetView
                                // Reposts itself every frame until shouldAnimate is false or the
                                // ramp-down ends.
                                view.postOnAnimation(this)
                            } else {
                                // deltaTime is only zero before the ramp has been started, so no
                                // delta can be computed.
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
            12 -> {
                target as androidx.lifecycle.a0_2
                val sentinel: Any?
                synchronized(target.a) {
                    sentinel = target.f
                    target.f = androidx.lifecycle.a0_2.k
                }
                target.j(sentinel)
            }
            13 -> {
                notifyInvalidatedTables()
            }
            14 -> {
                target as androidx.viewpager.widget.k_2
                target.setScrollState(0)
                target.populate()
            }
            15 -> {
                target as androidx.viewpager2.adapter.d_2
                target.i = false
                target.n()
            }
            16 -> {
                target as ConstraintTrackingWorker
                val str = target.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                // A missing or empty class name fails the work immediately.
                val result = if (TextUtils.isEmpty(str)) {
                    n_2.j().i(ConstraintTrackingWorker.f, "No worker to delegate to.")
                    androidx.work.j_2()
                } else {
                    target.e = target.workerFactory.a(
                        target.applicationContext,
                        str,
                        target.a
                    )
                    val innerWorker = target.e
                    if (innerWorker == null) {
                        n_2.j().f(ConstraintTrackingWorker.f, "No worker to delegate to.")
                        androidx.work.j_2()
                    } else {
                        val workSpec = WorkRuntime.getInstance(target.applicationContext).database.workSpecDao().getWorkSpec(
                            target.id.toString()
                        )
                        if (workSpec == null) {
                            androidx.work.j_2()
                        } else {
                            val tracker = ConstraintsTracker(
                                target.applicationContext,
                                target.taskExecutor,
                                target
                            )
                            tracker.replace(Collections.singletonList(workSpec))
                            // The delegate starts only when all constraints are met; otherwise
                            // this falls through to the retry result.
                            if (tracker.allConstraintsMet(target.id.toString())) {
                                n_2.j().f(
                                    ConstraintTrackingWorker.f,
                                    "Constraints met for delegate $str"
                                )
                                try {
                                    val future = innerWorker.startWork()
                                    future.addListener(
                                        TaskRunnable(10, target, future),
                                        target.backgroundExecutor
                                    )
                                    // Returns early because the listener sets the result when the
                                    // delegate's future completes; the final set below must not
                                    // run too.
                                    return
                                } catch (th: Throwable) {
                                    n_2.j().f(
                                        ConstraintTrackingWorker.f,
                                        "Delegated worker $str threw exception in startWork.",
                                        th
                                    )
                                    // Under lock target.b, target.c picks retry over failure after
                                    // the delegate threw.
                                    synchronized(target.b) {
                                        if (target.c) {
                                            n_2.j().f(
                                                ConstraintTrackingWorker.f,
                                                "Constraints were unmet, Retrying."
                                            )
                                            target.d.i(androidx.work.k_2())
                                        } else {
                                            target.d.i(androidx.work.j_2())
                                        }
                                    }
                                    return
                                }
                            }
                            n_2.j().f(
                                ConstraintTrackingWorker.f,
                                "Constraints not met for delegate $str. Requesting retry."
                            )
                            androidx.work.k_2()
                        }
                    }
                }
                // Single result assignment for every path that did not start the delegate.
                target.d.i(result)
            }
            17 -> {
                target as TagItemView
                // The long click fires only if the touch was neither released nor moved before
                // this delayed run.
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
                // The stored position can exceed the current text length; an out-of-range index is
                // logged and ignored.
                try {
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
                et.addTextChangedListener(et.textWatcher)
            }
            21 -> {
                target as CompositeCallback
                val et = target.target as GrammarEditText
                val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(2, 0)
            }
            22 -> {
                target as com.bumptech.glide.o_2
                target.c.b(target)
            }
            23 -> {
                target as ActiveReferences
                while (true) {
                    try {
                        // Blocks on the reference queue and cleans each collected reference; this
                        // loop never exits.
                        target.cleanup(target.referenceQueue.remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            24 -> {
                target as MediaView
                target.removeAllViews()
                target.mAdComponentViewApi = null
                val loader = DynamicLoaderFactory.makeLoader(target.mConstructorParams.getContext())
                target.mMediaViewApi = loader.createMediaViewApi()
                target.attachAdComponentViewApi(target.mMediaViewApi)
                target.mMediaViewApi.initialize(target.mConstructorParams, target)
            }
            25 -> {
                target as SettleTracker
                target.settlingPosted = false
                val bs = target.behavior as BottomSheetBehavior<*>
                val dragTracker = bs.M
                // Settling continues while the drag helper still moves; once it stops, the target
                // state is applied only if the state is still 2.
                if (dragTracker != null && dragTracker.continueSettling()) {
                    target.settleTo(target.targetState)
                } else {
                    val bs2 = target.behavior as BottomSheetBehavior<*>
                    if (bs2.L == 2) {
                        bs2.L(target.targetState)
                    }
                }
            }
            26 -> {
                target as TextInputLayout
                val btn = target.c.g
                btn.performClick()
                btn.jumpDrawablesToCurrentState()
            }
            27 -> {
                target as DelegatingAction
                target.delegate.perform()
            }
            28 -> {
                try {
                    target as WrapperAdapter
                    val act = target.target as FullScreenActivity
                    (act.binding.nativeAdView as NativeLargeAd).setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                target as FragmentHolder
                val act = target.target as NewLanguagesActivity
                act.showLanguages(act.languages)
            }
        }
    }

    private fun drainOrResetOnError() {
        try {
            // On an Error the state returns to 1 under the queue lock before rethrowing, so a
            // later drain is not blocked by a stale 4.
            drainQueue()
        } catch (e: Error) {
            target as SequentialExecutor
            synchronized(target.queue) {
                target.state = 1
            }
            throw e
        }
    }

    private fun notifyInvalidatedTables() {
        target as androidx.room.l_2
        val closeLock = target.a.getCloseLock()
        // The close lock is held for the whole check so the database cannot close mid-query.
        closeLock.lock()
        var invalidatedTables = emptySet<Int>()
        try {
            if (!target.b()) {
                invalidatedTables = emptySet()
            } else if (!target.f.compareAndSet(true, false)) {
                invalidatedTables = emptySet()
            } else if (target.a.inTransaction()) {
                invalidatedTables = emptySet()
            } else {
                val writable = (target.a.openHelper as OpenHelper).getWritableDatabase()
                // Reading the invalidated rows and executing target.h happen in one transaction.
                writable.beginTransaction()
                try {
                    invalidatedTables = collectInvalidatedTableIds()
                    writable.setTransactionSuccessful()
                } finally {
                    writable.endTransaction()
                }
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            invalidatedTables = emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            invalidatedTables = emptySet()
        } finally {
            closeLock.unlock()
        }
        // Observers are notified after the close lock is released, while holding the observer
        // map's lock.
        if (invalidatedTables.isNotEmpty()) {
            synchronized(target.j) {
                for (entry in target.j) {
                    (entry.value as androidx.room.k_2).a(invalidatedTables)
                }
            }
        }
    }

    fun collectInvalidatedTableIds(): Set<Int> {
        val tracker = target as androidx.room.l_2
        val tables = buildSet {
            tracker.a.query(
                SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // The first column of each row is read as the table id.
                    add(cursor.getInt(0))
                }
            }
        }
        // target.h must be non-null whenever rows were found; it runs inside the caller's
        // transaction.
        if (tables.isNotEmpty()) {
            if (tracker.h == null) {
                throw IllegalStateException("Required value was null.".toString())
            }
            val sp = tracker.h
            if (sp == null) {
                throw IllegalArgumentException("Required value was null.".toString())
            }
            sp.execute()
        }
        return tables
    }

    fun drainQueue() {
        target as SequentialExecutor
        var started = false
        var interrupted = false
        try {
            while (true) {
                val task = synchronized(target.queue) {
                    // State 4 marks a drain in progress; only the first pass of this call claims
                    // it.
                    if (!started) {
                        // Another worker is already draining the queue
                        if (target.state == 4) {
                            return
                        }
                        // Counts each drain that actually starts, not each task.
                        target.workerRunCount += 1L
                        target.state = 4
                        started = true
                    }
                    val next = target.queue.poll()
                    if (next == null) {
                        // An empty queue ends the drain and sets state 1 so the next execute can
                        // start a new one.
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
            // Any interrupt cleared between tasks is restored before returning.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
