/*
 * Bundles several unrelated helpers behind four untyped slots, player, context, widget and
 * callback. The constructor or factory that builds an instance decides what the slots hold, and
 * each method casts them back at its call site. As an action-mode adapter, player holds a
 * framework ActionMode.Callback, and support-library calls reach it through cached action-mode and
 * menu wrappers. As a zoom controller, player reads camera characteristics and context holds the
 * applied crop, while widget and callback hold a waiting completer and the crop it waits for;
 * onCaptureResult settles that completer and resetZoom fails it. Other instances run queued tasks
 * on one thread, execute Room statements in transactions, order a dependency graph, pass speech
 * requests to a channel, and map language names to codes while speaking text in chunks.
 */
package app.speech;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import actionmode.ActionModeCallbackCompat;
import actionmode.ActionModeWrapper;
import actionmode.MenuActionWrapper;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import animation.AnimatorEntry;

import animators.TaskCallback;

import async.ContextWorker;
import async.HandlerCallback;
import async.WorkerThread;

import builders.CoroutineBuilders;

import callbacks.LoadCallback;

import camera.ExecutorProvider;
import camera.WrappedCancellation;

import capture.CameraCaptureListener;
import capture.CameraLogger;

import channels.Channel;
import channels.ChannelClosedException;
import channels.ClosedResult;
import channels.FailedResult;

import characteristics.CharacteristicsAccessor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.tortator.speakwidget.SpeakWidget;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.util.Preconditions;

import data.TranslationEntity;

import executors.TaskExecutor;

import flatbuffer.ByteBufferReader;
import flatbuffer.TableReader;

import app.futures.FutureCallback;
import futures.FutureCallbacks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import speech.listeners.SpeakWidgetTarget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;

import messaging.MessageLoop;
import messaging.SpeakRequest;

import com.android.volley.toolbox.Volley;

import pools.Node;
import pools.SampleQueue;

import request.CaptureRequestBuilder;

import holder.ItemHolder;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.appcompat.view.menu.MenuItemImpl;

import tasks.QueuedTask;

/**
 * Implements three interfaces, and each reads the slots its own way. The action-mode methods read
 * player as the framework callback, context as the Context, widget as a list of action-mode
 * wrappers and callback as a menu map. The camera methods read player as the characteristics
 * accessor and context as the crop. The future methods read player as the source future and
 * context as the completer. A method that casts a slot holding another type throws
 * ClassCastException.
 */
public final class TrackInfo implements ActionModeCallbackCompat, CameraCaptureListener, FutureCallback {

    /**
     * Untyped slots shared by every role; the constructor that filled them decides which methods
     * can run on this instance.
     */
    public Object player, context, widget, callback;

    // Kind 12: the grammar check's request queue and request; kind 14: text left to speak and its
    // language; kind 15: the list of items.
    public Object queue, request, items;

    /**
     * Set by speak: language is the code passed in, and text holds the part not yet spoken, or
     * null once the whole string went to speakChunk.
     */
    public String text, language;

    /**
     * Process-wide request queue, created at most once under the class lock by the kind-12
     * constructor and shared by every instance it builds.
     */
    private static Object sharedQueue;

    /**
     * Singleton filled by getInstance; once set it is returned to every caller, whatever arguments
     * they pass.
     */
    public static TrackInfo cachedInstance;

    public static TrackInfo defaultInstance;

    /**
     * Leaves all slots null; getInstance and the code-returning helpers fill them afterwards.
     */
    public TrackInfo() {}

    /**
     * Builds an instance for a numbered role. Kind 6 prepares dependency ordering, 10 a set of
     * maps, 13 nothing, 14 a media player, 15 an item list, 16 an animator list and 17 a serial
     * task queue. Every other number gets sample pools and a node array.
     */
    public TrackInfo(int i) {
        if (i != 6) {
            // Kind 10 fills each slot with its own empty container: two keyed maps, a sparse int
            // array and a sparse long array.
            if (i == 10) {
                this.player = new ArrayMap();
                this.context = new SparseArray();
                this.widget = new LongSparseArray();
                this.callback = new ArrayMap();
                return;
            }
            // Kind 13 returns with every slot still null.
            if (i == 13) {
                return;
            }
            if (i != 14) {
                // Kind 15 keeps its list in items rather than player and sets callback to an empty
                // string.
                if (i == 15) {
                    this.player = null;
                    this.items = new ArrayList();

                    this.widget = null;
                    this.callback = "";
                    return;
                }
                // Kind 16: player collects the AnimatorEntry values appended by addState, and
                // callback is the one listener attached to each animator added there.
                if (i == 16) {
                    ArrayList list = new ArrayList();
                    this.player = list;
                    this.context = null;
                    this.widget = null;
                    this.callback = new TaskCallback(this, 7);
                    return;
                }
                // Any number not matched above, such as 0, lands here and gets three SampleQueue
                // instances built with the same arguments and a 32-slot Node array whose entries
                // start null.
                if (i != 17) {
                    this.player = new SampleQueue(256, 0);
                    this.context = new SampleQueue(256, 0);
                    this.widget = new SampleQueue(256, 0);
                    this.callback = new Node[32];
                } else {
                    this.widget = new ArrayDeque();
                    this.callback = null;
                    // Kind 17: core and maximum pool size are both 1, so tasks reaching the
                    // executor run one after another on a single thread. The executor reads from
                    // the queue also kept in player, widget holds tasks waiting in enqueue order,
                    // and callback holds the one started last.
                    LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                    this.player = linkedBlockingQueue;
                    this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                }
            } else {
                // Kind 14: a fresh MediaPlayer that stop later stops and resets; the other slots
                // start null.
                this.player = new MediaPlayer();
            }
        } else {
            // Kind 6: context maps each node to the list of its dependencies that visit walks;
            // widget and callback start as an empty list and an empty set.
            this.player = new SampleQueue(10, 1);
            this.context = new SimpleArrayMap();
            this.widget = new ArrayList();
            this.callback = new HashSet();
        }
    }

