/*
 * Tests the tap-to-translate overlay and the FloatingActivity window it opens. The first test goes
 * from the main screen's menu switch through the overlay permission to the app being hidden, which
 * starts ChildBubbleService. It then works the bubble by taps, a timeout and a drag onto the close
 * target. The other tests drive the window directly: a translation against the local services, the
 * handoff of text to MainActivity through static fields in PendingTranslation, and speech of long
 * input in pieces.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.rewarded.AppUtils;
import app.overlay.FloatingBubbleService;
import pending.PendingTranslation;
import stubserver.LocalServices;

/** The tap-to-translate bubble and the quick-translate window it opens. */
@RunWith(RobolectricTestRunner.class)
public class BubbleTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both "now", with meta state 0; each call sends a single
        // event at x, y.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void switchOnAndAppInBackgroundStartsBubbleThatOpensWindowAndDragsToClose() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = (MainActivity) StartTest.startProgram(9000); // launcher, splash, main screen
        main.binding.menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Overlays are reported as not allowed, so turning the switch on has to send the user to
        // the permission screen.
        ShadowSettings.setCanDrawOverlays(false);
        ((SwitchMaterial) main.menuSheet.binding.switchMaterial).setChecked(true); // the switch asks for the overlay permission
        ShadowActivity.IntentForResult overlay = shadowOf(main).getNextStartedActivityForResult();
        // The permission is granted before the result comes back, so the app sees it held when it
        // checks again.
        ShadowSettings.setCanDrawOverlays(true); // granted there
        // The result is canceled, so the switch stays on only because the app checks the
        // permission itself on return.
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        // Called directly to run the check the menu sheet does on return.
        main.menuSheet.onResume(); // back
        assertTrue(((SwitchMaterial) main.menuSheet.binding.switchMaterial).isChecked());
        assertTrue(AppUtils.isStoreSwitchOn());
        ((AppApplication) app).onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // its screens are hidden

        // Runs the work that hiding the app's screens posts, which starts the bubble service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChildBubbleService.class.getName(), started.getComponent().getClassName());

        // The service is built from the recorded intent; startCommand passes flags 0 and start id
        // 1.
        ChildBubbleService bubble = Robolectric.buildService(ChildBubbleService.class, started).create().startCommand(0, 1).get();
        assertEquals(5000, shadowOf(bubble).getLastForegroundNotificationId());
        View arrow = bubble.bubbleView.findViewById(R.id.img_arrow);
        arrow.performClick(); // the half circle opens into the bubble
        assertEquals(View.VISIBLE, bubble.circleImage.getVisibility());
        // The opened bubble closes by itself once four seconds of looper time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // and hides again by itself
        assertEquals(View.GONE, bubble.circleImage.getVisibility());
        arrow.performClick();
        // Down and up at the same point, with no move between, count as a tap and open the window.
        touch(bubble.circleImage, MotionEvent.ACTION_DOWN, 40, 50);
        touch(bubble.circleImage, MotionEvent.ACTION_UP, 40, 50); // a tap
        assertEquals(FloatingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The drop point is the bottom centre, 20 px above the bottom edge, from the screen size
        // the service reports.
        int width = FloatingBubbleService.getScreenWidth(bubble), height = FloatingBubbleService.getScreenHeight(bubble);
        touch(bubble.circleImage, MotionEvent.ACTION_DOWN, 40, 50);
        touch(bubble.circleImage, MotionEvent.ACTION_MOVE, width / 2f, height - 20);
        touch(bubble.circleImage, MotionEvent.ACTION_UP, width / 2f, height - 20); // dropped on the close target
        // 400 ms lets the close run before checking that the service stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shadowOf(bubble).isStoppedBySelf());
    }

    @Test
    public void windowTranslatesClearsAndOpensTheTextInTheApp() throws Exception {
        LocalServices.start();
        FloatingActivity window = Robolectric.buildActivity(FloatingActivity.class).setup().get();
        assertEquals("Spanish", window.toSpinner.getText().toString());
        window.inputText.setText("hi");
        window.deleteImage.performClick(); // clear
        assertEquals("", window.inputText.getText().toString());
        window.inputText.setText("hello");
        window.translateButton.performClick();
        // Up to 200 rounds of a 50 ms real sleep, about 10 s, each followed by running whatever
        // the network threads posted to the main looper.
        for (int i = 0; i < 200 && window.translatedText.getText().length() == 0; i++) { // Volley answers on its own threads
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(window.translatedText.getText().length() > 0);
        String translated = window.translatedText.getText().toString();

        ((TextView) window.findViewById(R.id.titleTextView)).performClick(); // "Open in app"
        // The handoff sits in static fields that are set before MainActivity is started, so the
        // main screen can pick them up.
        assertTrue(PendingTranslation.hasPending);
        assertEquals("hello", PendingTranslation.sourceText);
        assertEquals(translated, PendingTranslation.targetText);
        assertEquals(MainActivity.class.getName(), shadowOf(window).getNextStartedActivity().getComponent().getClassName());

    }

    @Test
    public void windowSpeaksTheInputInItsOwnLanguage() {
        List<DataSource> spoken = new ArrayList<>();
        // Records every source handed to a media player, in order, and gives each a 300 ms
        // duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            spoken.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        FloatingActivity window = Robolectric.buildActivity(FloatingActivity.class).setup().get();
        window.setFromLanguage("English"); // the target stays Spanish
        // "hello there " is 12 characters, so 15 repeats make 180; pieces of 154 characters give
        // 154 and 26.
        String text = "hello there ".repeat(15); // over 154 characters: two pieces
        window.inputText.setText(text);
        window.fromSpeakerImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(2, spoken.size());
        String[] pieces = {text.substring(0, 154), text.substring(154)};
        for (int i = 0; i < 2; i++) {
            // Each piece's expected source carries the encoded piece and tl=en, the code of the
            // window's source language.
            Uri speech = Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q=" + Uri.encode(pieces[i]) + "&tl=en&client=tw-ob");
            assertEquals(DataSource.toDataSource(window, speech), spoken.get(i));
        }
    }
}
