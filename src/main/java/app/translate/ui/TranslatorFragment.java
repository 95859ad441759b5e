/*
 * Runs the translator screen. onCreateView binds the home_fragment views, registers result
 * launchers, gives each button a TranslatorClickListener kind and observes the
 * TranslationViewModel streams; onViewCreated then restores the chosen languages, and onResume
 * loads the native ad and applies any PendingTranslation. Language and crop results come back
 * through onActivityResult, which updates codes, labels and stored preferences and may start an
 * AutoTranslateTimer that presses translate. setSourceLanguage and setTargetLanguage look up
 * languages by display name and keep codes, labels and preferences in step. binding, appUtils and
 * activity are set in onCreateView, and later callbacks expect it to have run first.
 */
package app.translate.ui;

import app.pending.ConsentRequest;
import pending.PendingTranslation;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.database.LanguageDataLoader;
import callbacks.HistoryFragmentRef;
import app.grammar.GrammarListener;
import app.scan.ShareHelper;
import app.scan.SpeechFragmentHolder;
import app.scan.SpeechRecognitionFragment;
import androidx.lifecycle.ViewModelProvider;
import ads.rewarded.AppUtils;
import ui.binding.TranslatorBinding;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drariza.languages.json_model.AllLanguages;
import com.drariza.languages.json_model.AllLanguagesRepo;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.button.MaterialButton;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.HistoryDatabaseHelper;

import java.util.List;

import translation.TranslationResult;

/**
 * The fragment is its own ActivityResultCallback: activityLauncher is registered with it in
 * onCreateView, so results of activities launched through it arrive in onActivityResult.
 */
public class TranslatorFragment extends Fragment implements ActivityResultCallback {
    /**
     * The field is static, so it counts interstitial requests across every instance in the
     * process. It is incremented before each request, so the first request passes 1.
     */
    public static int interst_count = 0;
    /**
     * Null until onCreateView builds it. Most methods here assume it is set, while
     * AutoTranslateTimer checks for null.
     */
    public TranslatorBinding binding;

    /**
     * Code used for speaking the output. setTargetLanguage sets it to null when the language's
     * isSpeech is the string "false".
     */
    public String targetSpeechCode;

    /**
     * setSourceLanguage sets this to the same code as sourceLangCode without checking isSpeech.
     */
    public String sourceSpeechCode;
    public ActivityResultLauncher<Intent> activityLauncher;
    public AppUtils appUtils;

    public SpeechRecognitionFragment speechFragment;
    public FragmentActivity activity;

    public AllLanguagesRepo languagesRepo;

    /**
     * Loaded again on every view creation by LanguageDataLoader for the current activity.
     */
    public List languageList;

    public HistoryDatabaseHelper historyHelper;
    public TranslationViewModel viewModel;

    /**
     * Set by setSourceLanguage and then set again from the picker's extra in onActivityResult.
     */
    public String sourceLangCode;

    /**
     * Set by setTargetLanguage and then set again from the picker's extra in onActivityResult.
     */
    public String targetLangCode;

    /**
     * Created in onViewCreated, and showInterstitialAd depends on it.
     */
    public MainInterstitial interstitial;

