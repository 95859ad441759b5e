/*
 * Runs the conversation screen. onCreateView inflates the chat layout, checks each required view
 * and builds the binding; onViewCreated then restores the stored language names and attaches
 * ChatClickListener to the two pickers and two mics. Picked languages return through
 * resultLauncher to onActivityResult, which resolves codes with LanguageConfig and stores the
 * names. conversationModels goes into the saved bundle and into a fragment-scoped view model whose
 * observer rebuilds it. While resumed, the fragment puts its own launcher into the shared speech
 * session and restores the previous launcher on pause.
 */
package app.chat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;
import com.tortator.vlspeechwidget.WaveSpeakWidget;
import com.frolo.waveformseekbar.WaveformSeekBar;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import app.ads.AdHandler;
import app.language.LanguageConfig;
import app.scan.ResourceHolder;
import app.scan.ShareHelper;
import app.scan.SpeechFragmentHolder;
import app.scan.SpeechRecognitionFragment;
import app.tasks.FragmentHolder;
import app.core.TaskRunnable;
import app.translate.ui.TranslationStateViewModel;
import app.translate.ui.TranslationViewModel;
import ads.rewarded.AppUtils;
import ui.binding.ChatScreenBinding;
import player.PlayerListener;

import pending.PendingTranslation;
import layout.ScrollLayoutListener;
import actions.DelayedAction;


import util.ErrorHandler;
import util.WidgetPauseRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

public class ChatFragment extends Fragment implements PlayerListener, ActivityResultCallback {

    // Global static variables
    public static boolean widgetReady = false;
    /**
     * Shared by all instances; each onCreateView replaces it with a fresh widget, and
     * ChatClickListener and onPause reach it statically.
     */
    public static WaveSpeakWidget speechWidget;
    /**
     * Becomes true on the first onResume of any instance, and this class never sets it back to
     * false.
     */
    public static boolean resumedOnce = false;

    
    /**
     * Set from getActivity in onCreateView; dpToPx callers and the runnables in this package read
     * it, so they depend on the view having been created.
     */
    public FragmentActivity activity;
    public ChatScreenBinding binding;
    /**
     * onResume starts an ad load only while this is false and the network is up.
     */
    public boolean adLoaded = false;

    public static ArrayList cachedItems = new ArrayList<>();
    public String fromLangCode,fromLangName, toLangCode,toLangName,pendingText;
    /**
     * Written under "conversationModelList" by onSaveInstanceState and pushed into stateViewModel
     * on configuration change.
     */
    public ArrayList conversationModels = new ArrayList<>();

    public AdHandler adController;
    /**
     * Within this class it holds the saved bundle only until onCreateView returns, and is null
     * afterwards; ChatAutoClickRunnable clicks the arrow only when it is null.
     */
    public Bundle viewState;
    /**
     * Registered with this fragment as its callback, so picker results arrive in onActivityResult.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * The chat's own launcher for the shared speech session, in it while the chat is resumed; the one
     * it replaced (the translator tab's) goes back on pause.
     */
    public ActivityResultLauncher<Intent> speechLauncher, previousSpeechLauncher;
    /**
     * Taken from SpeechFragmentHolder in onCreateView and nulled in onDestroy; onResume and
     * onPause dereference it, so it must be set whenever they run.
     */
    public SpeechRecognitionFragment speechSession;

    /**
     * Keeps the saved bundle until the first onResume after view creation, which clears it at its
     * end.
     */
    public Bundle pendingState;
    public TranslationViewModel chatViewModel;
    public TranslationStateViewModel stateViewModel;

    public AppUtils preferenceHelper;
    /**
     * The divider last opened by ChatLayoutAnimator; onConfigurationChanged reads its height to
     * tell whether a bubble is open.
     */
    public View dividerLine;
    public ImageView toggleArrow;
    /**
     * 1 after the source mic is tapped and 2 after the target mic; ChatClickListener sets it
     * before any network check.
     */
    public int micMode = 1;


