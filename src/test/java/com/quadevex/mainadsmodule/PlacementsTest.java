package com.quadevex.mainadsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.translate.ui.TranslatorFragment;

/**
 * Screen placements on the stand-ins: the translator tab's home_native container hides when the ad
 * fails, and a tap behind the translator_click interstitial goes on with no ad shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementsTest {
    static final String CONFIG = "[{\"name\":\"home_native\",\"is_enable\":true,\"is_all_enable\":true,\"duration\":30000,"
            + "\"key\":[\"ca-app-pub-3940256099942544/2247696110\"]},"
            + "{\"name\":\"translator_click\",\"is_enable\":true,\"number\":1,\"key\":[\"ca-app-pub-3940256099942544/1033173712\"]}]";

    @Test
    public void translatorHidesFailedNativeAdAndActionGoesOnWithoutInterstitial() {
        new AdsSharedPreferences(RuntimeEnvironment.getApplication()).saveAdsData(CONFIG);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TranslatorFragment translator = (TranslatorFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");

        assertEquals(View.GONE, translator.binding.translatorAd.getVisibility());
        assertFalse(translator.interstitial.isLoaded);

        // Picking the target language shows the interstitial when one is loaded; none is, and the
        // picker opens all the same.
        translator.binding.btnTargetLang.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewLanguagesActivity.class.getName(), asked.getComponent().getClassName());
    }
}