    /**
     * An exception from the show call, including one from a null interstitial, is printed and
     * ignored, but by then the counter has already been incremented.
     */
    public final void showInterstitialAd() {
        try {
            interst_count++;
            this.interstitial.showInterstitial(getActivity(), "translator_click", interst_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * btnSpeech is a plain View in the binding and is null-checked, while the other six buttons
     * are assumed present. Nothing in this method enables them again.
     */
    public final void disableButtons() {
        View view = this.binding.btnSpeech;
        if (view != null) {
            view.setEnabled(false);
        }
        this.binding.btnDel.setEnabled(false);
        this.binding.btnCopy.setEnabled(false);
        this.binding.btnZoom.setEnabled(false);
        this.binding.btnShare.setEnabled(false);
        this.binding.btnSwap.setEnabled(false);
        this.binding.btnMic.setEnabled(false);
    }

    /** Hides the keyboard while the translation request runs. */
    public final void startTranslation() {
        // getFocusedChild returns the root's direct child that holds or contains focus, or null
        // when nothing inside has focus.
        AppUtils.hideKeyboard(this.binding.root.getFocusedChild(), this.activity);
    }

    /** Takes the focus off the input once a result or an error has arrived. */
    public final void focusInputField() {
        this.binding.inputText.clearFocus();
    }

    /**
     * Runs 500 ms after a result (app.camera.PostedTask kind 28): an Auto Detect source label shows
     * the detected language, then the translation is saved to history under the labels shown.
     */
    public final void onTranslated(TranslationResult result) {
        try {
            // The check compares the label text, not sourceLangCode, so only the exact label "Auto
            // Detect" is replaced. The new name is set only when the detected code maps to a
            // language the repository knows.
            if (this.binding.btnSourceLang.getText().toString().equals("Auto Detect") && result.detectedLangCode != null) {
                AllLanguages detected = this.languagesRepo.getLanguageByLangCode(result.detectedLangCode);
                if (detected != null) {
                    this.binding.btnSourceLang.setText(detected.getLangName());
                }
            }
            // History is saved with the label text read after any replacement, so an auto-detected
            // entry records the detected language's name rather than "Auto Detect". A failed save
            // is printed and ignored.
            this.historyHelper.addHistory(this.binding.inputText.getText().toString(), result.translatedText, this.binding.btnSourceLang.getText().toString(), this.binding.btnTargetLang.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scheduleButtonEnable() {
        // Posts ButtonEnableRunnable kind 1 on the main looper 300 ms later, so this method may be
        // called from any thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ButtonEnableRunnable(this, 1), 300L);
    }

    /**
     * Returns "" when there is no activity, no clip, an empty clip, a non-text first item,
     * whitespace-only text, or any exception. Otherwise it returns the first item's text
     * untrimmed: a clip of "  hi " comes back as "  hi ", while a clip of "   " gives "".
     */
    public final String getClipboardText() {
        try {
            if (this.activity != null) {
                ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    String valueOf = clipText != null ? clipText.toString() : "";
                    return !TextUtils.isEmpty(valueOf.trim()) ? valueOf : "";
                }
                return "";
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so this must run on a thread that has one,
     * normally the main thread. TranslationUiAction kind 5 runs 700 ms after the buttons are
     * disabled.
     */
    public final void prepareTranslation() {
        disableButtons();
        new Handler().postDelayed(new TranslationUiAction(this, 5), 700L);
    }

    public final void setSourceLanguage(String str) {
        try {
            // Looks the language up by display name, such as "Auto Detect". An unknown name yields
            // null, and the resulting exception is caught, so codes, preference and label all stay
            // unchanged.
            AllLanguages singleLangData = this.languagesRepo.getSingleLangData(str);
            this.sourceLangCode = singleLangData.getLangCode();
            this.sourceSpeechCode = singleLangData.getLangCode();
            // Calling getClass() on a null appUtils throws, so this line acts as a null check that
            // aborts the rest of the update. The preference itself is written through the static
            // AppUtils.preferences.
            this.appUtils.getClass();
            // Stores the display name, not the code, under translation_source_code. onViewCreated
            // reads it back and passes it to setSourceLanguage.
            AppUtils.preferences.putString(singleLangData.getLangName(), "translation_source_code");
            this.binding.btnSourceLang.setText(singleLangData.getLangName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTargetLanguage(String str) {
        try {
            AllLanguages singleLangData = this.languagesRepo.getSingleLangData(str);
            this.targetLangCode = singleLangData.getLangCode();
            // The comparison is an exact string match: only "false" clears the speech code, and
            // any other value keeps it. A null isSpeech throws after targetLangCode is already
            // set, so the preference and label keep their old values.
            if (singleLangData.getIsSpeech().equals("false")) {
                this.targetSpeechCode = null;
            } else {
                this.targetSpeechCode = singleLangData.getLangCode();
            }
            this.appUtils.getClass();
            AppUtils.preferences.putString(singleLangData.getLangName(), "translation_target_code");
            this.binding.btnTargetLang.setText(singleLangData.getLangName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 1000: source language picked, 1001: target language picked, 1002: cropped text returned
    @Override
    public final void onActivityResult(Object obj) {
        // A cancelled result, or any code other than 1000, 1001 or 1002, matches no branch and is
        // ignored.
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.getData();
        int i = activityResult.getResultCode();
        if (i == 1000) {
            if (intent == null) {
                return;
            }
            // The extra holds a whole AllLanguages object. Its name drives setSourceLanguage, and
            // its code then overwrites sourceLangCode.
            AllLanguages allLanguages = (AllLanguages) intent.getSerializableExtra("lang_name");
            setSourceLanguage(allLanguages.getLangName());
            this.binding.btnSourceLang.setText(allLanguages.getLangName());
            // These lines repeat what setSourceLanguage writes, so the label, preference and code
            // still follow the pick even when its name lookup failed.
            AppUtils.preferences.putString(allLanguages.getLangName(), "translation_source_code");
            this.sourceLangCode = allLanguages.getLangCode();
            try {
                // Waits about half a second after the source pick, then presses translate if there
                // is input.
                new AutoTranslateTimer(this, 0).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 1001) {
            if (intent == null) {
                return;
            }
            AllLanguages allLanguages2 = (AllLanguages) intent.getSerializableExtra("lang_name");
            // These lines repeat what setTargetLanguage writes, so the label and code still follow
            // the pick when its lookup fails. targetSpeechCode, however, changes only inside
            // setTargetLanguage.
            setTargetLanguage(allLanguages2.getLangName());
            this.binding.btnTargetLang.setText(allLanguages2.getLangName());
            this.targetLangCode = allLanguages2.getLangCode();
            if (this.appUtils != null) {
                AppUtils.preferences.putString(allLanguages2.getLangName(), "translation_target_code");
            }
            try {
                // Type 1 marks a target pick, and translate is pressed after about 500 ms if there
                // is input.
                new AutoTranslateTimer(this, 1).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 1002) {
            if (intent == null) {
                return;
            }
            // A missing croped_text extra gives null, which setText shows as empty. Setting the
            // input also fires the input watcher added in onViewCreated.
            String stringExtra = intent.getStringExtra("croped_text");
            this.binding.inputText.setText(stringExtra);
            // The source is reset to Auto Detect, in both the label and the stored preference,
            // before TranslationUiAction kind 6 runs 300 ms later on the main looper.
            setSourceLanguage("Auto Detect");
            this.appUtils.getClass();
            AppUtils.preferences.putString("Auto Detect", "translation_source_code");
            new Handler(Looper.getMainLooper()).postDelayed(new TranslationUiAction(this, 6), 300L);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host gets the fragmentListener hook (TranslatorLiveDataObserver kind
        // 7), and onDetach clears it again.
        if (context == null || !(context instanceof MainActivity)) {
            return;
        }
        ((MainActivity) context).fragmentListener = new TranslatorLiveDataObserver(this, 7);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the fragment manager adds the returned root to the container.
        View inflate = getLayoutInflater().inflate(R.layout.home_fragment, null, false);
        // i always holds the ID being looked up, so when a lookup fails, the exception below names
        // that view's resource. Every view looked up here must exist, btnSwapCardT and
        // translator_lang_panel included.
        int i = R.id.btnCopyTranslator;
        AppCompatImageView btnCopy = inflate.findViewById(R.id.btnCopyTranslator);
        if (btnCopy != null) {
            i = R.id.btnDelTranslator;
            AppCompatImageView btnDel = inflate.findViewById(R.id.btnDelTranslator);
            if (btnDel != null) {
                i = R.id.btnMicTranslator;
                AppCompatImageView btnMic = inflate.findViewById(R.id.btnMicTranslator);
                if (btnMic != null) {
                    i = R.id.btnPaste;
                    AppCompatImageView btnPaste = inflate.findViewById(R.id.btnPaste);
                    if (btnPaste != null) {
                        i = R.id.btnShareTranslator;
                        AppCompatImageView btnShare = inflate.findViewById(R.id.btnShareTranslator);
                        if (btnShare != null) {
                            i = R.id.btnSourceLangTranslator;
                            TextView btnSourceLang = inflate.findViewById(R.id.btnSourceLangTranslator);
                            if (btnSourceLang != null) {
                                i = R.id.btnSpeechTranslator;
                                SpeakWidget btnSpeech = inflate.findViewById(R.id.btnSpeechTranslator);
                                if (btnSpeech != null) {
                                    i = R.id.btnSwapCardT;
                                    RelativeLayout btnSwapCard = inflate.findViewById(R.id.btnSwapCardT);
                                    if (btnSwapCard != null) {
                                        i = R.id.btnSwapTranslator;
                                        ImageView btnSwap = inflate.findViewById(R.id.btnSwapTranslator);
                                        if (btnSwap != null) {
                                            i = R.id.btnTargetLangTranslator;
                                            TextView btnTargetLang = inflate.findViewById(R.id.btnTargetLangTranslator);
                                            if (btnTargetLang != null) {
                                                i = R.id.btnTranslate;
                                                MaterialButton btnTranslate = inflate.findViewById(R.id.btnTranslate);
                                                if (btnTranslate != null) {
                                                    i = R.id.btnZoomTranslator;
                                                    AppCompatImageView btnZoom = inflate.findViewById(R.id.btnZoomTranslator);
                                                    if (btnZoom != null) {
                                                        i = R.id.homeAnimated1;
                                                        LinearLayoutCompat homeAnimated1 = inflate.findViewById(R.id.homeAnimated1);
                                                        if (homeAnimated1 != null) {
                                                            i = R.id.homeAnimated2;
                                                            RelativeLayout homeAnimated2 = inflate.findViewById(R.id.homeAnimated2);
                                                            if (homeAnimated2 != null) {
                                                                i = R.id.inputTextTranslator;
                                                                AppCompatEditText inputText = inflate.findViewById(R.id.inputTextTranslator);
                                                                if (inputText != null) {
                                                                    i = R.id.mainLn;
                                                                    LinearLayoutCompat mainLn = inflate.findViewById(R.id.mainLn);
                                                                    if (mainLn != null) {
                                                                        i = R.id.outputLayout;
                                                                        LinearLayoutCompat outputLayout = inflate.findViewById(R.id.outputLayout);
                                                                        if (outputLayout != null) {
                                                                            i = R.id.outputTextTransalator;
                                                                            TextView outputText = inflate.findViewById(R.id.outputTextTransalator);
                                                                            if (outputText != null) {
                                                                                i = com.quadevex.libs.ads.R.id.progressBar;
                                                                                ProgressBar progressBar = inflate.findViewById(com.quadevex.libs.ads.R.id.progressBar);
                                                                                if (progressBar != null) {
                                                                                    i = R.id.translatorAd;
                                                                                    NativeLargeAd translatorAd = inflate.findViewById(R.id.translatorAd);
                                                                                    if (translatorAd != null) {
                                                                                        i = R.id.translator_lang_panel;
                                                                                        RelativeLayout langPanel = inflate.findViewById(R.id.translator_lang_panel);
                                                                                        if (langPanel != null) {
                                                                                            // The layout's root must be a ScrollView, or this
                                                                                            // cast throws.
                                                                                            TranslatorBinding translatorBinding = new TranslatorBinding((ScrollView) inflate, btnCopy, btnDel, btnMic, btnPaste, btnShare, btnSourceLang, btnSpeech, btnSwap, btnTargetLang, btnTranslate, btnZoom, homeAnimated1, homeAnimated2, inputText, mainLn, outputLayout, outputText, progressBar, translatorAd);
                                                                                            this.binding = translatorBinding;
                                                                                            this.activity = getActivity();
                                                                                            // The speech fragment comes from a static holder, so
                                                                                            // each view creation registers its launcher again
                                                                                            // against this fragment. A registration failure is
                                                                                            // swallowed, and the previous launcher stays in
                                                                                            // place.
                                                                                            this.speechFragment = SpeechFragmentHolder.SPEECH_FRAGMENT;
                                                                                            this.languageList = new LanguageDataLoader(7, null).getLanguageList(this.activity);
                                                                                            SpeechRecognitionFragment speechRecognitionFragment2 = this.speechFragment;
                                                                                            speechRecognitionFragment2.getClass();
                                                                                            try {
                                                                                                speechRecognitionFragment2.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), speechRecognitionFragment2);
                                                                                            } catch (Exception unused) {
                                                                                            }
                                                                                            if (this.activity != null) {
                                                                                                // With no activity, preferences are not set up here,
                                                                                                // and appUtils and historyHelper stay null.
                                                                                                AppUtils.initPreferences(this.activity);
                                                                                                this.appUtils = ShareHelper.tracker;
                                                                                                this.historyHelper = new HistoryDatabaseHelper(this.activity);
                                                                                            }
                                                                                            this.languagesRepo = LanguageDataLoader.loadLanguagesRepo(getContext());
                                                                                            // Each of these layouts must have a
                                                                                            // LayoutTransition, or getLayoutTransition returns
                                                                                            // null and this throws. Turning off parent animation
                                                                                            // keeps their own changes from animating the layouts
                                                                                            // above them.
                                                                                            this.binding.homeAnimated1.getLayoutTransition().setAnimateParentHierarchy(false);
                                                                                            this.binding.mainLn.getLayoutTransition().setAnimateParentHierarchy(false);
                                                                                            this.binding.homeAnimated2.getLayoutTransition().setAnimateParentHierarchy(false);
                                                                                            // Posted so that TranslationUiAction kind 1 runs
                                                                                            // after the root has been laid out.
                                                                                            this.binding.root.post(new TranslationUiAction(this, 1));
                                                                                            // Scoped to this fragment, so the view model
                                                                                            // survives configuration changes of the fragment.
                                                                                            this.viewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
                                                                                            // Results from activities launched through this
                                                                                            // launcher come back to onActivityResult.
                                                                                            this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
                                                                                            registerForContextMenu(this.binding.inputText);
                                                                                            // Each button gets a TranslatorClickListener with
                                                                                            // its own kind: paste 2, source 3, target 4, mic 5,
                                                                                            // translate 6, swap 7, delete 8, speech 9, share 10,
                                                                                            // copy 0 and zoom 1.
                                                                                            this.binding.btnPaste.setOnClickListener(new TranslatorClickListener(this, 2));
                                                                                            this.binding.btnSourceLang.setOnClickListener(new TranslatorClickListener(this, 3));
                                                                                            this.binding.btnTargetLang.setOnClickListener(new TranslatorClickListener(this, 4));
                                                                                            this.binding.btnMic.setOnClickListener(new TranslatorClickListener(this, 5));
                                                                                            this.binding.btnTranslate.setOnClickListener(new TranslatorClickListener(this, 6));
                                                                                            this.binding.btnSwap.setOnClickListener(new TranslatorClickListener(this, 7));
                                                                                            this.binding.btnDel.setOnClickListener(new TranslatorClickListener(this, 8));
                                                                                            View view = this.binding.btnSpeech;
                                                                                            if (view != null) {
                                                                                                view.setOnClickListener(new TranslatorClickListener(this, 9));
                                                                                            }
                                                                                            this.binding.btnShare.setOnClickListener(new TranslatorClickListener(this, 10));
                                                                                            this.binding.btnCopy.setOnClickListener(new TranslatorClickListener(this, 0));
                                                                                            // Kind 0 on the output is the watcher that ignores
                                                                                            // changes. The input's watcher is added in
                                                                                            // onViewCreated.
                                                                                            this.binding.outputText.addTextChangedListener(new TranslatorTextWatcher(this, 0));
                                                                                            this.binding.btnZoom.setOnClickListener(new TranslatorClickListener(this, 1));
                                                                                            if (getView() != null) {
                                                                                                // Observed with the view's lifecycle owner, so
                                                                                                // LiveData stops delivering once the view is
                                                                                                // destroyed. Kinds 0 to 4 handle target language,
                                                                                                // error, source language, translation and history in
                                                                                                // that order.
                                                                                                this.viewModel.targetLangLive.observe(getViewLifecycleOwner(), new TranslatorLiveDataObserver(this, 0));
                                                                                                this.viewModel.errorLive.observe(getViewLifecycleOwner(), new TranslatorLiveDataObserver(this, 1));
                                                                                                this.viewModel.sourceLangLive.observe(getViewLifecycleOwner(), new TranslatorLiveDataObserver(this, 2));
                                                                                                this.viewModel.translationLive.observe(getViewLifecycleOwner(), new TranslatorLiveDataObserver(this, 3));
                                                                                                this.viewModel.historyLive.observe(getViewLifecycleOwner(), new TranslatorLiveDataObserver(this, 4));
                                                                                                // A saved state means the fragment is being
                                                                                                // recreated, so TranslationUiAction kind 2 runs once
                                                                                                // the output text has been laid out.
                                                                                                if (bundle != null) {
                                                                                                    this.binding.outputText.post(new TranslationUiAction(this, 2));
                                                                                                }
                                                                                            }
                                                                                            // The host must be a MainActivity, or this cast
                                                                                            // throws. Kind 5 becomes its launch hook and a new
                                                                                            // ConsentRequest replaces any earlier one, while
                                                                                            // kind 6 below becomes its refresh hook.
                                                                                            MainActivity mainActivity2 = (MainActivity) this.activity;
                                                                                            if (mainActivity2 != null) {
                                                                                                mainActivity2.onLaunchListener = new TranslatorLiveDataObserver(this, 5);
                                                                                                mainActivity2.consentRequest = new ConsentRequest();
                                                                                            }
                                                                                            MainActivity mainActivity3 = (MainActivity) this.activity;
                                                                                            if (mainActivity3 != null) {
                                                                                                mainActivity3.onRefreshListener = new TranslatorLiveDataObserver(this, 6);
                                                                                            }
                                                                                            // Only on first creation, shared text in the
                                                                                            // launching intent's EXTRA_TEXT fills the input, and
                                                                                            // absent text gives null, which shows as empty. The
                                                                                            // input watcher is not attached yet, so this text
                                                                                            // does not switch the source to Auto Detect.
                                                                                            if (bundle == null) {
                                                                                                Intent intent = getActivity().getIntent();
                                                                                                if (intent != null) {
                                                                                                    BaseBundle extras = intent.getExtras();
                                                                                                    if (extras != null) {
                                                                                                        String str = (String) extras.get(Intent.EXTRA_TEXT);
                                                                                                        this.binding.inputText.setText(str);
                                                                                                        // Clicked once the view exists, so the click can attach its
                                                                                                        // result observers to the view's lifecycle.
                                                                                                        this.binding.btnTranslate.post(this.binding.btnTranslate::callOnClick);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            return this.binding.root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view by its resource name, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Uses the activity stored in onCreateView, so the hook is cleared only if a view was
        // created.
        FragmentActivity currentActivity = this.activity;
        if (currentActivity != null) {
            ((MainActivity) currentActivity).fragmentListener = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A native ad that is already loaded is reused on later resumes. Loading needs the view's
        // lifecycle owner, hence the getView check.
        if (!this.binding.translatorAd.isLoaded()) {
            this.binding.translatorAd.setCallBack(new GrammarListener(this));
            if (getView() != null) {
                this.binding.translatorAd.loadAd("home_native", getViewLifecycleOwner());
            }
        }
        // TranslationUiAction kind 0 runs 500 ms after each resume.
        new Handler(Looper.getMainLooper()).postDelayed(new TranslationUiAction(this, 0), 500L);
        ShareHelper.shared = false;
        if (getActivity() != null) {
            getActivity().registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // PendingTranslation is a static hand-off: each value is read and then reset, so a pending
        // translation is applied by one resume only. Its four strings must be non-null, because
        // isEmpty is called on them.
        if (PendingTranslation.hasPending) {
            ((MainActivity) this.activity).binding.viewPager.setCurrentItem(0, false);
            String targetText = PendingTranslation.targetText;
            String sourceText = PendingTranslation.sourceText;
            PendingTranslation.hasPending = false;
            String sourceLanguage = PendingTranslation.sourceLanguage;
            String targetLanguage = PendingTranslation.targetLanguage;
            PendingTranslation.sourceLanguage = "";
            PendingTranslation.targetLanguage = "";
            PendingTranslation.targetText = "";
            PendingTranslation.sourceText = "";
            if (!sourceText.isEmpty()) {
                // Setting the input fires the input watcher, which may switch the source to Auto
                // Detect if the text contains the clipboard text.
                this.binding.inputText.setText(sourceText);
            } else {
                this.binding.inputText.setText("");
            }
            if (!targetText.isEmpty()) {
                this.binding.outputText.setText(targetText);
                // The output panel shows only when there is output text.
                this.binding.outputLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.outputText.setText("");
                this.binding.outputLayout.setVisibility(View.GONE);
            }
            // The saved languages are applied after the output layout is laid out, through
            // LanguageUpdateTask kind 0.
            this.binding.outputLayout.post(new LanguageUpdateTask(this, sourceLanguage, targetLanguage, 0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.appUtils.getClass();
        // Restores the stored display names, falling back to Auto Detect and Spanish, and the
        // setters write them back to preferences. appUtils must already be set by onCreateView, or
        // getClass() throws here outside any try.
        setSourceLanguage(AppUtils.preferences.getString("translation_source_code", "Auto Detect"));
        this.appUtils.getClass();
        setTargetLanguage(AppUtils.preferences.getString("translation_target_code", "Spanish"));
        // Added after the languages and any shared text are set, so those do not trigger the
        // clipboard check.
        this.binding.inputText.addTextChangedListener(new TranslatorTextWatcher(this, 1));
        this.binding.root.post(new TranslationUiAction(this, 3));
        // The interstitial exists only from this point on, and a showInterstitialAd call before it
        // fails silently.
        this.interstitial = new MainInterstitial(getContext(), "translator_click");
        this.interstitial.setInterstitialCallback(new HistoryFragmentRef(this));
    }
}
