/*
 * Wraps one object and an int kind, and each method casts target to the type its role needs. These
 * are a ContentInfo for the clip, source and flags getters, a ByteBuffer rewound in e(), a
 * ParameterizedType turned into an empty EnumSet in p(), a ChatFragment for speech results and a
 * MainActivity for the update prompt. The constructors choose the target, while kind steers
 * onResult's language direction, toString's text and the collection the int constructor builds.
 * Methods i, j, a and n ignore target and work on their arguments or constants alone.
 */
package app.tasks;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.FragmentActivity;

import app.camera.DelegateCallback;
import app.chat.ChatFragment;
import app.dialog.UpdateConfirmationDialog;
import app.scan.SpeechCallback;

import com.quadevex.mainadsmodule.app_update.UpdateListener;
import com.quadevex.mainadsmodule.interfaces.OnInitialized;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;

/**
 * The update prompt's OnInitialized (target MainActivity) and the chat's SpeechCallback (kind 27
 * source side, kind 29 target side, target ChatFragment). Calling a method meant for the other role fails
 * with ClassCastException.
 */
public class TypedHolder implements OnInitialized, SpeechCallback {
    public final Object target;
    public final int kind;

    /**
     * The object is stored unchecked, so the caller must pair it with the kind its methods expect,
     * e.g. a ChatFragment with kind 27 or 29.
     */
    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 10;
        // getClass() dereferences contentInfo, so a null argument fails here with
        // NullPointerException rather than at a later getter.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Kinds 19 and 23 hold null, kind 24 holds an int[2], and any kind not tested here gets an
     * ArrayDeque.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind == 6) {
            this.target = new LinkedHashSet();
            return;
        }
        // Kind 15 gets the same ArrayDeque the fallback branch would give it.
        if (kind == 15) {
            this.target = new ArrayDeque();
            return;
        }
        if (kind != 19 && kind != 23) {
            if (kind == 24) {
                this.target = new int[2];
            } else {
                this.target = new ArrayDeque();
            }
        } else {
            // these kinds hold no object
            this.target = null;
        }
    }

    @Override
    public final void onFailed() {
        Log.d("BottomSheetDebug", "Initialization failed");
    }

    @Override
    public final void onResult(String str) {
        ChatFragment chatFragment = (ChatFragment) this.target;
        Activity currentActivity = chatFragment.activity;
        // connected stays false when the activity is null or the service lookup throws, so both
        // cases take the offline path below.
        boolean connected = false;
        if (currentActivity != null) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Online path: the text is kept as pendingText and the logo and shadow views are disabled
        // before translation starts.
        if (connected) {
            chatFragment.pendingText = str;
            chatFragment.binding.logo.setEnabled(false);
            chatFragment.binding.shadow.setEnabled(false);
            TranslationViewModel backend = chatFragment.chatViewModel;
            FragmentActivity activity = chatFragment.activity;
            String fromLangName = chatFragment.fromLangName;
            String toLangName = chatFragment.toLangName;
            if (this.kind == 29) {
                // Kind 29 is the target side's microphone: its words go the other way.
                fromLangName = chatFragment.toLangName;
                toLangName = chatFragment.fromLangName;
            }
            // Kind 27 keeps the fragment's order, translating fromLangName into toLangName; a
            // DelegateCallback of kind 2 over the same view model is passed as the result
            // callback.
            backend.translate(activity, fromLangName, toLangName, str, new DelegateCallback(backend, 2));
            // A chat_progress view is appended to the chat container and observeScrollLayout() is
            // called, as the offline path also does.
            View viewInflate = LayoutInflater.from(((ChatFragment) this.target).getContext()).inflate(R.layout.chat_progress, (ViewGroup) null, false);
            ((ChatFragment) this.target).binding.chatContainer.addView(viewInflate);
            ((ChatFragment) this.target).observeScrollLayout();
            return;
        }
        // Offline path: a toast reports the missing network, yet the same progress view is still
        // added and the scroll observed, with no translation started.
        Toast.makeText(chatFragment.getContext(), "Network is not available", Toast.LENGTH_SHORT).show();
        View progressView = LayoutInflater.from(((ChatFragment) this.target).getContext()).inflate(R.layout.chat_progress, (ViewGroup) null, false);
        ((ChatFragment) this.target).binding.chatContainer.addView(progressView);
        ((ChatFragment) this.target).observeScrollLayout();
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onInitialized(UpdateListener updateListener) {
        UpdateConfirmationDialog updateConfirmationDialog;
        // updatePromptHandled is set before the version check, so any later onInitialized call
        // does nothing, even if the first one found no newer version.
        if (!((MainActivity) this.target).updatePromptHandled) {
            ((MainActivity) this.target).updatePromptHandled = true;
            Log.d("BottomSheetDebug", "onInitialized called");
            // The dialog is considered only when the live version is greater than 54, e.g. 55 goes
            // on and 54 stops here.
            if (54 < updateListener.LiveAppVersion()) {
                UpdateConfirmationDialog currentDialog = ((MainActivity) this.target).updateDialog;
                // A dialog that is already added is not shown again; a null or detached one is
                // replaced with a new dialog.
                if (currentDialog == null || !currentDialog.isAdded()) {
                    Log.d("BottomSheetDebug", "Showing update dialog");
                    MainActivity mainActivity = (MainActivity) this.target;
                    boolean compulsory = updateListener.isUpdateCompulsory();
                    updateConfirmationDialog = new UpdateConfirmationDialog(0);
                    updateConfirmationDialog.isCompulsory = compulsory;
                    mainActivity.updateDialog = updateConfirmationDialog;
                    // The dialog gets a link back to this holder through an ActivityHolder of kind
                    // 26, set before show() is called.
                    updateConfirmationDialog.activityHolder = new update.ActivityHolder(this, 26);
                    ((MainActivity) this.target).updateDialog.show(((MainActivity) this.target).getSupportFragmentManager(), "UpdateDialog");
                    return;
                }
                Log.d("BottomSheetDebug", "Dialog already shown");
            }
        }
    }

    public final void b() {
    }

    public final ClipData c() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Rewinds the held ByteBuffer to position 0 and returns that same buffer, so each call starts
     * reading from the beginning and any other holder of the buffer sees the moved position.
     */
    public final Object e() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return (ByteBuffer) this.target;
    }

    public final void g() {
    }

    public final Object p() {
        // Works only when the target is a ParameterizedType whose first argument is a Class. A
        // wildcard, a type variable or a plain Class throws JsonIOException.
        if (this.target instanceof ParameterizedType) {
            Type type = ((ParameterizedType) this.target).getActualTypeArguments()[0];
            if (type instanceof Class) {
                // For example, a target of EnumSet<Color> yields an empty EnumSet for Color.
                return EnumSet.noneOf((Class) type);
            }
        }
        throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
    }

    /**
     * Reads the weight of the FontInfo passed in; target plays no part.
     */
    public final int i(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).getWeight();
    }

    public final boolean j(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).isItalic();
    }

    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    public final int k() {
        return ((ContentInfo) this.target).getFlags();
    }

    public final ContentInfo l() {
        return (ContentInfo) this.target;
    }

    /**
     * Names InputStream as the type that n() builds from a byte array.
     */
    public final Class a() {
        return InputStream.class;
    }

    public final Object n(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Only kind 10, the kind the ContentInfo constructor sets, prints the ContentInfoCompat form;
     * every other kind falls back to Object.toString().
     */
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }
}
