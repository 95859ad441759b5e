package com.quadevex.mainadsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.sytatix.translation.voice.language.chat.interpreter.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Start-up: the application starts the ad module on remote config's values and asks for an app-open ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AdsStartTest {
    static final String CONFIG = "[{\"name\":\"app_open_ad\",\"is_enable\":true,\"is_all_enable\":true,\"duration\":30000,"
            + "\"key\":[\"ca-app-pub-3940256099942544/9257395921\"]},{\"version\":60,\"compulsory\":false}]";

    @Test
    public void applicationStartsModuleWithRemoteConfigDefaults() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.remoteConfig);
        // Remote config answers its defaults: no ad config, so no placement and no app-open ad.
        assertEquals("", new AdsSharedPreferences(app).loadAdsData());
        assertNull(app.appOpenAd);

        // With an ad config among the defaults, the module stores it and reports its update info.
        app.remoteConfig.setDefaultsAsync(Collections.singletonMap("ad_config", CONFIG));
        new AppInitializer().init(app, false, app.remoteConfig, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CONFIG, new AdsSharedPreferences(app).loadAdsData());

        // The app-open placement is asked for; the stand-in has no fill, so no ad is kept or shown.
        app.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.appOpenAd);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(app.isAdShowing);
        assertTrue(app.startedActivityCount > 0);
        assertFalse(activity.isFinishing());
    }
}
