/*
 * Drives the conversation tab end to end under Robolectric. Each test starts the app with
 * StartTest.startProgram, selects tab 1, and then acts as both the user and the system's speech
 * recognizer and language picker. The helpers share the activity field, which startChat sets and
 * the first test replaces after a restart. speak and pick both pop the next activity-for-result
 * the activity started, so each must run right after the click that launched it. Translation and
 * playback finish on other threads, so checks go through waitFor, and static state in ChatFragment
 * and NewTextToSpeech is reset first so tests don't see each other's bubbles or player.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vlspeechwidget.NewTextToSpeech;
import com.tortator.vlspeechwidget.WaveSpeakWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.chat.ChatFragment;
import model.LanguageEntry;
import stubserver.LocalServices;

/**
 * The conversation tab: tab 1 of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    /**
     * The first test reassigns this after restarting the app, so helpers called later act on the
     * newest main screen.
     */
    private MainActivity activity;
    private ChatFragment chat;

    @Before
    public void startChat() {
        // Started before any screen is built, so the app's requests have the local services to
        // reach from the first screen on.
        LocalServices.start();
        // Every media source reports a 300 ms duration and no preparation delay, so each spoken
        // chunk ends after a short stretch of idled looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The static list of kept bubbles is emptied so a chat created or restored here starts
        // without an earlier test's conversation.
        ChatFragment.cachedItems = new ArrayList();
        // The static player is shared across tests; resetting it keeps an earlier test's playing
        // state out of the isPlaying checks.
        NewTextToSpeech.mediaPlayer.reset();
        // 9000 is the looper time a non-main screen may take before it starts the next one.
        activity = (MainActivity) StartTest.startProgram(9000); // launcher, splash, main screen
        chat = openTab(1);
    }

    /** Selects a tab of the main screen, as the user does, and returns the chat fragment when it shows. */
    private ChatFragment openTab(int tab) {
        activity.binding.tabLayout.getTabAt(tab).select();
        // Idling lets the pager attach the selected page's fragment before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is fixed to page 1's, whatever tab was selected; ViewPager2's
        // FragmentStateAdapter tags each page "f" plus its item id.
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** Taps a side's microphone and answers as the speech recognizer with words. */
    private void speak(View mic, String words) {
        // Waits until the microphone is enabled again, so the tap happens in a state a user could
        // tap it in.
        waitFor(mic::isEnabled);
        mic.performClick();
        // Popping the recognizer request also clears it, so the next speak sees only the request
        // its own tap started.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The result holds one hypothesis under EXTRA_RESULTS, the list the recognizer fills best
        // match first.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words)));
        // Passing back the original intent lets the activity route the result to whatever asked
        // for it.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
    }

    /**
     * Each of at most 400 rounds advances the main looper by 50 ms and sleeps 20 ms of real time
     * so background threads can progress, giving up to 20 s of looper time before the final
     * assertion fails.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the text of one view inside a bubble; the id must exist in that bubble, or the cast
     * call fails on null.
     */
    private static String text(View bubble, int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    /** Taps a side's language, picks one in the conversation's own picker list and hands its result back. */
    private void pick(View side, String language) {
        side.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric records the start but does not run it, so the picker is built here from the
        // very intent the tab started.
        TranslatedLangSelectionActivity picker = Robolectric.buildActivity(TranslatedLangSelectionActivity.class, asked).setup().get();
        ListView list = picker.binding.languageList;
        // Rows are matched by display name across the whole list, and the click goes through the
        // list's item-click listener with no row view.
        for (int i = 0; i < list.getCount(); i++) {
            if (language.equals(((LanguageEntry) list.getItemAtPosition(i)).name)) list.performItemClick(null, i, i);
        }
        // Hands the picker's own result code and intent back to the main activity, as the system
        // would on return.
        shadowOf(activity).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void eachSideSpeaksInItsPickedLanguageAndGetsATranslatedPair() {
        // sidebar sets the language the logo microphone speaks, drawer the one the shadow
        // microphone speaks; the footer is expected to show the second.
        pick(chat.binding.sidebar, "German");
        pick(chat.binding.drawer, "Italian");
        assertEquals("Italian", chat.binding.footerView.getText().toString());

        speak(chat.binding.logo, "Der Hund");
        // One spoken turn adds one model and two bubbles: the heard text at child 0 and its
        // Italian translation at child 1.
        waitFor(() -> chat.conversationModels.size() == 1);
        ViewGroup bubbles = chat.binding.chatContainer;
        assertEquals("Der Hund", text(bubbles.getChildAt(0), R.id.inputTextChat1));
        assertEquals("I cane", text(bubbles.getChildAt(1), R.id.outputTextChat));

        speak(chat.binding.shadow, "Il cane");
        waitFor(() -> chat.conversationModels.size() == 2);
        // The reply from the other side adds bubbles 2 and 3: its heard Italian text, then the
        // German translation.
        LinearLayout reply = (LinearLayout) bubbles.getChildAt(2);
        assertEquals("Il cane", text(reply, R.id.outputTextChat));
        assertEquals("Das Hund", text(bubbles.getChildAt(3), R.id.inputTextChat1));
        // Masking keeps only the horizontal part, since the layout's gravity may also carry
        // vertical bits.
        assertEquals(Gravity.RIGHT, reply.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(4, bubbles.getChildCount());

        // the picked languages are kept: the next start speaks and translates in them
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the earlier screens' requests
        }
        // The new start builds fresh activities, so the Italian translation below can only come
        // from what the first run saved.
        activity = (MainActivity) StartTest.startProgram(9000);
        ChatFragment again = openTab(1);
        speak(again.binding.logo, "Der Hund");
        waitFor(() -> again.conversationModels.size() == 1);
        assertEquals("I cane", text(again.binding.chatContainer.getChildAt(1), R.id.outputTextChat));
    }

    @Test
    public void aLongTranslationIsSpokenInChunks() {
        // The text is far longer than one 199-character chunk, so at least two speech requests
        // must be made.
        String words = "This is a long sentence that the other side has to hear, and the speech service takes "
                + "only a short piece of text at a time, so the player asks for the rest when the first part ends. "
                + "The second part is read after the first one.";
        speak(chat.binding.logo, words);
        waitFor(() -> chat.conversationModels.size() == 1);
        View translation = chat.binding.chatContainer.getChildAt(1);
        WaveSpeakWidget play = translation.findViewById(R.id.btnSpeechChat);
        // The new translation speaks by itself; its first chunk is 199 characters.
        waitFor(() -> NewTextToSpeech.lastRequest != null && NewTextToSpeech.mediaPlayer.isPlaying());
        // The first chunk's request URL; a later, different URL shows the player fetched the next
        // chunk.
        String first = NewTextToSpeech.lastRequest.getUrl();
        waitFor(() -> !first.equals(NewTextToSpeech.lastRequest.getUrl()));
        waitFor(() -> !play.isSpeaking());
        // Once speaking ends, the speak button is shown again for replay.
        assertEquals(View.VISIBLE, play.speakButton.getVisibility());
    }

    @Test
    public void theConversationComesBackAfterLeavingTheTabUntilTheAppIsHidden() {
        // Pages out of sight are not kept, so leaving the tab destroys the chat and returning restores it.
        ((RecyclerView) activity.binding.viewPager.getChildAt(0)).setItemViewCacheSize(0);
        // One turn leaves one model and two bubbles to be kept and restored.
        speak(chat.binding.logo, "Hello");
        waitFor(() -> chat.conversationModels.size() == 1);
        // With no cached item views, moving to tab 3 destroys page 1's view and fragment.
        openTab(3);
        ChatFragment back = openTab(1);
        assertTrue(back != chat);
        // The new fragment rebuilds both bubbles and the one model from the kept items.
        assertEquals(2, back.binding.chatContainer.getChildCount());
        assertEquals(1, back.conversationModels.size());
        // The first chat view is gone, and the shared speech launcher (the translator's too) still works.
        speak(back.binding.logo, "Hello");
        // A second turn on the new fragment proves its speech launcher still delivers results.
        waitFor(() -> back.conversationModels.size() == 2);

        // The app's UI is hidden (it goes to the background): the app drops the kept bubbles.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        openTab(3);
        // After TRIM_MEMORY_UI_HIDDEN the kept bubbles are gone, so the rebuilt chat has no
        // children.
        assertEquals(0, openTab(1).binding.chatContainer.getChildCount());
    }
}
