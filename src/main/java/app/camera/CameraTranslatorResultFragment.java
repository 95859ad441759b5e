/*
 * Shows camera-captured text beside its translation, with copy, share, zoom and speech controls
 * for both sides and an inline native ad. onCreateView looks up every required view and throws if
 * one is absent. It then stores the views in fields, restores the input text from saved state and
 * calls loadTranslation. loadTranslation resolves language and voice codes from the language
 * repository, asks the fragment-scoped CameraTranslationViewModel to translate from "auto" into
 * the target language, and observes its resultLiveData and textLiveData through
 * CameraResultObserver. The displayed input text is saved under "inputText" and read back when the
 * view is recreated.
 */
package app.camera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drariza.languages.json_model.AllLanguages;
import com.drariza.languages.json_model.AllLanguagesRepo;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.button.MaterialButton;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import ads.rewarded.AppUtils;
import app.ads.AdHandler;
import androidx.viewbinding.ViewBindings;
import app.database.LanguageDataLoader;
import app.scan.ShareHelper;
import androidx.lifecycle.ViewModelProvider;
import ui.binding.NativeLargeAdBinding;

public class CameraTranslatorResultFragment extends Fragment {

    /**
     * Obtained in onCreateView through ViewModelProvider(this), so it is scoped to this fragment.
     * The translate request and the observers attached by loadTranslation share it.
     */
    public CameraTranslationViewModel viewModel;
    /**
     * Set from getActivity() in onCreateView. loadTranslation does nothing while it is null, and
     * copyToClipboard uses it as the Context.
     */
    public FragmentActivity activity;
    /**
     * All start as "" in the no-argument constructor. inputText is what onCreateView shows.
     * loadTranslation fills the four code fields from the repository, and the voice codes are
     * passed to the speech widgets.
     */
    public String inputText, sourceLangCode, sourceVoiceCode, targetLangCode, targetVoiceCode;
    public ProgressBar progressBar;
    public AppCompatTextView inputTextView, outputTextView;
    public AppCompatImageView inputCopyButton, inputShareButton, inputZoomButton, outputCopyButton, outputShareButton, outputZoomButton, closeButton;
    public SpeakWidget inputSpeechWidget, outputSpeechWidget;
    public LinearLayoutCompat errorPanel, outputIconPanel;
    public MaterialButton tryAgainButton;
    public TextView resultSourceLangView, resultTargetLangView, errorTextView;
    public AppUtils languageHelper;
    /**
     * Language table loaded in onCreateView. loadTranslation looks up entries in it by the values
     * AppUtils.getSourceLanguage and AppUtils.getTargetLanguage return.
     */
    public AllLanguagesRepo repo;

    /**
     * Mode passed to CameraResultClickListener for the close button; the other controls get the
     * literal modes 1 to 9.
     */
    public final static int MODE_DEFAULT = 0;

    /**
     * Empty strings rather than null let onCreateView call inputText.isEmpty() safely. They also
     * mean loadTranslation leaves "" as the voice code when a language entry has no speech flag.
     */
    public CameraTranslatorResultFragment() {
        inputText = "";
        sourceLangCode = "";
        sourceVoiceCode = "";
        targetLangCode = "";
        targetVoiceCode = "";
    }

