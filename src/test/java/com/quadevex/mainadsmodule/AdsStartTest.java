package com.quadevex.mainadsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.sytatix.translation.voice.language.chat.interpreter.AppApplication;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Start-up: the application starts the ad module on remote config's values and handles the app-open ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AdsStartTest {
    static final String CONFIG = "[{\"name\":\"app_open_ad\",\"is_enable\":true,\"is_all_enable\":true,\"duration\":30000,"
            + "\"key\":[\"ca-app-pub-3940256099942544/9257395921\"]}]";

    @Test
    public void applicationStartsModuleAndShowsNoAppOpenAdOnSplash() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.remoteConfig);
        // Remote config answers its defaults: no ad config is stored, so no placement loads.
        assertEquals("", new AdsSharedPreferences(app).loadAdsData());

        // With an ad config among the defaults the module stores it; the app-open placement is then
        // asked for, and the stand-in's "No fill" leaves no ad.
        app.remoteConfig.setDefaultsAsync(Collections.singletonMap("ad_config", CONFIG));
        new AppInitializer().init(app, false, app.remoteConfig, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CONFIG, new AdsSharedPreferences(app).loadAdsData());
        app.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.appOpenAd);

        // A loaded app-open ad is not shown over the splash, but is on the next start from background.
        List<Activity> shownOn = new ArrayList<>();
        app.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(0, shownOn.size());
        splash.pause().stop();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, shownOn.size());
        assertSame(other.get(), shownOn.get(0));
    }
}
