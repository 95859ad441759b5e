/*
 * Exercises the ad module the way the screens call it, with every ad load ending in "No fill". One
 * test starts the module from Firebase Remote Config defaults and checks that the config JSON
 * lands in AdsSharedPreferences. The other tests write that JSON to preferences directly, then ask
 * for placements by name. The entry with the matching "name" decides whether a native view or an
 * interstitial requests an ad. Results come back through callbacks posted to the main looper, so
 * each test advances the looper before checking what its callbacks recorded.
 */
package com.quadevex.mainadsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad module as the screens call it, on the stand-ins (every load answers "No fill"): start-up
 * from remote config, native placements, an interstitial before an action.
 */
@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    /**
     * Placement list keyed by "name": home_native is enabled, camera_native_banner is disabled and
     * translator_click is enabled. The tests pass these same names to loadAd and MainInterstitial.
     */
    static final String CONFIG = "[{\"name\":\"home_native\",\"is_enable\":true,\"is_all_enable\":true,\"duration\":30000,"
            + "\"key\":[\"ca-app-pub-3940256099942544/2247696110\"]},"
            + "{\"name\":\"camera_native_banner\",\"is_enable\":false,\"key\":[\"123456_789\"]},"
            + "{\"name\":\"translator_click\",\"is_enable\":true,\"number\":1,\"key\":[\"ca-app-pub-3940256099942544/1033173712\"]}]";

    /**
     * Turns each callback into a string, so both the order and the number of answers can be
     * compared as lists.
     */
    static CallBack recorder(List<String> events) {
        return new CallBack() {
            @Override
            public void onAdLoaded(View ad) {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(String error) {
                events.add("failed: " + error);
            }
        };
    }

    @Test
    public void moduleStartsFromRemoteConfigValues() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(app));
        // Defaults are set before init, so the module reads CONFIG as the value of "ad_config".
        remoteConfig.setDefaultsAsync(Collections.singletonMap("ad_config", CONFIG));
        new AppInitializer().init(app, false, remoteConfig, null);
        // Runs the remote config tasks and init callbacks queued on the main looper, which store
        // the value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CONFIG, new AdsSharedPreferences(app).loadAdsData());
    }

    @Test
    public void nativePlacementsReportFailureToTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Saving the config straight to preferences skips remote config entirely.
        new AdsSharedPreferences(activity).saveAdsData(CONFIG);
        List<String> home = new ArrayList<>();
        List<String> camera = new ArrayList<>();
        NativeLargeAd homeAd = new NativeLargeAd(activity);
        homeAd.setCallBack(recorder(home));
        homeAd.loadAd("home_native", activity);
        LargeNativeBannerAd cameraAd = new LargeNativeBannerAd(activity);
        cameraAd.setCallBack(recorder(camera));
        cameraAd.loadAd("camera_native_banner", activity);

        // An enabled placement shows its container while the stand-in answers; the answer is a failure.
        assertEquals(View.VISIBLE, homeAd.getVisibility());
        // One second of looper time lets the failed load report back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("failed: No fill."), home);
        assertFalse(homeAd.isLoaded());
        // Asked again while online, as the home screen does on each resume until an ad has loaded:
        // each request goes out and shows the placeholder meanwhile.
        AppInitializer._isConnected.setValue(true);
        // Two more requests for the same placement while the connection flag reads true.
        homeAd.loadAd("home_native", activity);
        homeAd.loadAd("home_native", activity);
        // Still a single child, so the placeholder is swapped rather than stacked for each
        // request.
        assertEquals(1, homeAd.getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Three answers: the first failure plus one for each of the two requests.
        assertEquals(3, home.size());
        // A disabled placement answers at once, so the screen can hide its container.
        assertEquals(Collections.singletonList("failed: Ad are disabled"), camera);
    }

    @Test
    public void interstitialIsSkippedWhenNoneLoaded() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new AdsSharedPreferences(activity).saveAdsData(CONFIG);
        List<String> events = new ArrayList<>();
        // The callback is registered before the looper runs, so any load result posted by
        // construction reaches it.
        MainInterstitial interstitial = new MainInterstitial(activity, "translator_click");
        interstitial.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onInterstitialShown() {
                events.add("shown");
            }

            @Override
            public void onInterstitialLoaded() {
                events.add("loaded");
            }

            @Override
            public void onInterstitialDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onInterstitialFailed() {
                events.add("failed");
            }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no ad loaded, the show call reports failure and nothing is shown; the recorded list
        // holds only "failed".
        interstitial.showInterstitial(activity, "translator_click", 1);
        assertFalse(interstitial.isLoaded);
        assertEquals(Collections.singletonList("failed"), events);
    }
}
