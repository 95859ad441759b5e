/*
 * Provides startProgram, the way the other tests bring the app up, and checks it ends on the main
 * screen with four tabs. startProgram builds the launcher activity from the package's launch
 * intent and keeps building whatever activity each one starts. A screen that starts nothing at
 * once gets a stretch of idled looper time to do so, and the loop ends at the first activity that
 * still starts nothing. The test then prints the visible text and renders the decor view into a
 * 480×800 PNG, which relies on NATIVE graphics mode for real drawing.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.LocalServices;

/**
 * The program's start: the manifest's launcher, the splash, then the main screen with its tabs.
 * Also the README's start command: prints the main screen's text and saves target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void localServices() throws Exception {
        LocalServices.start();
    }

    /** Starts the launcher activity and follows each activity it starts, as the app goes on. */
    static Activity startProgram(long waitMillis) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity, so the run starts where the
        // real app does.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null) {
            // setup runs create, start and resume, so intents started in those steps are already
            // queued.
            current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            intent = shadowOf(current).getNextStartedActivity();
            // A screen other than MainActivity that started nothing yet gets waitMillis of looper
            // time for a delayed start; MainActivity gets none and ends the loop if it started
            // nothing.
            if (intent == null && !(current instanceof MainActivity)) {
                ShadowLooper.idleMainLooper(waitMillis, TimeUnit.MILLISECONDS);
                intent = shadowOf(current).getNextStartedActivity();
            }
        }
        // The last activity built, which is the one that started nothing.
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's explicit component, so only intents naming a class
            // can be followed.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherReachesMainScreenWithTabs() throws Exception {
        Activity activity = startProgram(9000);
        assertTrue(activity instanceof MainActivity);
        TabLayout tabs = ((MainActivity) activity).binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        // The pager must open on its first page.
        assertEquals(0, ((MainActivity) activity).binding.viewPager.getCurrentItem());

        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== Visible screen: " + activity.getClass().getSimpleName() + "\n" + text);
        // The first tab's title must be among the visible text gathered from the decor view.
        assertTrue(text.toString().contains(tabs.getTabAt(0).getText().toString()));
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The decor view is measured and laid out at the bitmap's own 480×800 size, so drawing
        // fills the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