    /**
     * Puts txt on the system clipboard as plain text labelled "Coppied" and shows a short toast.
     * Any exception, such as a NullPointerException while activity is still null, is printed and
     * swallowed, so the caller never sees a failure.
     */
    public final void copyToClipboard(String txt) {
        try {
            ((ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Coppied",txt));
            Toast.makeText(activity, "Text coppied to clipboard..", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a translation; onCreateView calls it after the input text view is filled. With no
     * activity it does nothing. Offline, it hides the progress bar and shows the error panel and
     * Try Again button. With empty input it finishes the host activity. Otherwise it fills the
     * four code fields, starts the request and attaches observers.
     */
    public final void loadTranslation() {
        if (activity != null) {
            // Connectivity is checked against the stored activity here and against getActivity()
            // below. The final else branch runs only if the two checks disagree, for example when
            // the connection drops between them.
            if (!AppUtils.isNetworkConnected(activity)) {
                errorTextView.setText("Please connect to the internet.");
                progressBar.setVisibility(View.GONE);
                errorPanel.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.VISIBLE);
            } else if (AppUtils.isNetworkConnected(getActivity())) {
                // Reads the view rather than the inputText field, so the text set in onCreateView
                // must already be on screen before this runs.
                if (inputTextView.getText().toString().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    // An empty scan leaves nothing to translate, so the whole host activity is
                    // closed instead of showing an empty result.
                    getActivity().finish();
                } else {
                    // Hides any error panel and Try Again button left visible by an earlier call
                    // before a new request starts.
                    errorPanel.setVisibility(View.GONE);
                    tryAgainButton.setVisibility(View.GONE);

                    // The source entry's language code is stored, but the request below always
                    // sends "auto" as the source; only the voice code from this entry reaches a
                    // widget.
                    AllLanguages sourceLanguage = repo.getSingleLangData(AppUtils.getSourceLanguage());
                    sourceLangCode = sourceLanguage.getLangCode();
                    // Voice code rule: a speech flag of "false" clears the code to "". Any other
                    // non-null flag, such as "true", takes the entry's voice code. A null flag
                    // leaves the previous value, which starts as "".
                    if (sourceLanguage.getIsSpeech() != null) {
                        if (sourceLanguage.getIsSpeech().equals("false")) {
                            sourceVoiceCode = "";
                        } else {

                            sourceVoiceCode = sourceLanguage.getVoiceCode();
                        }
                    }
                    // Updates the widget on every call, so a later call with a different source
                    // language also changes the voice it uses.
                    inputSpeechWidget.setLangCode(sourceVoiceCode);

                    // Same lookup and voice-code rule as for the source. targetLangCode is the one
                    // value from this entry that is sent with the request.
                    AllLanguages targetLanguage = repo.getSingleLangData(AppUtils.getTargetLanguage());
                    targetLangCode = targetLanguage.getLangCode();
                    if (targetLanguage.getIsSpeech() != null) {
                        if (targetLanguage.getIsSpeech().equals("false")) {
                            targetVoiceCode = "";
                        } else {

                            targetVoiceCode = targetLanguage.getVoiceCode();
                        }
                    }
                    outputSpeechWidget.setLangCode(targetVoiceCode);
                        // The source is always "auto", so the service detects it. The result or
                        // error message comes back through DelegateCallback mode 0, which posts it
                        // to resultLiveData or textLiveData on this view model.
                        viewModel.translate(
                                activity,
                                "auto",
                                targetLangCode,
                                inputTextView.getText().toString(),
                                new DelegateCallback(viewModel, 0));
                    CameraTranslationViewModel translationViewModel = viewModel;
                    // Each call registers another pair of observers bound to the view lifecycle,
                    // so they are removed when the view is destroyed. CameraResultObserver mode 0
                    // receives translation results and mode 1 receives error text.
                    translationViewModel.resultLiveData.observe(getViewLifecycleOwner(),
                            new CameraResultObserver(this, 0));
                    translationViewModel.textLiveData.observe(getViewLifecycleOwner(),
                            new CameraResultObserver(this, 1));
                }
            } else {
                // Same error layout as the offline case, with a generic message.
                errorTextView.setText("Unexpected error occurred while getting translation. Please try again later.");
                progressBar.setVisibility(View.GONE);
                errorPanel.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the layout by hand. Each required view is looked up in a fixed order, and at the first
     * one missing the matching else branch records its ID and control falls to the throw at the
     * end. Only when every view is found does it assign fields, attach listeners, start the
     * translation and return the root.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.camera_translator_result, container, false);
        int id = R.id.btnClose;
        // findChildViewById returns null when no descendant has the ID; that null is what selects
        // the else branches further down.
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

        if (closeView != null) {

            id = R.id.btnInputCopy;
            AppCompatImageView inputCopyView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

            if (inputCopyView != null) {

                id = R.id.btnInputShare;
                AppCompatImageView inputShareView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                if (inputShareView != null) {

                    id = R.id.btnInputSpeech;
                    SpeakWidget inputSpeechView = (SpeakWidget) ViewBindings.findChildViewById(root, id);

                    if (inputSpeechView != null) {

                        id = R.id.btnInputZoom;
                        AppCompatImageView inputZoomView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                        if (inputZoomView != null) {

                            id = R.id.btnOutputCopy;
                            AppCompatImageView outputCopyView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                            if (outputCopyView != null) {

                                id = R.id.btnOutputShare;
                                AppCompatImageView outputShareView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                if (outputShareView != null) {

                                    id = R.id.btnOutputSpeech;
                                    SpeakWidget outputSpeechView = (SpeakWidget) ViewBindings.findChildViewById(root, id);

                                    if (outputSpeechView != null) {

                                        id = R.id.btnOutputZoom;
                                        AppCompatImageView outputZoomView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                        if (outputZoomView != null) {

                                            id = R.id.btnTryAgain;
                                            MaterialButton tryAgainView = (MaterialButton) ViewBindings.findChildViewById(root, id);

                                            if (tryAgainView != null) {

                                                id = R.id.camera_result;
                                                // The ad view with ID camera_result; the same string
                                                // is passed to loadAd below.
                                                NativeLargeAd nativeAd = (NativeLargeAd) ViewBindings.findChildViewById(root, id);

                                                if (nativeAd != null) {

                                                    id = R.id.errorPanel;
                                                    LinearLayoutCompat errorPanelView = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);

                                                    if (errorPanelView != null) {

                                                        id = R.id.errorTextView;
                                                        TextView errorTextLabel = (TextView) ViewBindings.findChildViewById(root, id);

                                                        if (errorTextLabel != null) {

                                                            // inputLayout, mainRl, outputLayout, scrollViewOut
                                                            // and title must exist, but they are only checked
                                                            // and are kept neither in fields nor in the binding.
                                                            id = R.id.inputLayout;
                                                            LinearLayoutCompat inputLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);

                                                            if (inputLayout != null) {

                                                                id = R.id.inputText;
                                                                AppCompatTextView inputTextLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);

                                                                if (inputTextLabel != null) {

                                                                    id = R.id.line;
                                                                    View lineView = ViewBindings.findChildViewById(root, id);

                                                                    if (lineView != null) {

                                                                        id = R.id.mainRl;
                                                                        RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);

                                                                        if (mainLayout != null) {

                                                                            id = R.id.outputIconPanel;
                                                                            LinearLayoutCompat outputIconPanelView = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);

                                                                            if (outputIconPanelView != null) {

                                                                                id = R.id.outputLayout;
                                                                                RelativeLayout outputLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);

                                                                                if (outputLayout != null) {

                                                                                    id = R.id.outputText;
                                                                                    AppCompatTextView outputTextLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);

                                                                                    if (outputTextLabel != null) {

                                                                                        id = R.id.progress;
                                                                                        ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(root, id);

                                                                                        if (progressView != null) {

                                                                                            id = R.id.resultSourceLang;
                                                                                            TextView sourceLangLabel = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                            if (sourceLangLabel != null) {

                                                                                                id = R.id.resultTargetLang;
                                                                                                TextView targetLangLabel = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                                if (targetLangLabel != null) {

                                                                                                    id = R.id.scrollViewOut;
                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);

                                                                                                    if (scrollView != null) {

                                                                                                        id = R.id.title;
                                                                                                        RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);

                                                                                                        if (titleLayout != null) {
                                                                                                            // The layout's root must be a ScrollView, or this
                                                                                                            // cast throws ClassCastException.
                                                                                                            ScrollView scrollRoot = (ScrollView) root;
                                                                                                            // Bundles the found views for the AdHandler attached
                                                                                                            // to the ad below.
                                                                                                            NativeLargeAdBinding nativeLargeAdb = new NativeLargeAdBinding(scrollRoot, closeView, inputCopyView, inputShareView, inputSpeechView, inputZoomView, outputCopyView, outputShareView, outputSpeechView, outputZoomView, tryAgainView, nativeAd, errorPanelView, errorTextLabel, inputTextLabel, lineView, outputIconPanelView, outputTextLabel, progressView, sourceLangLabel, targetLangLabel);

                                                                                                            this.activity = this.getActivity();
                                                                                                            // The saved text is used only when no text was set
                                                                                                            // before view creation and the bundle holds a
                                                                                                            // non-empty "inputText", as after a rotation. An
                                                                                                            // empty saved string leaves inputText as "".
                                                                                                            if (this.inputText.isEmpty()) {
                                                                                                                String savedString;
                                                                                                                if (savedInstanceState != null && savedInstanceState.getString("inputText") != null) {
                                                                                                                    savedString = savedInstanceState.getString("inputText");
                                                                                                                    if (savedString != null && !savedString.isEmpty()) {
                                                                                                                        inputText = savedString;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Runs before AppUtils.getTargetLanguage below and
                                                                                                            // before loadTranslation reads the source and target
                                                                                                            // languages.
                                                                                                            AppUtils.initPreferences(activity);
                                                                                                            languageHelper = ShareHelper.tracker;
                                                                                                            // ViewModelProvider(this) returns the same instance
                                                                                                            // across configuration changes of this fragment, so
                                                                                                            // a recreated view reuses it.
                                                                                                            this.viewModel = new ViewModelProvider(this).get(CameraTranslationViewModel.class);
                                                                                                            this.repo = LanguageDataLoader
                                                                                                                    .loadLanguagesRepo(this.getContext());
                                                                                                            this.progressBar = progressView;
                                                                                                            this.inputTextView = inputTextLabel;
                                                                                                            this.outputTextView = outputTextLabel;
                                                                                                            this.inputCopyButton = inputCopyView;
                                                                                                            this.inputShareButton = inputShareView;
                                                                                                            this.inputZoomButton = inputZoomView;
                                                                                                            this.inputSpeechWidget = inputSpeechView;
                                                                                                            this.outputCopyButton = outputCopyView;
                                                                                                            this.outputShareButton = outputShareView;
                                                                                                            this.outputZoomButton = outputZoomView;
                                                                                                            this.outputSpeechWidget = outputSpeechView;
                                                                                                            this.errorPanel = errorPanelView;
                                                                                                            this.outputIconPanel = outputIconPanelView;
                                                                                                            this.tryAgainButton = tryAgainView;
                                                                                                            this.closeButton = closeView;
                                                                                                            this.errorTextView = errorTextLabel;
                                                                                                            this.resultSourceLangView = sourceLangLabel;
                                                                                                            this.resultTargetLangView = targetLangLabel;
                                                                                                            // Must precede loadTranslation, which reads the text
                                                                                                            // back from this view and finishes the activity if
                                                                                                            // it is empty.
                                                                                                            this.inputTextView.setText(this.inputText);
                                                                                                            // Left visible until loadTranslation hides it on an
                                                                                                            // error or empty input.
                                                                                                            this.progressBar.setVisibility(View.VISIBLE);
                                                                                                            this.closeButton.setOnClickListener(new CameraResultClickListener(this, MODE_DEFAULT));
                                                                                                            // Matches the "auto" source that loadTranslation
                                                                                                            // always sends.
                                                                                                            this.resultSourceLangView.setText("Auto Detect");
                                                                                                            TextView targetLangView = this.resultTargetLangView;
                                                                                                            String targetLanguage = AppUtils.getTargetLanguage();
                                                                                                            targetLangView.setText(targetLanguage);
                                                                                                            // Fills sourceVoiceCode and targetVoiceCode, which
                                                                                                            // the two setLangCode calls below then use. When
                                                                                                            // offline they keep their earlier values, initially
                                                                                                            // "".
                                                                                                            this.loadTranslation();
                                                                                                            // Each control gets its own listener mode: 1 for Try
                                                                                                            // Again, 2 to 5 for the input speech, copy, share
                                                                                                            // and zoom controls, and 6 to 9 for the same four on
                                                                                                            // the output side.
                                                                                                            this.tryAgainButton.setOnClickListener(new CameraResultClickListener(this, 1));
                                                                                                            this.inputSpeechWidget.setLangCode(this.sourceVoiceCode);
                                                                                                            this.inputSpeechWidget.setOnClickListener(new CameraResultClickListener(this, 2));
                                                                                                            this.inputCopyButton.setOnClickListener(new CameraResultClickListener(this, 3));
                                                                                                            this.inputShareButton.setOnClickListener(new CameraResultClickListener(this, 4));
                                                                                                            this.inputZoomButton.setOnClickListener(new CameraResultClickListener(this, 5));
                                                                                                            this.outputSpeechWidget.setLangCode(this.targetVoiceCode);
                                                                                                            this.outputSpeechWidget.setOnClickListener(new CameraResultClickListener(this, 6));
                                                                                                            this.outputCopyButton.setOnClickListener(new CameraResultClickListener(this, 7));
                                                                                                            this.outputShareButton.setOnClickListener(new CameraResultClickListener(this, 8));
                                                                                                            this.outputZoomButton.setOnClickListener(new CameraResultClickListener(this, 9));

                                                                                                            // The callback is registered before loadAd so it is
                                                                                                            // in place when the load starts.
                                                                                                            nativeAd.setCallBack(new AdHandler(0x10, this, nativeLargeAdb));
                                                                                                            nativeAd.loadAd("camera_result", this);
                                                                                                            // Returns the same view that was inflated above, now
                                                                                                            // typed as the ScrollView root.
                                                                                                            return scrollRoot;
                                                                                                        }

                                                                                                        // Reached only when title is missing. Setting its ID
                                                                                                        // again makes the final message name that view.
                                                                                                        id = R.id.title;
                                                                                                    } else {

                                                                                                        id = R.id.scrollViewOut;
                                                                                                    }
                                                                                                } else {

                                                                                                    id = R.id.resultTargetLang;
                                                                                                }
                                                                                            } else {

                                                                                                id = R.id.resultSourceLang;
                                                                                            }
                                                                                        } else {

                                                                                            id = R.id.progress;
                                                                                        }
                                                                                    } else {

                                                                                        id = R.id.outputText;
                                                                                    }
                                                                                } else {

                                                                                    id = R.id.outputLayout;
                                                                                }
                                                                            } else {

                                                                                id = R.id.outputIconPanel;
                                                                            }
                                                                        } else {

                                                                            id = R.id.mainRl;
                                                                        }
                                                                    } else {

                                                                        id = R.id.line;
                                                                    }
                                                                } else {
                                                                    id = R.id.inputText;
                                                                }
                                                            } else {
                                                                id = R.id.inputLayout;
                                                            }
                                                        } else {
                                                            id = R.id.errorTextView;
                                                        }
                                                    } else {
                                                        id = R.id.errorPanel;
                                                    }
                                                } else {
                                                    id = R.id.camera_result;
                                                }
                                            } else {
                                                id = R.id.btnTryAgain;
                                            }
                                        } else {
                                            id = R.id.btnOutputZoom;
                                        }
                                    } else {
                                        id = R.id.btnOutputSpeech;
                                    }
                                } else {
                                    id = R.id.btnOutputShare;
                                }
                            } else {
                                id = R.id.btnOutputCopy;
                            }
                        } else {
                            id = R.id.btnInputZoom;
                        }
                    } else {
                        id = R.id.btnInputSpeech;
                    }
                } else {
                    id = R.id.btnInputShare;
                }
            } else {
                id = R.id.btnInputCopy;
            }
        } else {
            // Every else branch above names the view whose lookup failed, so the exception always
            // reports the first missing view in lookup order.
            id = R.id.btnClose;
        }

        // Example: if btnTryAgain is missing, getResourceName returns a name of the form
        // package:id/btnTryAgain, and the message is this prefix followed by that name.
        String prefix = "Missing required view with ID: ";
        String message = prefix.concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the static ShareHelper.shared flag each time the fragment returns to the
        // foreground.
        ShareHelper.shared = false;
    }

    /**
     * Saves the text shown in the view rather than the inputText field, and onCreateView restores
     * it from there. inputTextView is assigned only in onCreateView, so the view must have been
     * created first.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("inputText", inputTextView.getText().toString());
    }

    /**
     * Leaves inputText and the code fields null rather than "". inputText must therefore be
     * assigned before onCreateView, which calls inputText.isEmpty().
     */
    public CameraTranslatorResultFragment(int ignored) {}

}
