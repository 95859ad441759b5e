/*
 * Tests how two screens react when an interstitial closes: SplashActivity must hold MainActivity
 * back until its shown ad is dismissed, then start it and finish, while GrammerActivity must stay
 * open.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.sytatix.translation.voice.language.chat.interpreter.GrammerActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The interstitial callbacks: the splash waits for a shown ad to close; the grammar screen stays. */
@RunWith(RobolectricTestRunner.class)
public class SplashInterstitialTest {

    @Test
    public void splashOpensMainScreenWhenItsInterstitialCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        InterstitialCallback[] callback = new InterstitialCallback[1];
        String[] shown = new String[1];
        // The anonymous MainInterstitial records the placement it is asked to show and captures
        // the callback the splash registers, so the test can dismiss the ad itself.
        splash.interstitial = new MainInterstitial(splash, "splash_int") {
            @Override
            public void showInterstitial(Activity a, String placement, int counter) {
                shown[0] = placement;
            }

            @Override
            public void setInterstitialCallback(InterstitialCallback cb) {
                callback[0] = cb;
            }
        };
        // Marked loaded so the splash takes the path that shows the ad.
        splash.interstitial.isLoaded = true;

        // 9000 ms of looper time lets the splash's delayed work run; by then the ad must be shown
        // with placement "splash_int" and no activity started yet.
        ShadowLooper.idleMainLooper(9000, TimeUnit.MILLISECONDS);
        assertEquals("splash_int", shown[0]);
        assertNull(shadowOf(splash).getNextStartedActivity());

        callback[0].onInterstitialDismissed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grammarScreenStaysWhenItsInterstitialCloses() {
        GrammerActivity grammar = Robolectric.buildActivity(GrammerActivity.class).setup().get();
        // Dismissing a CompositeCallback built for the grammar screen must leave it open.
        new CompositeCallback(grammar, 28).onInterstitialDismissed();
        assertFalse(grammar.isFinishing());
    }
}
