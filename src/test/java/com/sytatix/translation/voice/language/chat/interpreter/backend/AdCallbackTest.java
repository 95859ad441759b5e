/*
 * Checks that the camera tab hides its native banner card when no ad loads. An ad configuration
 * enabling the camera_native_banner placement is saved before MainActivity is built, so the tab
 * finds the placement on. The test selects tab 2, gives the main looper a second of time, finds
 * the CameraContainerFragment among the attached fragments, and expects adLoaded false and the
 * card GONE.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.camera.CameraContainerFragment;

/** The camera tab's native banner (WrapperAdapter kind 25) on the ad stand-in, which serves no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {
    /**
     * A JSON list with one entry: the placement by name, enabled both alone and overall, with one
     * key.
     */
    static final String CONFIG = "[{\"name\":\"camera_native_banner\",\"is_enable\":true,\"is_all_enable\":true,"
            + "\"key\":[\"ca-app-pub-3940256099942544/2247696110\"]}]";

    @Test
    public void cameraTabHidesItsBannerWhenTheAdFails() {
        // Saved before the activity is built, so the tab reads this configuration when it sets up
        // its banner.
        new AdsSharedPreferences(RuntimeEnvironment.getApplication()).saveAdsData(CONFIG);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabLayout.getTabAt(2).select();
        // One second of looper time lets the ad request finish and the tab react to it.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        CameraContainerFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraContainerFragment) tab = (CameraContainerFragment) f;
        }
        assertFalse(tab.adLoaded);
        assertEquals(View.GONE, tab.binding.bannerCard.getVisibility());
    }
}