    /**
     * Acts only on code 1000 (source) or 1001 (target) with non-null data; a cancelled picker or
     * any other code leaves both languages unchanged. The "lang_name" extra goes through
     * setFromLanguage or setToLanguage, which also store it.
     */
    @Override
    public final void onActivityResult(Object res) {
        ActivityResult result = (ActivityResult) res;
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        if (resultCode == 1000 && data != null) {
            setFromLanguage(data.getStringExtra("lang_name"));
        } else if (resultCode == 1001 && data != null) {
                setToLanguage(data.getStringExtra("lang_name"));
        }
    }

    /**
     * Multiplies by display density and truncates toward zero. For example, 3 dp at density 1.5
     * gives 4.5, returned as 4, and 40 dp at 2.75 gives 110. A null context returns 0, so margins
     * become zero before an activity exists.
     */
    public final int dpToPx(Context context, double dp) {
        if (context == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Builds 35 bar heights, each from 5 to 54 via nextInt(50) + 5, for the waveforms set in
     * setupInputChat and setupOutputChat. The generator is seeded with the current millisecond, so
     * two calls in the same millisecond return identical arrays.
     */
    public static int[] randomWaveHeights() {
        Random rand = new Random(System.currentTimeMillis());
        int[] heights = new int[35];
        int maxHeight = 0;

        for (int i = 0; i < 35; i++) {
            int h = rand.nextInt(50) + 5;
            if (h > maxHeight) maxHeight = h;
            heights[i] = h;
        }

        return heights;
    }

    /**
     * Disables the four views that onViewCreated wires to ChatClickListener, so taps on them are
     * not delivered meanwhile. It then posts a DelayedAction built with 12 to run 700 ms later, on
     * a Handler bound to the calling thread's looper.
     */
    public final void disableButtonsTemporarily() {
        binding.sidebar.setEnabled(false);
        binding.drawer.setEnabled(false);
        binding.logo.setEnabled(false);
        binding.shadow.setEnabled(false);
        new Handler().postDelayed(new DelayedAction(this, 12), 700);
    }

    public final void observeScrollLayout() {
        // Each call adds another ScrollLayoutListener built with 4; a global layout listener fires
        // after every layout pass until it is removed.
        binding.switchView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this, 4));
    }

