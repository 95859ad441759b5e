/*
 * Starts the real MainActivity under Robolectric, jumps its ViewPager2 to page 3 and finds the
 * DictionaryFragment among the activity's fragments. It then drives that fragment through its view
 * binding the way a user would: typing and tapping the action icon, pressing Done, tapping a
 * recent-word tag, or tapping a word in the picker dialog. Outcomes are awaited by polling
 * conditions on the fragment's resultFragment and on the visible views while the main looper's
 * clock is advanced. Each test builds a fresh activity, and the local services are started once
 * for the class.
 */
package dictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.tortator.speakwidget.SpeakWidget;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.WorldSelectionDialog;
import app.dictionary.ui.ResultFragment;
import stubserver.LocalServices;

/** The dictionary tab (MainActivity tab 3) against the local dictionary service. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTabTest {

    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    /**
     * Runs up to 400 rounds, each a 50 ms real sleep plus 100 ms of looper time, so about 20
     * seconds of wall time. Advancing the clock with idleFor also runs delayed main-thread tasks,
     * which a plain idle would not reach. Unlike the lookup test's await, this method asserts the
     * condition at the end, so a timeout fails here.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static DictionaryFragment openTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) activity.binding.viewPager).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DictionaryFragment) return (DictionaryFragment) f;
        }
        throw new AssertionError("no dictionary tab");
    }

    /**
     * Does not wait for the lookup; each caller polls for the outcome it expects.
     */
    private static void search(DictionaryFragment tab, String text) throws InterruptedException {
        ((EditText) tab.binding.searchInput).setText(text);
        tab.binding.actionIcon.performClick();
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string exactly. A
     * match counts only if isShown is true, which requires the view and all its ancestors to be
     * visible.
     */
    private static boolean shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.isShown();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shown(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void lookUpShowsOriginPhoneticsAndOneTabPerPartOfSpeech() throws Exception {
        DictionaryFragment tab = openTab();
        search(tab, "good");
        // The lookup has finished once the result fragment has a view and at least one child
        // fragment, the details page for the first part of speech.
        waitFor(() -> tab.resultFragment != null && tab.resultFragment.getView() != null
                && tab.resultFragment.getChildFragmentManager().getFragments().size() > 0);
        ResultFragment result = tab.resultFragment;
        assertEquals("ɡˈʊd", ((TextView) result.binding.phoneticText).getText().toString());
        TabLayout tabs = (TabLayout) result.binding.tabLayout;
        assertTrue(tabs.getTabCount() >= 2);
        // The tab label is capitalised ("Noun") even though the lookup test sees the part as
        // "noun".
        assertEquals("Noun", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_item)).getText().toString());
        View details = result.getChildFragmentManager().getFragments().get(0).requireView();
        // The details page numbers its definitions, so the first noun definition "benefit" appears
        // as "1. benefit".
        assertTrue(((TextView) details.findViewById(R.id.definition)).getText().toString().startsWith("1. benefit"));
        assertTrue(((TextView) details.findViewById(R.id.tvAntonyms)).getText().toString().contains("evil"));
        // speak the phonetics
        result.binding.speaker.performClick();
        // The speaker widget takes the phonetic text as what it speaks, and it is in the speaking
        // state right after the click.
        assertEquals("ɡˈʊd", ((SpeakWidget) result.binding.speaker).textToSpeak);
        assertTrue(((SpeakWidget) result.binding.speaker).isSpeaking);
    }

    @Test
    public void unknownWordSaysNoDefinitionAndEmptySearchIsHarmless() throws Exception {
        DictionaryFragment tab = openTab();
        search(tab, "qzxvbnm");
        // Searches the activity's whole window, so the message counts wherever it is laid out, as
        // long as it is visible.
        waitFor(() -> shown(tab.requireActivity().getWindow().getDecorView(), "No Definition found"));
        ((EditText) tab.binding.searchInput).setText("");
        ((EditText) tab.binding.searchInput).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> tab.binding.progressBar.getVisibility() == View.GONE);
        // Neither the unknown word nor the empty search created a result fragment.
        assertEquals(null, tab.resultFragment);
    }

    @Test
    public void recentWordIsListedAndLooksUpAgain() throws Exception {
        DictionaryFragment tab = openTab();
        search(tab, "happy");
        waitFor(() -> tab.resultFragment != null && tab.resultFragment.isVisible());
        ((EditText) tab.binding.searchInput).setText("");
        // After the field is cleared, idling lets the tab show its recent-words tags. The first
        // tag is the word just looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TagContainerLayout recent = (TagContainerLayout) tab.binding.tagLayout;
        assertTrue(recent.isShown());
        assertEquals("happy", ((TextView) recent.getChildAt(0)).getText().toString());
        // Tapping a recent tag puts that word back into the field and looks it up again.
        recent.getChildAt(0).performClick();
        waitFor(() -> tab.resultFragment != null && tab.resultFragment.isVisible());
        assertEquals("happy", ((EditText) tab.binding.searchInput).getText().toString());
    }

    @Test
    public void severalWordsOpenThePickerAndTheTappedOneIsLookedUp() throws Exception {
        DictionaryFragment tab = openTab();
        // Text with two words opens the word picker dialog instead of starting a lookup. The
        // dialog is found in the tab's child fragment manager under the tag
        // "word_selection_dialog".
        search(tab, "good day");
        shadowOf(Looper.getMainLooper()).idle();
        WorldSelectionDialog picker = (WorldSelectionDialog) tab.getChildFragmentManager().findFragmentByTag("word_selection_dialog");
        assertNotNull(picker);
        TagContainerLayout words = picker.requireView().findViewById(R.id.words);
        // Tags are children in the order they were added, so index 1 is the second word, "day".
        // The tapped word is written into the field and looked up.
        words.getChildAt(1).performClick();
        waitFor(() -> tab.resultFragment != null && tab.resultFragment.isVisible());
        assertEquals("day", ((EditText) tab.binding.searchInput).getText().toString());
    }
}
