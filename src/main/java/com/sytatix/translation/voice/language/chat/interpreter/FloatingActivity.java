/*
 * A translucent, title-less translation window that restores its two language labels from
 * preferences and resolves them to codes through setFromLanguage and setToLanguage. After a
 * recreation it also restores text, codes and labels from the saved bundle. Every button is wired
 * to an ActionClickListener with its own index. The language codes live in the shared fields
 * fromLangCode, toLangCode and toLangName, which speak and the listeners read. One MediaPlayer
 * created in onCreate plays speech; onPause resets it and onDestroy releases it. A configuration
 * change dismisses any open popup and recreates the activity, so onSaveInstanceState must carry
 * text and codes into the next onCreate.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import errors.ExceptionReporter;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.language.LanguageConfig;
import app.listeners.ActionClickListener;
import app.listeners.InputTextWatcher;
import app.listeners.NoOpClickListener;
import app.listeners.SpeechCompletionListener;
import app.database.LanguageDataLoader;
import app.scan.ShareHelper;
import ads.rewarded.AppUtils;

import com.drariza.languages.json_model.AllLanguages;
import com.drariza.languages.json_model.AllLanguagesRepo;
import com.google.android.material.button.MaterialButton;
import com.mbridge.msdk.foundation.d.a.b_2;

import speech.listeners.ErrorListener;
import speech.listeners.PreparedListener;

import actions.DelayedAction;

import java.io.IOException;

public class FloatingActivity extends AppCompatActivity {

    /**
     * One player is reused for every playback; it is created only near the end of onCreate, and
     * speak, onPause and onDestroy all depend on it.
     */
    public MediaPlayer mediaPlayer;
    public AllLanguagesRepo languagesRepo;
    // UI Components
    public SaudSpinner fromSpinner, toSpinner;
    public EditText inputText;
    public MaterialButton translateButton;
    public TextView translatedText;
    public ProgressBar progressBar;
    /**
     * Self-reference set in onCreate and cleared in onDestroy.
     */
    public FloatingActivity activityInstance;
    public ImageView deleteImage, fromSpeakerImage, toSpeakerImage, moreImage;
    /**
     * fromLangCode becomes "auto" at the end of onCreate when nothing else set it; toLangCode and
     * toLangName are filled only by setToLanguage or the restored bundle.
     */
    public String fromLangCode, toLangCode, toLangName;

    public String pendingText;
    public AppUtils settings;
    /**
     * This class only dismisses the popup, in onConfigurationChanged, before recreating.
     */
    public PopupWindow popupWindow;

    public FloatingActivity() {
        new Handler();
    }

    /**
     * The lookup runs outside the try, so a failure there propagates. If it returns null, the
     * first getLangName call throws inside the try and is caught, leaving the label, preferences
     * and fromLangCode untouched. On success it writes both current label texts to preferences
     * before recording the new code.
     */
    public static void setLanguageFromCode(FloatingActivity activity, String languageCode) {
        AllLanguages language = activity.languagesRepo.getLanguageByLangCode(languageCode);
        try {

            activity.fromSpinner.setText(language.getLangName());
            language.getLangName();

            activity.settings.getClass();
            AppUtils.preferences.putString(activity.fromSpinner.getText().toString(), "store_from_floating_lang");
            activity.settings.getClass();
            AppUtils.preferences.putString(activity.toSpinner.getText().toString(), "store_to_floating_lang");
            activity.fromLangCode = language.getLangCode();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the player, points it at a speech URL built from the text and code, and prepares
     * asynchronously. Playback is driven by the prepared, completion and error listeners, each
     * bound to this activity. An IOException from setDataSource is reported and the player stays
     * reset, while other exceptions propagate.
     */
    public final void speak(String sourceText, String langCode) {
        // Encoding keeps spaces, ampersands and non-ASCII characters from breaking the query
        // string.
        String query = Uri.encode(sourceText);

        String url = "https://translate.google.com/translate_tts?ie=UTF-8" + "&q=" + query + b_2.j("&tl=", langCode) + "&client=tw-ob";
        Uri myUri = Uri.parse(url);
        try {
            // reset returns the player to the idle state that setDataSource requires, even after
            // an earlier playback or error.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, myUri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(this, 2));
            mediaPlayer.setOnCompletionListener(new SpeechCompletionListener(this, langCode));
            mediaPlayer.setOnErrorListener(new ErrorListener(this, 2));
        } catch (IOException e) {
            new ExceptionReporter("ignore " + e.getMessage()).printStackTrace();
        }
    }

    /**
     * A fresh LanguageConfig resolves the display name, and its languageCode becomes the source
     * code. If resolution throws, the exception is caught before either fromLangCode or the label
     * changes.
     */
    public final void setFromLanguage(String fromLangName) {
        try {
            LanguageConfig config = new LanguageConfig(0);
            config.setSourceLanguage(fromLangName);
            fromLangCode = config.languageCode;
            fromSpinner.setText(fromLangName);
        } catch (Exception ex) {
            new ExceptionReporter(b_2.h(ex, new StringBuilder("ignore "))).printStackTrace();
        }
    }

    /**
     * The target side takes serviceCode for toLangCode and altLocaleTag for toLangName, unlike the
     * source side, which uses languageCode; a throw leaves all three fields and the label as they
     * were.
     */
    public final void setToLanguage(String toLangName) {
        try {
            LanguageConfig config = new LanguageConfig(0);
            config.setTargetLanguage(toLangName);
            toLangCode = config.serviceCode;
            this.toLangName = config.altLocaleTag;
            toSpinner.setText(toLangName);
        } catch (Exception ex) {
            new ExceptionReporter(b_2.h(ex, new StringBuilder("ignore "))).printStackTrace();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languagesRepo = LanguageDataLoader.loadLanguagesRepo(this);

        try {

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Set up window properties
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // The window background is a translucent color resource, so the screen underneath
            // stays visible around the layout.
            getWindow().setBackgroundDrawableResource(R.color.realTranslucent);
            AppUtils.initPreferences(this);
            // settings is only ever used through getClass below, so it must be non-null by then or
            // onCreate throws a NullPointerException.
            settings = ShareHelper.tracker;


            // A failure adding window flags is reported here and does not skip the rest of the
            // window setup.
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            } catch (Exception e) {
                new ExceptionReporter("FloatingActivity onCreate " + e.getMessage()).printStackTrace();
            }
        } catch (Exception e) {
            new ExceptionReporter(b_2.h(e, new StringBuilder("FloatingActivity onCreate "))).printStackTrace();
        }

        // setContentView comes after requestFeature, because the platform rejects feature requests
        // once content is set.
        setContentView(R.layout.activity_floating);
        activityInstance = this;

        progressBar = findViewById(R.id.progress);
        translateButton = findViewById(R.id.btn_translate);
        translatedText = findViewById(R.id.translated_text);
        fromSpeakerImage = findViewById(R.id.from_speeker);
        toSpeakerImage = findViewById(R.id.to_speaker);
        moreImage = findViewById(R.id.more_img);
        // The "speak" tag marks an idle speaker icon; onPause puts the target icon back into this
        // state.
        toSpeakerImage.setTag("speak");
        fromSpeakerImage.setTag("speak");


        inputText = findViewById(R.id.text);
        deleteImage = findViewById(R.id.del_img);
        ImageView closeButton = findViewById(R.id.close);
        TextView titleView = findViewById(R.id.titleTextView);
        RelativeLayout basePopupLayout = findViewById(R.id.base_popup_layout);

        toSpinner = findViewById(R.id.to_custom_spinner);
        fromSpinner = findViewById(R.id.from_custom_spinner);
        settings.getClass();
        // When nothing is stored, the target label defaults to Spanish and the source label to
        // Auto Detect.
        toSpinner.setText(AppUtils.preferences.getString("store_to_floating_lang", "Spanish"));
        settings.getClass();
        fromSpinner.setText(AppUtils.preferences.getString("store_from_floating_lang", "Auto Detect"));


        // When both the source text and the target label are non-empty, a translate click is
        // posted rather than called. It then runs after onCreate has attached the button's
        // listener further down.
        if (savedInstanceState != null) {

            Log.d("salkdfjsofduisaf", "onCreate: " + savedInstanceState.getString("translated_text", ""));
            String srcText = savedInstanceState.getString("source_text", "");
            String translated = savedInstanceState.getString("translated_text", "");

            inputText.setText(srcText);
            translatedText.setText(translated);

            fromLangCode = savedInstanceState.getString("from_language_code", "auto");
            toLangCode = savedInstanceState.getString("to_language_code", "");
            String fsText = savedInstanceState.getString("from_spinner_selection", "");
            String tsText = savedInstanceState.getString("to_spinner_selection", "");
            fromSpinner.setText(fsText);
            toSpinner.setText(tsText);
            if (!srcText.isEmpty() && !tsText.isEmpty()) translateButton.post(() -> translateButton.callOnClick());

        } else {

            // On a fresh start, DelayedAction variant 6 runs on the main thread 300 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 6), 300);


        }

        settings.getClass();
        // This runs on every create, after any bundle restore. Labels and codes end up matching
        // the stored names, or the Spanish and Auto Detect defaults, unless resolution throws.
        setToLanguage(AppUtils.preferences.getString("store_to_floating_lang", "Spanish"));
        settings.getClass();

        setFromLanguage(AppUtils.preferences.getString("store_from_floating_lang", "Auto Detect"));


        inputText.addTextChangedListener(new InputTextWatcher(this, 0));

        // The popup body swallows clicks, so taps inside it do nothing on their own.
        basePopupLayout.setOnClickListener(new NoOpClickListener(1));
        // Each view gets the same listener class with its own index: 1 close, 2 and 3 the language
        // labels, 4 more, 5 and 6 the speakers, 7 delete, 8 title and 0 translate.
        closeButton.setOnClickListener(new ActionClickListener(this, 1));
        fromSpinner.setOnClickListener(new ActionClickListener(this, 2));
        toSpinner.setOnClickListener(new ActionClickListener(this, 3));
        moreImage.setOnClickListener(new ActionClickListener(this, 4));
        fromSpeakerImage.setOnClickListener(new ActionClickListener(this, 5));
        toSpeakerImage.setOnClickListener(new ActionClickListener(this, 6));
        deleteImage.setOnClickListener(new ActionClickListener(this, 7));
        // Falls back to auto only when no code was derived or restored above.
        if (fromLangCode == null) fromLangCode = "auto";

        titleView.setOnClickListener(new ActionClickListener(this, 8));
        translateButton.setOnClickListener(new ActionClickListener(this, 0));


        try {
            // With no translation yet, the more button starts disabled. The watcher on
            // translatedText is attached after this check, so this check does not fire the
            // watcher.
            if (translatedText.getText().toString().isEmpty()) {
                moreImage.setEnabled(false);
                moreImage.setImageResource(R.drawable.ic_more);
            }
            InputTextWatcher actionTextWatcher = new InputTextWatcher(this, 1);

            translatedText.addTextChangedListener(actionTextWatcher);
        } catch (Exception ex) {
            new ExceptionReporter(b_2.h(ex, new StringBuilder("ignore "))).printStackTrace();
        }


        mediaPlayer = new MediaPlayer();


        Rect r = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        // The content root gets a no-op click listener, variant 0.
        window.findViewById(Window.ID_ANDROID_CONTENT).setOnClickListener(new NoOpClickListener(0));


    }


    @Override
    public final void onBackPressed() {

        // finishAfterTransition lets the exit transition play instead of closing abruptly.
        finishAfterTransition();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {

            // After release the player cannot be reused; a new activity instance creates its own.
            if (mediaPlayer != null) mediaPlayer.release();
            if (activityInstance != null) activityInstance = null;
        } catch (Exception e) {
            new ExceptionReporter(b_2.h(e, new StringBuilder("ignore "))).printStackTrace();

        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The popup is dismissed first because the window it belongs to is torn down by recreate.
        if (popupWindow != null && popupWindow.isShowing()) {

            popupWindow.dismiss();
        }
        // recreate calls onSaveInstanceState and then onCreate with the bundle, which drives the
        // restore branch.
        recreate();

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the foreground stops any speech, and only the target speaker icon and tag are
        // put back to idle.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            toSpeakerImage.setImageResource(R.drawable.ic_speaker);
            toSpeakerImage.setTag("speak");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ShareHelper.shared is cleared every time this activity returns to the foreground.
        ShareHelper.shared = false;

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreate's restore branch, or restored values
        // fall back to their defaults.
        outState.putString("source_text", inputText.getText().toString());
        outState.putString("translated_text", translatedText.getText().toString());
        outState.putString("from_language_code", fromLangCode);
        outState.putString("to_language_code", toLangCode);
        outState.putString("from_spinner_selection", fromSpinner.getText().toString());
        outState.putString("to_spinner_selection", toSpinner.getText().toString());

    }
}
