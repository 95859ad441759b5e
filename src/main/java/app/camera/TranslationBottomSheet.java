/*
 * Shows a translation of a given text in a bottom-sheet dialog, with the source language
 * auto-detected. onCreateView inflates the camera result layout, binds views and runs
 * loadTranslation. It then attaches TranslationSheetClickListener ids 0 to 9 to the close, retry,
 * speech, copy, share and zoom buttons. loadTranslation checks connectivity, resolves language and
 * voice codes from AllLanguagesRepo, calls CameraTranslationViewModel.translate and registers
 * TranslationSheetObserver instances on the view model's LiveData. The public fields are the
 * shared state that the listener and observer classes read and write.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import app.scan.CompositeCallback;
import app.scan.ShareHelper;
import app.database.LanguageDataLoader;
import ads.rewarded.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import ui.dialog.BottomSheetShowListener;

import com.drariza.languages.json_model.AllLanguages;
import com.drariza.languages.json_model.AllLanguagesRepo;
import com.tortator.custom_ads.CustomNativeAdHolder;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.button.MaterialButton;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel;

public class TranslationBottomSheet extends BottomSheetDialogFragment {
    public static final int ZERO_CODE = 0;
    public CustomNativeAdHolder adHolder;
    public FragmentActivity activity;
    public AllLanguagesRepo languagesRepo;
    public CameraTranslationViewModel viewModel;
    public ProgressBar progressBar;
    public TextView inputText;
    public TextView outputText;

    public AppCompatImageView inputCopyButton;
    public AppCompatImageView inputShareButton;
    public AppCompatImageView inputZoomButton;

    public AppCompatImageView outputCopyButton;
    public AppCompatImageView outputShareButton;
    public AppCompatImageView outputZoomButton;
    public LinearLayoutCompat outputIconPanel;
    public LinearLayoutCompat errorPanel;


    public MaterialButton tryAgainButton;
    public AppCompatImageView closeButton;
    public TextView errorTextView;

    public TextView sourceLangText;
    public TextView targetLangText;
    public SpeakWidget inputSpeech;
    public SpeakWidget outputSpeech;
    /**
     * Fixed at construction, and the no-argument constructor uses "". With empty input,
     * loadTranslation dismisses the sheet once a network is available. Android re-creates
     * fragments through the no-argument constructor, so a restored sheet starts with empty text.
     */
    public final String initialText;
    public AppUtils preferences;
    /**
     * These codes start empty and are filled by loadTranslation. A voice code set to null marks a
     * language without speech, which TranslationSheetClickListener reports to the user.
     */
    public String sourceLangCode = "";
    public String inputVoiceCode = "";
    public String targetLangCode = "";
    public String targetVoiceCode = "";

    public TranslationBottomSheet() {
        this.initialText = "";
    }

    public TranslationBottomSheet(String initialText) {
        this.initialText = initialText;
    }

    /**
     * Any failure, such as a null activity, is printed and swallowed. The confirmation toast is
     * then skipped because it comes after setPrimaryClip.
     */
    public void copyToClipboard(String textStr) {

        try {

            String label = "Coppied";
            ClipboardManager cb = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, textStr);

            cb.setPrimaryClip(clip);

            Toast.makeText(this.activity, "Text coppied to clipboard..", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @SuppressLint("SetTextI18n")
    public void loadTranslation() {
        // Stays false when activity is null or the connectivity query throws, so both cases are
        // handled as offline.
        boolean enabled = false;
        if (this.activity != null) {
            try {
                NetworkInfo activeNetwork = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    enabled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When offline, the message is shown with the error panel and retry button, and no request
        // is sent.
        if (!enabled) {
            this.errorTextView.setText("Please connect to the internet.");

            this.progressBar.setVisibility(View.GONE);
            this.errorPanel.setVisibility(View.VISIBLE);
            this.tryAgainButton.setVisibility(View.VISIBLE);
        } else if (this.inputText.getText().toString().isEmpty()) {
            this.progressBar.setVisibility(View.GONE);
            dismiss();
        } else {
            this.errorPanel.setVisibility(View.GONE);
            this.tryAgainButton.setVisibility(View.GONE);
            try {
                // Languages are looked up by the names AppUtils returns. An exception anywhere in
                // this block is printed, and the remaining codes keep their earlier values. For
                // example, if the target lookup throws, sourceLangCode is already updated, but
                // targetLangCode stays "" on a first load, and translate below still runs.
                AllLanguagesRepo allLanguagesRepo = languagesRepo;
                preferences.getClass();
                AllLanguages allLangData = allLanguagesRepo.getSingleLangData(AppUtils.getSourceLanguage());

                this.sourceLangCode = allLangData.getLangCode();

                // A language whose isSpeech is "false" gets a null voice code; any other value
                // copies the entry's voice code.
                if (allLangData.getIsSpeech().equals("false")) {
                    this.inputVoiceCode = null;
                } else {
                    this.inputVoiceCode = allLangData.getVoiceCode();
                }

                AllLanguagesRepo allLanguagesRepo1 = languagesRepo;
                preferences.getClass();
                AllLanguages allLangData1 = allLanguagesRepo1.getSingleLangData(AppUtils.getTargetLanguage());

                this.targetLangCode = allLangData1.getLangCode();

                if (allLangData1.getIsSpeech().equals("false")) {
                    this.targetVoiceCode = null;
                } else {
                    this.targetVoiceCode = allLangData1.getVoiceCode();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request always uses "auto" as the source, whatever sourceLangCode holds, and the
            // detected language comes back in the result.
            this.viewModel.translate(this.activity, "auto", this.targetLangCode, this.inputText.getText().toString(), new DelegateCallback(this.viewModel, 0));
            // Observer id 0 renders resultLiveData on the view lifecycle. Id 1, the error branch,
            // watches textLiveData on the fragment lifecycle.
            this.viewModel.resultLiveData.observe(getViewLifecycleOwner(), new TranslationSheetObserver(this, 0));
            this.viewModel.textLiveData.observe(this, new TranslationSheetObserver(this, 1));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Replace the default dismiss-on-outside-tap handler
        getDialog().getWindow().getDecorView().findViewById(com.quadevex.libs.ads.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog from the second super call is the one that is configured and returned.
        super.onCreateDialog(bundle);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        bottomSheetDialog.getBehavior().setState(3);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 3));
        return bottomSheetDialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.camera_translator_result, viewGroup, false);
        // Stored here because loadTranslation, copyToClipboard and both listener classes use this
        // field.
        this.activity = getActivity();

        this.adHolder = inflate.findViewById(R.id.scanningAd);

        // Preferences are set up before any AppUtils language getter below or in loadTranslation
        // is called.
        AppUtils.initPreferences(activity);
        preferences = ShareHelper.tracker;

        // The view model is scoped to this fragment, so it lives as long as the sheet.
        this.viewModel = new ViewModelProvider(this).get(CameraTranslationViewModel.class);
        this.languagesRepo = LanguageDataLoader.loadLanguagesRepo(getContext());
        this.progressBar = inflate.findViewById(R.id.progress);
        this.inputText = inflate.findViewById(R.id.inputText);
        this.outputText = inflate.findViewById(R.id.outputText);

        this.inputCopyButton = inflate.findViewById(R.id.btnInputCopy);
        this.inputShareButton = inflate.findViewById(R.id.btnInputShare);
        this.inputZoomButton = inflate.findViewById(R.id.btnInputZoom);
        this.inputSpeech = inflate.findViewById(R.id.btnInputSpeech);

        this.outputCopyButton = inflate.findViewById(R.id.btnOutputCopy);
        this.outputShareButton = inflate.findViewById(R.id.btnOutputShare);
        this.outputZoomButton = inflate.findViewById(R.id.btnOutputZoom);
        this.outputSpeech = inflate.findViewById(R.id.btnOutputSpeech);

        this.errorPanel = inflate.findViewById(R.id.errorPanel);
        this.outputIconPanel = inflate.findViewById(R.id.outputIconPanel);

        this.tryAgainButton = inflate.findViewById(R.id.btnTryAgain);
        this.closeButton = inflate.findViewById(R.id.btnClose);

        this.errorTextView = inflate.findViewById(R.id.errorTextView);

        this.sourceLangText = inflate.findViewById(R.id.resultSourceLang);
        this.targetLangText = inflate.findViewById(R.id.resultTargetLang);

        // The text must be in place before loadTranslation, which reads inputText both for the
        // emptiness check and as the request text.
        this.inputText.setText(this.initialText);
        this.progressBar.setVisibility(View.VISIBLE);

        this.closeButton.setOnClickListener(new TranslationSheetClickListener(this, 0));

        // A placeholder until TranslationSheetObserver replaces it with the detected language's
        // name.
        this.sourceLangText.setText("Auto Detect");

        TextView targetText = this.targetLangText;
        preferences.getClass();
        targetText.setText(AppUtils.getTargetLanguage());

        // Runs before the speech widgets below receive their codes, so they get the voice codes
        // this call resolves, including null for languages without speech.
        loadTranslation();

        this.tryAgainButton.setOnClickListener(new TranslationSheetClickListener(this, 1));

        this.inputSpeech.setLangCode(this.inputVoiceCode);
        this.inputSpeech.setOnClickListener(new TranslationSheetClickListener(this, 2));
        this.inputCopyButton.setOnClickListener(new TranslationSheetClickListener(this, 3));
        this.inputShareButton.setOnClickListener(new TranslationSheetClickListener(this, 4));
        this.inputZoomButton.setOnClickListener(new TranslationSheetClickListener(this, 5));

        this.outputSpeech.setLangCode(this.targetVoiceCode);
        this.outputSpeech.setOnClickListener(new TranslationSheetClickListener(this, 6));
        this.outputCopyButton.setOnClickListener(new TranslationSheetClickListener(this, 7));
        this.outputShareButton.setOnClickListener(new TranslationSheetClickListener(this, 8));
        this.outputZoomButton.setOnClickListener(new TranslationSheetClickListener(this, 9));

        CompositeCallback.getInstance(getContext()).logEvent2("camera result dialog", null);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        CustomNativeAdHolder bigAdHolder2 = this.adHolder;
        if (bigAdHolder2 != null) {
            bigAdHolder2.getClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the static ShareHelper.shared flag every time the sheet resumes.
        ShareHelper.shared = false;
    }
}