    /**
     * Kind 12 prepares a grammar-check client around the shared request queue; any other number
     * builds a handler-driven worker around the given context.
     */
    public TrackInfo(Context context, int i) {
        if (i != 12) {
            // The callback must exist before the Handler, which takes it at construction; new
            // Handler(Callback) binds to the calling thread's Looper and throws if that thread has
            // none.
            this.callback = new HandlerCallback(this, 0);
            this.player = new ContextWorker(context);
            this.context = new Handler((Handler.Callback) this.callback);
            // Reads the static WorkerThread.instance at construction time instead of creating a
            // thread.
            this.widget = WorkerThread.instance;
            return;
        }
        // Kind 12: callback holds a fixed browser user-agent string, and player, context and
        // widget stay null.
        this.callback = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.131 Safari/537.36";
        // One queue for all grammar checks, so a new check can cancel the one still pending.
        synchronized (TrackInfo.class) {
            // Created on first use only; building it from the application context keeps the
            // long-lived queue from referencing the context passed in.
            if (sharedQueue == null) {
                sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
        // Every kind-12 instance points at the same queue object.
        this.queue = sharedQueue;
    }

    /**
     * Stores the four values as given, without checks, for callers that assemble a role
     * themselves.
     */
    public TrackInfo(Object player, Object context, Object widget, Object callback) {
        this.player = player;
        this.context = context;
        this.widget = widget;
        this.callback = callback;
    }

    /**
     * Synchronized, so concurrent first calls build only one set of trackers; the context and
     * executor passed on later calls are ignored.
     */
    public static synchronized TrackInfo getInstance(Context context, TaskExecutor taskExecutor) {
        if (cachedInstance == null) {
            TrackInfo trackers = new TrackInfo();
            // All four trackers get the application context and the same executor, so the cached
            // singleton holds no reference to the caller's own context.
            Context applicationContext = context.getApplicationContext();
            trackers.player = new StateTracker(applicationContext, taskExecutor);
            trackers.context = new StatusTracker(applicationContext, taskExecutor);
            trackers.widget = new ConditionTracker(applicationContext, taskExecutor);
            trackers.callback = new AvailabilityTracker(applicationContext, taskExecutor);
            cachedInstance = trackers;
        }
        return cachedInstance;
    }

    /**
     * Wraps a typeface and its metadata reader, and gives context a char array of twice the
     * metadata entry count. Example: 100 entries give a 200-char array, and a missing vector gives
     * an empty one.
     */
    public TrackInfo(Typeface typeface, ByteBufferReader mMetadataList) {
        this.callback = typeface;
        this.player = mMetadataList;
        // Size of the metadata vector (table field 6), used to size the codepoint buffer.
        TableReader tableReader = (ByteBufferReader) this.player;
        // offset(6) gives the field's position relative to the table, or 0 when the field is
        // absent, which counts as an empty vector.
        int vectorOffset = tableReader.offset(6);
        int size;
        if (vectorOffset != 0) {
            // The int at the field is a relative offset to the vector, whose first int is its
            // length. Example: table at 40 and field offset 8 give position 48; an int 12 stored
            // there puts the vector at 60, and the int read at 60 is the count.
            int position = vectorOffset + tableReader.position;
            int vectorStart = tableReader.buffer.getInt(position) + position;
            size = tableReader.buffer.getInt(vectorStart);
        } else {
            size = 0;
        }
        this.context = new char[size * 2];

        // Reads the same vector length again into n, by the same steps as above.
        TableReader f = (ByteBufferReader) this.player;
        int valueoffset = f.offset(6);
        int n;
        if (valueoffset != 0) {
            int position = valueoffset + f.position;
            int vectorStart = f.buffer.getInt(position) + position;
            n = f.buffer.getInt(vectorStart);
        } else {
            n = 0;
        }
        for (int i = 0; i < n; i++) {
        }
    }

    /**
     * Settles a waiting zoom request once the camera reports a result whose crop region equals the
     * one requested.
     */
    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // No completer means no zoom is waiting, so the result is ignored.
        if ((Completer) widget == null) {
            return;
        }
        CaptureRequest captureRequest = totalCaptureResult.getRequest();
        // A result without its request, or a request without a crop region, gives null, which
        // never matches.
        Rect rect =
                captureRequest == null ? null : captureRequest.get(CaptureRequest.SCALER_CROP_REGION);
        // Rect.equals compares coordinates, so any rectangle with the same edges matches; both
        // slots are cleared after completing so the early return above skips later results.
        if (((Rect) callback) != null && ((Rect) callback).equals(rect)) {
            ((Completer) widget).set(null);
            widget = null;
            callback = null;
        }
    }

    @Override
    public boolean onActionItemClicked(ActionModeWrapper actionModeWrapper, MenuItem menuItem) {
        // Reuses the wrapper made for this action mode, so the framework callback sees one
        // ActionMode object for the mode's whole life.
        MenuActionWrapper a = getActionModeWrapper(actionModeWrapper);
        return ((ActionMode.Callback) player)
                .onActionItemClicked(a, new MenuItemWrapperICS((Context) context, (MenuItemImpl) menuItem));
    }

    @Override
    public boolean onPrepareActionMode(ActionModeWrapper actionModeWrapper, MenuBuilder menu) {
        MenuActionWrapper a = getActionModeWrapper(actionModeWrapper);
        // getMenuWrapper returns the cached wrapper for this menu, so create and prepare hand the
        // callback the same Menu.
        return ((ActionMode.Callback) player).onPrepareActionMode(a, getMenuWrapper(menu));
    }

    @Override
    public float getMaxZoom() {
        // Maximum digital zoom from the camera characteristics, never below 1: a missing value
        // gives 1, 0.5 gives 1 and 4.0 gives 4.0.
        Float f2 = (Float) ((CharacteristicsAccessor) player).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);

        return f2 == null ? 1
                : f2 < 1
                ? 1 : f2;

    }

