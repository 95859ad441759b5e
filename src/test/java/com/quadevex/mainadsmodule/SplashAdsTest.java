package com.quadevex.mainadsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Splash: its native ad and the splash_int interstitial on the stand-ins, which serve no ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    static final String CONFIG = "[{\"name\":\"splash_int\",\"is_enable\":true,\"is_all_enable\":true,\"duration\":30000,"
            + "\"key\":[\"ca-app-pub-3940256099942544/1033173712\"]},"
            + "{\"name\":\"splash_native\",\"is_enable\":true,\"key\":[\"ca-app-pub-3940256099942544/2247696110\"]}]";

    @Test
    public void splashHidesFailedNativeAdAndGoesOnWithoutInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        new AdsSharedPreferences(app).saveAdsData(CONFIG);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.binding.nativeAd.getVisibility());

        // The stand-in answers "No fill"; one second later the splash hides its ad container.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, splash.binding.nativeAd.getVisibility());
        assertFalse(splash.interstitial.isLoaded);

        // No interstitial to show: after the 8 s bar the splash goes on to the main screen.
        ShadowLooper.idleMainLooper(8000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