    /**
     * Does nothing when label is null; otherwise it fills the input bubble under root and attaches
     * its mic, line-count and arrow handlers with mode 0.
     */
    public final void setupInputChat(View root, String langCode, String label) {
        if (label != null) {
            Log.d("SetupChats", "setupChat1:= " + label);
            WaveformSeekBar wave = root.findViewById(R.id.inputWaveChat1);
            TextView text = root.findViewById(R.id.inputTextChat1);
            View divider = root.findViewById(R.id.inputLine);
            WaveSpeakWidget mic = root.findViewById(R.id.btnSpeechChat1);
            ImageView arrow = root.findViewById(R.id.ivArrowChat1);
            wave.setWaveform(WaveformSeekBar.createWaveform(randomWaveHeights()));
            ((ViewGroup) root.findViewById(R.id.rootChat1)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            mic.setLangCode(langCode);
            text.setText(label);

            // Here the arguments go text, mic, wave, whereas setupOutputChat passes mic, wave,
            // text.
            mic.setOnClickListener(new SpeechClickListener(this,text, mic, wave,root));
            // post defers the runnable until after the pending layout, when the new text has been
            // measured into lines.
            text.post(new LineCountRunnable(this, text, 0));
            arrow.setOnClickListener(new ViewActionListener(this, arrow, text, divider, 0));
        }
    }

    /**
     * Output-bubble counterpart of setupInputChat, using ids without the 1 suffix and mode 1;
     * label must be non-null here, because the log line calls toString on it.
     */
    public final void setupOutputChat(View root, String langCode, String label) {
        Log.d("SetupChats", "setupChat2:= " + label.toString());
        WaveformSeekBar wave = root.findViewById(R.id.inputWaveChat);
        TextView text = root.findViewById(R.id.outputTextChat);
        View divider = root.findViewById(R.id.outputLine);
        WaveSpeakWidget mic = root.findViewById(R.id.btnSpeechChat);
        ImageView arrow = root.findViewById(R.id.ivArrowChat);
        wave.setWaveform(WaveformSeekBar.createWaveform(randomWaveHeights()));
        ((ViewGroup) root.findViewById(R.id.rootChat)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        mic.setLangCode(langCode);
        text.setText(label);

        mic.setOnClickListener(new SpeechClickListener(this, mic, wave, text,root));
        text.post(new LineCountRunnable(this, text, 1));
        arrow.setOnClickListener(new ViewActionListener(this, arrow, text, divider, 1));
    }


    // Set the 'from' (source) language
    public final void setFromLanguage(String langName) {
        // The title changes first, so if LanguageConfig throws, the screen shows the new name
        // while fromLangName and fromLangCode keep their old values; the exception is only
        // printed.
        try {
            binding.title.setText(langName);

            LanguageConfig config = new LanguageConfig(1);
            config.setSourceLanguage(langName);
            // fromLangName takes the config's languageCode and fromLangCode takes its localeTag;
            // the source mic passes fromLangCode to startListening.
            fromLangName = config.languageCode;
            fromLangCode = config.localeTag;
            // Stored under the key that onViewCreated reads, with "English" as its fallback.
            AppUtils.preferences.saveString(langName,"store_from_conversation_lang");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Set the 'to' (target) language
    public final void setToLanguage(String langName) {
        // Same order and failure handling as setFromLanguage, applied to the footer and the target
        // side.
        try {
            binding.footerView.setText(langName);

            LanguageConfig config = new LanguageConfig(1);
            config.setTargetLanguage(langName);
            // toLangName takes serviceCode and toLangCode takes altLocaleTag; toLangCode is the
            // language the target mic listens in.
            toLangName = config.serviceCode;
            toLangCode = config.altLocaleTag;
            // onViewCreated reads this key back with "Spanish" as its fallback.
            AppUtils.preferences.saveString(langName,"store_to_conversation_lang");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Log.d("kfjsd", "onConfigurationChanged: "+conversationModels.size());
        // Hands the current list to the view model so its observers receive it after the change.
        stateViewModel.state.setValue(conversationModels);

        if (toggleArrow != null && dividerLine != null) {
            // Clicks the arrow only when both views are set and the recorded divider still has a
            // laid-out height, meaning that bubble is open.
            if ((dividerLine.getHeight() != 0)) {
                toggleArrow.callOnClick();
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance and its state outlive configuration
        // changes and exist before onCreateView reads them.
        stateViewModel = new ViewModelProvider(this).get(TranslationStateViewModel.class);

        this.setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so container's layout params are not applied
        // to root.
        View root = this.getLayoutInflater().inflate(R.layout.chat_fragment, (ViewGroup) null, false);
        // missingId always names the view about to be looked up. When a lookup returns null, the
        // chain falls through and the exception reports that id; for example, a missing
        // btn_chat_mic2 leaves missingId at btn_chat_mic2.
        int missingId = R.id.animatedLayout;
        RelativeLayout animatedLayout = root.findViewById(R.id.animatedLayout);


        if (animatedLayout != null) {
            missingId = R.id.bottom_layout;
            RelativeLayout bottomLayout = root.findViewById(R.id.bottom_layout);
            if (bottomLayout != null) {
                missingId = R.id.bottom_layout_container;
                RelativeLayout bottomLayoutContainer = root.findViewById(R.id.bottom_layout_container);
                if (bottomLayoutContainer != null) {
                    missingId = R.id.btn_chat_mic1;
                    ImageView chatMic1 = root.findViewById(R.id.btn_chat_mic1);
                    if (chatMic1 != null) {
                        missingId = R.id.btn_chat_mic2;
                        ImageView chatMic2 = root.findViewById(R.id.btn_chat_mic2);
                        if (chatMic2 != null) {
                            missingId = R.id.chatContainer;
                            LinearLayout chatContainer = root.findViewById(R.id.chatContainer);
                            if (chatContainer != null) {
                                missingId = R.id.chatNativeAd;
                                LargeNativeBannerAd chatNativeAd = root.findViewById(R.id.chatNativeAd);
                                if (chatNativeAd != null) {
                                    missingId = R.id.chatNativeAdContainer;
                                    CardView chatNativeAdContainer = root.findViewById(R.id.chatNativeAdContainer);
                                    if (chatNativeAdContainer != null) {
                                        missingId = R.id.chatScroll;
                                        NestedScrollView chatScroll = root.findViewById(R.id.chatScroll);
                                        if (chatScroll != null) {
                                            missingId = R.id.chat_source_language_text;
                                            TextView sourceLanguageText = root.findViewById(R.id.chat_source_language_text);
                                            if (sourceLanguageText != null) {
                                                missingId = R.id.chat_spinner_1;
                                                RelativeLayout chatSpinner1 = root.findViewById(R.id.chat_spinner_1);
                                                if (chatSpinner1 != null) {
                                                    missingId = R.id.chat_spinner_2;
                                                    RelativeLayout chatSpinner2 = root.findViewById(R.id.chat_spinner_2);
                                                    if (chatSpinner2 != null) {
                                                        missingId = R.id.chat_target_language_text;
                                                        TextView targetLanguageText = root.findViewById(R.id.chat_target_language_text);
                                                        if (targetLanguageText != null) {
                                                            // Built only after all thirteen children are found;
                                                            // the cast requires the layout's root to be a
                                                            // RelativeLayout.
                                                            this.binding = new ChatScreenBinding((RelativeLayout) root, animatedLayout, bottomLayout, bottomLayoutContainer, chatMic1, chatMic2, chatContainer, chatNativeAd, chatNativeAdContainer, chatScroll, sourceLanguageText, chatSpinner1, chatSpinner2, targetLanguageText);
                                                            this.activity = this.getActivity();
                                                            this.chatViewModel = new ViewModelProvider(this).get(TranslationViewModel.class);

                                                            // Every view creation makes a new widget, clears
                                                            // isSpeaking and lastSpeakTime before init, and
                                                            // replaces the static one.
                                                            WaveSpeakWidget widget = new WaveSpeakWidget(this.getActivity());
                                                            widget.isSpeaking = false;
                                                            widget.lastSpeakTime = 0L;
                                                            widget.init();
                                                            speechWidget = widget;
                                                            widgetReady = true;
                                                            Log.d("kfjsd", "onCreateView: ");

                                                            // The saved list of a recreated chat view goes to the state, so the observer below restores it.
                                                            if (savedInstanceState != null && stateViewModel.state.getValue() == null) {
                                                                stateViewModel.state.setValue(savedInstanceState.getSerializable("conversationModelList"));
                                                            }
                                                            // Bound to the view lifecycle, so this observer
                                                            // stops with the view and a recreated view adds its
                                                            // own.
                                                            stateViewModel.state.observe(getViewLifecycleOwner(), new ErrorHandler(11, this, savedInstanceState));

                                                            this.viewState = savedInstanceState;
                                                            this.pendingState = savedInstanceState;
                                                            this.adController = ResourceHolder.INSTANCE;
                                                            AdHandler handler = this.adController;
                                                            // The shared ad holder gets only a weak reference,
                                                            // so it does not keep this fragment reachable after
                                                            // it is gone.
                                                            handler.loader = new WeakReference(this);
                                                            this.speechSession = SpeechFragmentHolder.SPEECH_FRAGMENT;
                                                            // Both launchers must be registered before the
                                                            // fragment reaches STARTED. Speech results go to
                                                            // speechSession and picker results go to
                                                            // onActivityResult; speechLauncher reaches the
                                                            // session only in onResume.
                                                            this.speechLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), speechSession);
                                                            this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
                                                            AppUtils.initPreferences(activity);
                                                            preferenceHelper = ShareHelper.tracker;
                                                            chatViewModel.targetLangState.observe(getViewLifecycleOwner(), new ChatMessageObserver(this, 0));
                                                            chatViewModel.sourceLangState.observe(getViewLifecycleOwner(), new ChatMessageObserver(this, 1));

                                                            // Keeps body's transition from also animating its
                                                            // ancestors' bounds when a bubble grows or shrinks.
                                                            binding.body.getLayoutTransition().setAnimateParentHierarchy(false);
                                                            this.viewState = null;
                                                            return this.binding.header;

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }







    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the last picked names; calling the setters also derives the codes that the mics
        // use.
        String fromLang = AppUtils.preferences.getString("store_from_conversation_lang", "English");
        setFromLanguage(fromLang);
        String toLang = AppUtils.preferences.getString("store_to_conversation_lang", "Spanish");
        setToLanguage(toLang);

        // Modes map sidebar to the source picker, drawer to the target picker, logo to the source
        // mic and shadow to the target mic.
        binding.sidebar.setOnClickListener(new ChatClickListener(this, 0));
        binding.drawer.setOnClickListener(new ChatClickListener(this, 1));
        binding.logo.setOnClickListener(new ChatClickListener(this, 2));
        binding.shadow.setOnClickListener(new ChatClickListener(this, 3));

    }

    // Release the speech session on destroy
    @Override
    public final void onDestroy() {
        super.onDestroy();
            // speechSession comes from a shared holder whose launcher the translator tab registered
            // and keeps; clearing the callback leaves it holding nothing from this fragment.
            if(speechSession != null){
                speechSession.callback = null;
                speechSession = null;
            }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Restores the launcher onResume saved; the two must stay paired, each pause undoing the
        // resume before it.
        speechSession.launcher = previousSpeechLauncher;
        if (speechWidget != null) {
            speechWidget.post(new WidgetPauseRunnable(6));
        }
        if (adController != null) {
            // Ad resources are released on every pause, as the mic clicks also do before
            // listening.
            adController.releaseResources();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Saving must precede the overwrite; otherwise the launcher that onPause restores would be
        // lost.
        previousSpeechLauncher = speechSession.launcher;
        speechSession.launcher = speechLauncher;
        Context context;
        IntentFilter filter;

        // Stays false with no activity, no active network or an exception, which sends control to
        // the branch that hides both ad views.
        boolean connected = false;


        Activity currentActivity = this.getActivity();
        if (currentActivity != null) {

            try {
                ConnectivityManager manager = (ConnectivityManager) currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    connected = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (connected){
            // A FragmentHolder built with 22 becomes the overlay's callback before loadAd is
            // called with the view lifecycle owner.
            if (!adLoaded){
                binding.overlay.setCallBack(new FragmentHolder(this, 22));
                binding.overlay.loadAd("conversation_screen", getViewLifecycleOwner());
            }
        }else {
            binding.overlay.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        }

        // A null receiver only returns the current sticky connectivity broadcast
        if (this.pendingState == null && ChatFragment.widgetReady && !ChatFragment.resumedOnce) {

            if (this.getActivity() != null) {
                context = this.getActivity();
                filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(null, filter);
            }

        } else if (this.pendingState != null) {
            if (this.getActivity() != null) {
                context = this.getActivity();
                filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(null, filter);
            }
        } else {

            if (this.getActivity() != null) {
                context = this.getActivity();
                filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(null, filter);
            }
        }

        // A pending translation posts a TaskRunnable built with 23 to the pager, so it runs after
        // the current work; the host must be MainActivity, or the cast throws.
        if (PendingTranslation.hasPending) {

            MainActivity mainActivity = (MainActivity) this.getActivity();
            if (mainActivity != null) {
                ViewPager2 viewPager = mainActivity.binding.viewPager;

                TaskRunnable task = new TaskRunnable(23, this, mainActivity);
                viewPager.post(task);
            }
        }

        // Clearing pendingState means only the first resume after view creation sees the saved
        // bundle.
        resumedOnce = true;
        this.pendingState = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that onCreateView reads back; the whole list is written, so its elements
        // must be Serializable.
        outState.putSerializable("conversationModelList", conversationModels);
    }
}