    @Override
    public boolean onCreateActionMode(ActionModeWrapper actionModeWrapper, MenuBuilder menu) {
        MenuActionWrapper a = getActionModeWrapper(actionModeWrapper);
        // The wrapper created here is kept in widget and found again by later calls with the same
        // support action mode.
        return ((ActionMode.Callback) player).onCreateActionMode(a, getMenuWrapper(menu));
    }

    @Override
    public float getMinZoom() {
        // Fixed lower bound, so the zoom range runs from 1 up to getMaxZoom.
        return 1;
    }

    @Override
    public Rect getCropSensorRegion() {
        // Returns the crop held in context, or the full active sensor array when none is set;
        // Objects.requireNonNull throws NullPointerException if the camera does not report that
        // array.
        Rect sensorSize = (Rect) context != null ? (Rect) context
                : Objects.requireNonNull((Rect) ((CharacteristicsAccessor) player).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
        return sensorSize;
    }

    @Override
    public void addRequestOption(CaptureRequestBuilder builder) {
        // Apply the crop region, if one is set.
        if ((Rect) context != null) {
            // Each request built through here carries the crop currently held in context; a null
            // crop leaves the builder unchanged.
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, (Rect) context);
        }
    }

    @Override
    public void resetZoom() {
        // Clear the cropping rect value.
        callback = null;
        // Both the applied crop and the target crop are dropped, so getCropSensorRegion falls back
        // to the full sensor array.
        context = null;
        if ((Completer) widget != null) {
            // Fails the waiting completer with this message so its caller is not left waiting;
            // clearing widget then makes onCaptureResult ignore later results.
            CameraLogger.fail("Camera is not active.", (Completer) widget);
            widget = null;
        }
    }

    @Override
    public void onDestroyActionMode(ActionModeWrapper actionModeWrapper) {
        ((ActionMode.Callback) player).onDestroyActionMode(getActionModeWrapper(actionModeWrapper));
    }

    public void scheduleNext() {
        // Moves the head of the waiting deque into callback; an empty deque gives null, which
        // enqueue reads as nothing running.
        callback = ((ArrayDeque<QueuedTask>) widget).poll();
        if (((QueuedTask) callback) != null) {
            ((QueuedTask) callback).executeOnExecutor((ThreadPoolExecutor) context);
        }
    }

    public void addState(int[] iArr, ValueAnimator valueAnimator) {
        AnimatorEntry animatorEntry = new AnimatorEntry(iArr, valueAnimator);
        // Registers the shared listener from callback on this animator; entries in player keep the
        // order in which they were added.
        valueAnimator.addListener((Animator.AnimatorListener) callback);
        ((ArrayList) player).add(animatorEntry);
    }

    public void enqueue(QueuedTask task) {
        // Gives the task a reference back to this queue before it is stored.
        task.owner = this;
        ((ArrayDeque) widget).add(task);
        // Starts a task at once only when nothing is running. Example: enqueue A while idle polls
        // and runs A, leaving callback set to A; a following enqueue of B only adds B to the
        // deque.
        if (((QueuedTask) callback) == null) {
            scheduleNext();
        }
    }

