/*
 * Shows a single translation full screen with a speak button and a large native ad. onCreate binds
 * five required child views, throwing if any is missing. It then applies the stored theme choice,
 * reads the target language and text from the launching intent, and wires the speak button and ad
 * callback. onPause stops speech, and any configuration change recreates the activity.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import app.database.LanguageDataLoader;
import app.ui.ClickDispatcher;
import ads.rewarded.AppUtils;

import com.drariza.languages.json_model.AllLanguagesRepo;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import widgets.LayoutBinding;

import org.apache.commons.logging.LogFactory;

import theme.ThemeHelper;

import actions.DelayedAction;

public class FullScreenActivity extends AppCompatActivity {
    /**
     * Null until all five children are found; it holds the root layout twice along with each
     * child.
     */
    public LayoutBinding binding;
    public String targetLang;
    /**
     * Starts empty but is replaced by the intent extra, which is null when the extra is absent.
     */
    public String translationText = "";
    public AllLanguagesRepo languagesRepo;

    static {
        LogFactory.getLog(FullScreenActivity.class);
    }

    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int id;
        // Placeholder only; the theme switch below always overwrites it.
        int themeChoice = NO_VALUE;
        View root = layoutInflater.inflate(R.layout.activity_full_screen, null, false);
        // id keeps the first required child that is missing from the layout
        id = R.id.btnSpeech;
        SpeakWidget btnSpeech = root.findViewById(R.id.btnSpeech);
        if (btnSpeech != null) {
            id = R.id.card;
            CardView card = root.findViewById(R.id.card);
            if (card != null) {
                id = R.id.fulScreenAd;
                NativeLargeAd fullScreenAd = root.findViewById(R.id.fulScreenAd);
                if (fullScreenAd != null) {
                    // Assumes the inflated root is a RelativeLayout; any other root type throws
                    // ClassCastException here.
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    id = R.id.scroll;
                    ScrollView scroll = root.findViewById(R.id.scroll);
                    if (scroll != null) {
                        id = R.id.translation;
                        TextView translation = root.findViewById(R.id.translation);
                        if (translation != null) {
                            binding = new LayoutBinding(rootLayout, btnSpeech, card, fullScreenAd, rootLayout, scroll, translation);
                        }
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getRoot());

        LanguageDataLoader.getInstance();
        languagesRepo = LanguageDataLoader.loadLanguagesRepo(this);

        AppUtils.initPreferences(this);

        // Lowercasing lets "Dark" match. The mapping is default to 2, dark to 0, light to 1 and
        // anything else to -1.
        String themeSetting = AppUtils.preferences.getString("store_theme", "default").toLowerCase();
        switch (themeSetting) {
            case "default":
                themeChoice = 2;
                break;
            case "dark":
                themeChoice = 0;
                break;
            case "light":
                themeChoice = 1;
                break;
            default:
                themeChoice = -1;
                break;
        }

        // 0 forces night mode and, on Android 10 or later, applies the dark theme to the root. 1
        // does the same for light, 2 follows the system, and -1 changes nothing.
        if (themeChoice == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThemeHelper.applyDarkTheme(binding.getRoot());
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (themeChoice != 1) {
            if (themeChoice == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThemeHelper.applyLightTheme(binding.getRoot());
            }
        }

        setContentView(binding.getRoot());

        Handler handler = new Handler(Looper.getMainLooper());

        // DelayedAction variant 8 runs on the main thread after 500 ms.
        handler.postDelayed(new DelayedAction(this, 8), 500);

        Intent intent = getIntent();
        if (intent != null) {
            this.targetLang = intent.getStringExtra("target_lang");
            this.translationText = intent.getStringExtra("translation_text");
            intent.getStringExtra("target_lang_text");
        }


        try {
            // Failures here are only printed, so the ad setup below still runs.
            SpeakWidget speakWidget = (SpeakWidget) this.binding.speakButton;
            if (speakWidget != null) {
                speakWidget.setOnClickListener(new ClickDispatcher(this, 8));
            }
            ((TextView) this.binding.translationView).setText(this.translationText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((NativeLargeAd) this.binding.nativeAd).setCallBack(new WrapperAdapter(this, 23));
        ((NativeLargeAd) this.binding.nativeAd).loadAd("fullscreen", this);

    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops speech on leaving the foreground; binding is always set, since onCreate throws
     * otherwise.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((SpeakWidget) this.binding.speakButton).stop();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the screen for the new configuration, rerunning theme and intent handling.
        recreate();

    }


}
