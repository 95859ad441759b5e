/*
 * Exercises the grammar checker screen through its GrammarFragment, which GrammerActivity hosts in
 * R.id.grammarContainer. Text set on the fragment's GrammarEditText is checked against the local
 * service, and results arrive asynchronously, so waitFor alternates real sleeps with main-looper
 * idling until the response, underlines or result card appear. card reads the first card in
 * resultLayout and reports a card without an editMsg view as "no mistakes", so tests can tell an
 * error card from the all-clear one. Other tests reach the screen from the settings sheet, show an
 * interstitial when the keyboard opens, and show the offline card.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.api.grammar_checker.GrammarEditText;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.grammar.GrammarFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.KeyboardVisibilityListener;
import stubserver.LocalServices;

/** The grammar checker screen against the local LanguageTool. */
@RunWith(RobolectricTestRunner.class)
public class GrammerActivityTest {

    /**
     * Once per class, because every test talks to the same local service.
     */
    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    /**
     * At most 600 rounds of a 50 ms real sleep and 200 ms of looper time: about 30 s of real time
     * before the final assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    private static GrammarFragment open() {
        // setup runs the activity through resume, so its fragment is attached before the lookup.
        GrammerActivity activity = Robolectric.buildActivity(GrammerActivity.class).setup().get();
        return (GrammarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.grammarContainer);
    }

    private static String card(GrammarFragment screen) {
        // null means no result yet; only the first card is read.
        if (screen.binding.resultLayout.getChildCount() == 0) return null;
        TextView message = screen.binding.resultLayout.getChildAt(0).findViewById(R.id.editMsg);
        return message == null ? "no mistakes" : message.getText().toString();
    }

    @Test
    public void settingsRowOpensTheGrammarChecker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.menuSheet.binding.grammerChecker.performClick();
        // Gives the row's posted work 300 ms of looper time to start the checker screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(GrammerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mistakeIsUnderlinedAndItsReplacementIsApplied() throws Exception {
        GrammarFragment screen = open();
        GrammarEditText editText = screen.binding.editText;
        // "go" is the only mistake, so exactly one underline is expected, covering that word.
        editText.setText("He go to school every day.");
        waitFor(() -> editText.getResponse() != null);
        Spanned text = editText.getText();
        UnderlineSpan[] underlines = text.getSpans(0, text.length(), UnderlineSpan.class);
        assertEquals(1, underlines.length);
        assertEquals("go", text.subSequence(text.getSpanStart(underlines[0]), text.getSpanEnd(underlines[0])).toString());
        // The card text is also the failure message, so a failing run shows what the card said.
        assertTrue(card(screen), card(screen) != null && !card(screen).equals("no mistakes"));
        // tap the mistake: the tooltip shows the message and the replacements
        editText.setSelection(4);
        editText.performClick();
        TagContainerLayout chips = editText.popup.view.findViewById(R.id.tagView);
        assertTrue(((TextView) editText.popup.view.findViewById(R.id.description)).getText().length() > 0);
        View goes = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i)).getText().toString().equals("goes")) goes = chips.getChildAt(i);
        }
        // Taps the "goes" chip; the text changes and its recheck should turn the card into the
        // all-clear one.
        goes.performClick();
        assertEquals("He goes to school every day.", editText.getText().toString());
        waitFor(() -> "no mistakes".equals(card(screen)));
    }

    @Test
    public void underliningKeepsLineBreaksAndSymbols() throws Exception {
        GrammarEditText editText = open().binding.editText;
        // After the underline is applied, the line break and the & and < characters must read back
        // unchanged.
        editText.setText("He go to school.\nFish & chips < 5 euros.");
        waitFor(() -> editText.getText().getSpans(0, editText.length(), UnderlineSpan.class).length > 0);
        assertEquals("He go to school.\nFish & chips < 5 euros.", editText.getText().toString());
    }

    @Test
    public void keyboardOpeningShowsTheLoadedInterstitial() {
        GrammerActivity activity = Robolectric.buildActivity(GrammerActivity.class).setup().get();
        // A one-slot array lets the anonymous subclass record the placement it was asked to show.
        String[] shown = new String[1];
        activity.interstitial = new MainInterstitial(activity, "grammar_click") {
            @Override
            public void showInterstitial(Activity a, String placement, int counter) {
                shown[0] = placement;
            }
        };
        // Marked loaded, so the listener treats the ad as ready to show.
        activity.interstitial.isLoaded = true;
        // The visible frame is 500 px tall while the view is laid out 1000 px tall, so half the
        // window is covered, as when the keyboard opens.
        View root = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 100, 500);
            }
        };
        root.layout(0, 0, 100, 1000);
        // Calling onGlobalLayout directly plays one layout pass through the listener.
        new KeyboardVisibilityListener(activity, root).onGlobalLayout();
        assertEquals("grammar_click", shown[0]);
    }

    @Test
    public void offlineShowsInternetIsRequired() throws Exception {
        GrammarFragment screen = open();
        ConnectivityManager cm = (ConnectivityManager) screen.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.binding.editText.setText("Some text");
        // Checked with no wait: the offline card must appear at once.
        assertEquals("Internet is Required.", card(screen));
    }
}