    public void runKeyStatement(String id) {
        ((RoomDatabase) this.player).assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement held in widget; the release in finally
        // returns it even when execution throws, so the next call can reuse it.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) widget).acquire();
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        ((RoomDatabase) this.player).beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the statement does not throw;
            // endTransaction then commits, and otherwise rolls the change back.
            stmt.executeUpdateDelete();
            ((RoomDatabase) this.player).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.player).endTransaction();
            ((SharedSQLiteStatement) widget).release(stmt);
        }
    }

    public void runStatement() {
        ((RoomDatabase) this.player).assertNotSuspendingTransaction();
        // Same transaction pattern as runKeyStatement, for the parameterless statement held in
        // callback.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) callback).acquire();
        ((RoomDatabase) this.player).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) this.player).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.player).endTransaction();
            ((SharedSQLiteStatement) callback).release(stmt);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Cancellation fails the completer with a WrappedCancellation whose message is widget
        // followed by " cancelled.", for example "preview cancelled."; any other failure completes
        // it with null as a success.
        if (t instanceof CancellationException) {
            // checkState throws IllegalStateException when setException returns false, which
            // happens if the completer was already settled.
            Preconditions.checkState(((Completer) context).setException(new WrappedCancellation((String) widget + " cancelled.", t)), null);
        } else {
            ((Completer) context).set(null);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Throws ClassCastException if the result is not a Surface, before anything is propagated.
        Surface surface = (Surface) result;
        // Hands the outcome of the future in player to the completer in context, using the default
        // executor.
        FutureCallbacks.propagate(true, (ListenableFuture) player, (Completer) context, ExecutorProvider.defaultExecutor());
    }

    // Depth-first visit that adds a node only after all of its dependencies.
    public void visit(Object paramObject, ArrayList<Object> paramArrayList, HashSet<Object> paramHashSet) {
        // Nodes already placed are skipped, so a dependency shared by several nodes is added once.
        if (paramArrayList.contains(paramObject))
            return;
        // The set holds only the nodes on the current path, so meeting one here means a loop.
        // Example: A needs B and B needs A; visiting A puts A and then B in the set, and B's
        // dependency A is found there.
        if (paramHashSet.contains(paramObject))
            throw new RuntimeException("This graph contains cyclic dependencies");
        paramHashSet.add(paramObject);
        // A node with no entry in the map is a leaf and gets added straight away.
        ArrayList<Object> arrayList = (ArrayList) ((SimpleArrayMap) this.context).getOrDefault(paramObject, null);
        if (arrayList != null) {
            int j = arrayList.size();
            for (int i = 0; i < j; i++)
                visit(arrayList.get(i), paramArrayList, paramHashSet);
        }
        // Removing the node once its dependencies are done lets another branch reach it later
        // without being taken for a cycle.
        paramHashSet.remove(paramObject);
        // Added only after its dependencies, giving post-order. Example: A needs B and B needs C,
        // so visiting A into an empty list yields C, B, A.
        paramArrayList.add(paramObject);
    }

    public MenuActionWrapper getActionModeWrapper(ActionModeWrapper supportActionMode) {
        // Linear search by identity over widget, skipping null entries; when nothing matches, a
        // new wrapper is created, stored and returned, so each support action mode maps to one
        // wrapper.
        int count = ((ArrayList) widget).size();
        for (int i = 0; i < count; i++) {
            MenuActionWrapper wrapper = (MenuActionWrapper) ((ArrayList) widget).get(i);
            if (wrapper != null && wrapper.actionMode == supportActionMode) {
                return wrapper;
            }
        }
        MenuActionWrapper wrapper = new MenuActionWrapper((Context) context, supportActionMode);
        ((ArrayList) widget).add(wrapper);
        return wrapper;
    }


    // Languages without a speech code get an empty speech_code.
    public HashMap getLanguageCodes(String LanName) {
        // A new map is built for each call and holds at most two keys. The matching case also
        // writes player, and sometimes widget and callback, and those fields keep whatever the
        // last matching call left in them.
        HashMap map = new HashMap<String, String>();
        try {
            // Switching on a null name throws NullPointerException, which the catch below prints
            // before the empty map is returned.
            switch (LanName) {
                // Auto Detect puts "auto" under both keys.
                case "Auto Detect":
                    this.player = "auto";
                    this.widget = "auto";
                    map.put("lang_code", "auto");
                    map.put("speech_code", ((String) this.widget));
                    return map;
                case "Afrikaans":
                    this.player = "af";
                    this.widget = "af-ZA";
                    map.put("lang_code", "af");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Cases like this write only player, so widget keeps the speech code from an
                // earlier call while the map gets an empty speech_code.
                case "Albanian":
                    this.player = "sq";
                    map.put("lang_code", ((String) this.player));
                    map.put("speech_code", "");
                    return map;

                // Some cases, such as this one, also set callback to an empty string; the others
                // leave callback unchanged.
                case "Amharic":
                    this.player = "am";
                    this.widget = "am-ET";
                    this.callback = "";
                    map.put("lang_code", "am");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Arabic":
                    this.player = "ar";
                    this.widget = "ar-SA";
                    map.put("lang_code", "ar");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Armenian":
                    this.player = "hy";
                    this.widget = "hy-AM";
                    map.put("lang_code", "hy");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Azerbaijani":
                    this.player = "az";
                    this.widget = "az-AZ";
                    this.callback = "";
                    map.put("lang_code", "az");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Basque":
                    this.player = "eu";
                    this.widget = "eu-ES";
                    this.callback = "";
                    map.put("lang_code", "eu");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Belarusian":
                    this.player = "be";
                    map.put("lang_code", "be");
                    map.put("speech_code", "");
                    return map;

                case "Bengali":
                    this.player = "bn";
                    this.widget = "bn-BD";
                    map.put("lang_code", "bn");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Bosnian":
                    this.player = "bs";
                    map.put("lang_code", "bs");
                    map.put("speech_code", "");
                    return map;

                case "Bulgarian":
                    this.player = "bg";
                    this.widget = "bg-BG";
                    this.callback = "";
                    map.put("lang_code", "bg");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Catalan":
                    this.player = "ca";
                    this.widget = "ca-ES";
                    map.put("lang_code", "ca");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Cebuano":
                    this.player = "ceb";
                    map.put("lang_code", "ceb");
                    map.put("speech_code", "");
                    return map;

                // Chichewa and Nyanja (Chichewa) both give lang_code ny with an empty speech_code.
                case "Chichewa":
                    this.player = "ny";
                    map.put("lang_code", "ny");
                    map.put("speech_code", "");
                    return map;

                case "Chinese (Simplified)":
                    this.player = "zh";
                    this.widget = "zh";
                    map.put("lang_code", "zh");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Traditional Chinese uses zh-TW for lang_code but zh_TW, with an underscore, for
                // speech_code.
                case "Chinese (Traditional)":
                    this.player = "zh-TW";
                    this.widget = "zh_TW";
                    map.put("lang_code", "zh-TW");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Corsican":
                    this.player = "co";
                    map.put("lang_code", "co");
                    map.put("speech_code", "");
                    return map;

                case "Croatian":
                    this.player = "hr";
                    this.widget = "hr-HR";
                    map.put("lang_code", "hr");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Czech":
                    this.player = "cs";
                    this.widget = "cs-CZ";
                    map.put("lang_code", "cs");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Danish":
                    this.player = "da";
                    this.widget = "da-DK";
                    map.put("lang_code", "da");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Dutch":
                    this.player = "nl";
                    this.widget = "nl-NL";
                    map.put("lang_code", "nl");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "English":
                    this.player = "en";
                    this.widget = "en-US";
                    map.put("lang_code", "en");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Esperanto":
                    this.player = "eo";
                    map.put("lang_code", "eo");
                    map.put("speech_code", "");
                    return map;

                case "Estonian":
                    this.player = "et";
                    map.put("lang_code", "et");
                    map.put("speech_code", "");
                    return map;

                case "Finnish":
                    this.player = "fi";
                    this.widget = "fi-FI";
                    map.put("lang_code", "fi");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "French":
                    this.player = "fr";
                    this.widget = "fr-FR";
                    map.put("lang_code", "fr");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Frisian":
                    this.player = "fy";
                    map.put("lang_code", "fy");
                    map.put("speech_code", "");
                    return map;

                case "Galician":
                    this.player = "gl";
                    this.widget = "gl-ES";
                    this.callback = "";
                    map.put("lang_code", "gl");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Georgian":
                    this.player = "ka";
                    this.widget = "ka-GE";
                    this.callback = "";
                    map.put("lang_code", "ka");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "German":
                    this.player = "de";
                    this.widget = "de-DE";
                    map.put("lang_code", "de");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Greek":
                    this.player = "el";
                    this.widget = "el-GR";
                    map.put("lang_code", "el");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Gujarati":
                    this.player = "gu";
                    this.widget = "gu-IN";
                    map.put("lang_code", "gu");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Haitian Creole":
                    this.player = "ht";
                    map.put("lang_code", "ht");
                    map.put("speech_code", "");
                    return map;

                case "Hausa":
                    this.player = "ha";
                    map.put("lang_code", "ha");
                    map.put("speech_code", "");
                    return map;

                case "Hawaiian":
                    this.player = "haw";
                    map.put("lang_code", "haw");
                    map.put("speech_code", "");
                    return map;

                case "Hebrew":
                    this.player = "he";
                    this.widget = "he-IL";
                    this.callback = "";
                    map.put("lang_code", "he");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Hindi":
                    this.player = "hi";
                    this.widget = "hi-IN";
                    map.put("lang_code", "hi");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Hmong":
                    this.player = "hmn";
                    map.put("lang_code", "hmn");
                    map.put("speech_code", "");
                    return map;

                case "Hungarian":
                    this.player = "hu";
                    this.widget = "hu-HU";
                    map.put("lang_code", "hu");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Icelandic":
                    this.player = "is";
                    this.widget = "is-IS";
                    map.put("lang_code", "is");
                    map.put("speech_code", "");
                    return map;

                case "Igbo":
                    this.player = "ig";
                    map.put("lang_code", "ig");
                    map.put("speech_code", "");
                    return map;

                case "Indonesian":
                    this.player = "id";
                    this.widget = "id-ID";
                    map.put("lang_code", "id");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Irish":
                    this.player = "ga";
                    map.put("lang_code", "ga");
                    map.put("speech_code", "");
                    return map;

                case "Italian":
                    this.player = "it";
                    this.widget = "it-IT";
                    map.put("lang_code", "it");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Japanese":
                    this.player = "ja";
                    this.widget = "ja-JP";
                    map.put("lang_code", "ja");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Javanese":
                    this.player = "jv";
                    this.widget = "jv-ID";
                    map.put("lang_code", "jv");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Kannada":
                    this.player = "kn";
                    this.widget = "kn-IN";
                    map.put("lang_code", "kn");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Kazakh":
                    this.player = "kk";
                    map.put("lang_code", "kk");
                    map.put("speech_code", "");
                    return map;

                case "Khmer":
                    this.player = "km";
                    this.widget = "km-KH";
                    map.put("lang_code", "km");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Kinyarwanda":
                    this.player = "rw";
                    map.put("lang_code", "rw");
                    map.put("speech_code", "");
                    return map;

                case "Korean":
                    this.player = "ko";
                    this.widget = "ko-KR";
                    map.put("lang_code", "ko");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Kurdish":
                    this.player = "ku";
                    map.put("lang_code", "ku");
                    map.put("speech_code", "");
                    return map;

                case "Kyrgyz":
                    this.player = "ky";
                    map.put("lang_code", "ky");
                    map.put("speech_code", "");
                    return map;

                case "Lao":
                    this.player = "lo";
                    this.widget = "lo-LA";
                    this.callback = "";
                    map.put("lang_code", "lo");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Latin":
                    this.player = "la";
                    map.put("lang_code", "la");
                    map.put("speech_code", "");
                    return map;

                case "Latvian":
                    this.player = "lv";
                    this.widget = "lv-LV";
                    map.put("lang_code", "lv");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Lithuanian":
                    this.player = "lt";
                    this.widget = "lt-LT";
                    this.callback = "";
                    map.put("lang_code", "lt");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Luxembourgish":
                    this.player = "lb";
                    map.put("lang_code", "lb");
                    map.put("speech_code", "");
                    return map;

                case "Macedonian":
                    this.player = "mk";
                    map.put("lang_code", "mk");
                    map.put("speech_code", "");
                    return map;

                case "Malagasy":
                    this.player = "mg";
                    map.put("lang_code", "mg");
                    map.put("speech_code", "");
                    return map;

                case "Malay":
                    this.player = "ms";
                    this.widget = "ms-MY";
                    this.callback = "";
                    map.put("lang_code", "ms");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Malayalam":
                    this.player = "ml";
                    this.widget = "ml-IN";
                    map.put("lang_code", "ml");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Maltese":
                    this.player = "mt";
                    map.put("lang_code", "mt");
                    map.put("speech_code", "");
                    return map;

                case "Maori":
                    this.player = "mi";
                    map.put("lang_code", "mi");
                    map.put("speech_code", "");
                    return map;

                case "Marathi":
                    this.player = "mr";
                    this.widget = "mr-IN";
                    map.put("lang_code", "mr");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Mongolian":
                    this.player = "mn";
                    map.put("lang_code", "mn");
                    map.put("speech_code", "");
                    return map;

                case "Myanmar (Burmese)":
                    this.player = "my";
                    map.put("lang_code", "my");
                    map.put("speech_code", "");
                    return map;

                case "Nepali":
                    this.player = "ne";
                    this.widget = "ne-NP";
                    map.put("lang_code", "ne");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Norwegian gives lang_code no but speech_code nb-NO.
                case "Norwegian":
                    this.player = "no";
                    this.widget = "nb-NO";
                    map.put("lang_code", "no");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Nyanja (Chichewa)":
                    this.player = "ny";
                    map.put("lang_code", "ny");
                    map.put("speech_code", "");
                    return map;

                case "Odia (ORIYA)":
                    this.player = "or";
                    map.put("lang_code", "or");
                    map.put("speech_code", "");
                    return map;

                case "Pashto":
                    this.player = "ps";
                    map.put("lang_code", "ps");
                    map.put("speech_code", "");
                    return map;

                case "Persian":
                    this.player = "fa";
                    this.widget = "fa-IR";
                    this.callback = "";
                    map.put("lang_code", "fa");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Polish":
                    this.player = "pl";
                    this.widget = "pl-PL";
                    map.put("lang_code", "pl");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Portuguese":
                    this.player = "pt";
                    this.widget = "pt-BR";
                    map.put("lang_code", "pt");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Punjabi":
                    this.player = "pa";
                    map.put("lang_code", "pa");
                    map.put("speech_code", "");
                    return map;

                case "Romanian":
                    this.player = "ro";
                    this.widget = "ro-RO";
                    map.put("lang_code", "ro");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Russian":
                    this.player = "ru";
                    this.widget = "ru-RU";
                    map.put("lang_code", "ru");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Samoan":
                    this.player = "sm";
                    map.put("lang_code", "sm");
                    map.put("speech_code", "");
                    return map;

                case "Scots Gaelic":
                    this.player = "gd";
                    map.put("lang_code", "gd");
                    map.put("speech_code", "");
                    return map;

                case "Serbian":
                    this.player = "sr";
                    this.widget = "sr-RS";
                    map.put("lang_code", "sr");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Sesotho":
                    this.player = "st";
                    map.put("lang_code", "st");
                    map.put("speech_code", "");
                    return map;

                case "Shona":
                    this.player = "sn";
                    map.put("lang_code", "sn");
                    map.put("speech_code", "");
                    return map;

                case "Sindhi":
                    this.player = "sd";
                    map.put("lang_code", "sd");
                    map.put("speech_code", "");
                    return map;

                case "Sinhala (Sinhalese)":
                    this.player = "si";
                    this.widget = "si-LK";
                    map.put("lang_code", "si");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Slovak":
                    this.player = "sk";
                    this.widget = "sk-SK";
                    map.put("lang_code", "sk");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Slovenian":
                    this.player = "sl";
                    this.widget = "sl-SI";
                    this.callback = "";
                    map.put("lang_code", "sl");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Somali":
                    this.player = "so";
                    map.put("lang_code", "so");
                    map.put("speech_code", "");
                    return map;

                case "Spanish":
                    this.player = "es";
                    this.widget = "es-ES";
                    map.put("lang_code", "es");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Sundanese":
                    this.player = "su";
                    this.widget = "su-ID";
                    map.put("lang_code", "su");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Swahili":
                    this.player = "sw";
                    this.widget = "sw-TZ";
                    map.put("lang_code", "sw");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Swedish":
                    this.player = "sv";
                    this.widget = "sv-SE";
                    map.put("lang_code", "sv");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Tagalog gives lang_code tl but speech_code fil-PH.
                case "Tagalog (Filipino)":
                    this.player = "tl";
                    this.widget = "fil-PH";
                    map.put("lang_code", "tl");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Tajik":
                    this.player = "tg";
                    map.put("lang_code", "tg");
                    map.put("speech_code", "");
                    return map;

                case "Tamil":
                    this.player = "ta";
                    this.widget = "ta-IN";
                    map.put("lang_code", "ta");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Tatar":
                    this.player = "tt";
                    map.put("lang_code", "tt");
                    map.put("speech_code", "");
                    return map;

                case "Telugu":
                    this.player = "te";
                    this.widget = "te-IN";
                    map.put("lang_code", "te");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Thai":
                    this.player = "th";
                    this.widget = "th-TH";
                    map.put("lang_code", "th");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Turkish":
                    this.player = "tr";
                    this.widget = "tr-TR";
                    map.put("lang_code", "tr");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Turkmen":
                    this.player = "tk";
                    map.put("lang_code", "tk");
                    map.put("speech_code", "");
                    return map;

                case "Ukrainian":
                    this.player = "uk";
                    this.widget = "uk-UA";
                    map.put("lang_code", "uk");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Both Urdu entries share lang_code ur and differ only in speech_code, ur-PK here
                // and ur-IN below.
                case "Urdu (اردو پاکستان)":
                    this.player = "ur";
                    this.widget = "ur-PK";
                    map.put("lang_code", "ur");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Urdu (اردو بھارت)":
                    this.player = "ur";
                    this.widget = "ur-IN";
                    map.put("lang_code", "ur");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Uyghur":
                    this.player = "ug";
                    map.put("lang_code", "ug");
                    map.put("speech_code", "");
                    return map;

                case "Uzbek":
                    this.player = "uz";
                    map.put("lang_code", "uz");
                    map.put("speech_code", "");
                    return map;

                case "Vietnamese":
                    this.player = "vi";
                    this.widget = "vi-VN";
                    map.put("lang_code", "vi");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                case "Welsh":
                    this.player = "cy";
                    map.put("lang_code", "cy");
                    map.put("speech_code", "");
                    return map;

                case "Xhosa":
                    this.player = "xh";
                    map.put("lang_code", "xh");
                    map.put("speech_code", "");
                    return map;

                case "Yiddish":
                    this.player = "yi";
                    map.put("lang_code", "yi");
                    map.put("speech_code", "");
                    return map;

                case "Yoruba":
                    this.player = "yo";
                    map.put("lang_code", "yo");
                    map.put("speech_code", "");
                    return map;

                case "Zulu":
                    this.player = "zu";
                    this.widget = "zu-ZA";
                    this.callback = "";
                    map.put("lang_code", "zu");
                    map.put("speech_code", ((String) this.widget));
                    return map;

                // Names not listed return an empty map and leave every field unchanged, so
                // map.get("lang_code") gives null.
                default:
                    return map;
            }
        } catch (Exception e) {
            // Errors are printed and swallowed; the method then returns the map, which is empty
            // for a null name.
            e.printStackTrace();
        }
        return map;
    }

    public Menu getMenuWrapper(MenuBuilder supportMenu) {
        // Caches one framework Menu wrapper per support menu in the map held in callback, so
        // repeated calls pass the framework callback the same object.
        Menu wrapper = (Menu) ((SimpleArrayMap) callback).getOrDefault(supportMenu, null);
        if (wrapper == null) {
            wrapper = new MenuWrapperICS((Context) context, supportMenu);
            ((SimpleArrayMap) callback).put(supportMenu, wrapper);
        }
        return wrapper;
    }

    public void insert(TranslationEntity entity) {
        ((RoomDatabase) this.player).assertNotSuspendingTransaction();
        ((RoomDatabase) this.player).beginTransaction();
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back; what
        // a key conflict does is set by the adapter in context.
        try {
            ((EntityInsertionAdapter) context).insert(entity);
            ((RoomDatabase) this.player).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.player).endTransaction();
        }
    }

    public void send(SpeakRequest message) {
        // trySend offers the request without suspending and reports the outcome as a result object
        // instead of blocking.
        Object result = ((Channel) this.widget).trySend(message);
        // A closed channel rethrows its close cause unchanged through sneakyThrow, or a
        // ChannelClosedException when it closed without one.
        if (result instanceof ClosedResult) {
            Throwable it = ((ClosedResult) result).cause;
            throw sneakyThrow(it == null ? new ChannelClosedException("Channel was closed normally") : it);
        }
        // Any other failed result is reported as IllegalStateException, and the consumer is not
        // started.
        if (result instanceof FailedResult) {
            throw new IllegalStateException("Check failed.");
        }
        // Start the consumer only for the first pending message.
        if (((AtomicInteger) callback).getAndIncrement() == 0) {
            // getAndIncrement counts every successful send, so only the send that finds 0 launches
            // MessageLoop in the scope held in player; later sends only increment.
            CoroutineBuilders.launch((CoroutineScope) this.player, null, new MessageLoop(this, null), 3);
        }
    }

    public void speakChunk(Context context, String text, String lang, SpeakWidget widget) {
        try {
            // Remembers the widget so stop can reset its controls later.
            this.widget = widget;
            // AsyncTask.execute runs the ItemHolder job on AsyncTask's shared serial executor, off
            // the calling thread.
            AsyncTask.execute(new ItemHolder(this, context, widget, text, lang, 2));
        } catch (Exception e) {
            e.printStackTrace();
            // A null widget means a scheduling failure is only printed.
            if (widget != null) {
                widget.onSpeakFailed();
            }
        }
    }

    public void stop() {
        // Stops and resets the player, then restores the widget's idle look: isSpeaking false, the
        // button visible with its play icon, and the progress view hidden when progress is shown.
        // Exceptions are printed and swallowed, including IllegalStateException from
        // MediaPlayer.stop in a state that does not allow it.
        try {
            if (((MediaPlayer) this.player) != null) {
                ((MediaPlayer) this.player).stop();
            }
            ((MediaPlayer) this.player).reset();
            // The null check casts to SpeakWidgetTarget while the body needs SpeakWidget; a widget
            // of another type throws ClassCastException, which the outer handler catches.
            if (((SpeakWidgetTarget) this.widget) != null) {
                SpeakWidget speakWidget = (SpeakWidget) this.widget;
                // A failure while updating the views is printed and does not reach the outer
                // handler.
                try {
                    speakWidget.isSpeaking = false;
                    speakWidget.speakButton.setVisibility(View.VISIBLE);
                    speakWidget.speakButton.setImageResource(speakWidget.playIcon);
                    if (speakWidget.showProgress) {
                        speakWidget.progressView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void speak(Context context, String str, String lang, SpeakWidget widget) {
        // language and text are stored before the length check, so a null str throws
        // NullPointerException after both are set.
        this.language = lang;
        this.text = str;
        // Speak the first 154 characters now and keep the rest for later.
        if (str.length() > 154) {
            // Example: 400 characters send indexes 0 to 153 to speakChunk and leave the remaining
            // 246 in text; a string of exactly 154 is sent whole below.
            String chunk = this.text.substring(0, 154);
            this.text = this.text.substring(154);
            speakChunk(context, chunk, lang, widget);
            return;
        }
        speakChunk(context, str, lang, widget);
        // Clearing text marks that nothing is left over after this chunk.
        this.text = null;
    }

    // AdHandler.requestAd(): no ad is served here, so the load is reported as failed to its handler.
    public void load(LoadCallback callback) {
        // A null handler on the callback throws NullPointerException here.
        callback.handler.onAdFailedToLoad("No ad available");
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
