/*
 * Drives the translator tab of MainActivity under Robolectric against the local services that
 * LocalServices.start() brings up. Each test gets fresh snackbar state, running services and a
 * newly built activity from the @Before method. It then types or injects input through the
 * fragment's binding and waits either for the output text or for a message anywhere in the window.
 * The activity and fragment fields are shared by the helpers and replaced whenever open runs
 * again. Waiting works by advancing the paused main looper in steps while real time passes, so
 * answers from background threads can post back.
 */
package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drariza.languages.json_model.AllLanguages;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.HistoryDatabaseHelper;
import com.tortator.speakwidget.SpeakWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.LocalServices;

/** The translator tab (tab 0 of MainActivity) against the local translation and speech services. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * Replaced on every call to open, so a test that reopens the screen goes on with the new
     * activity.
     */
    private MainActivity activity;
    /**
     * The fragment found under tag "f0"; tests reach its binding, language setters and fields
     * directly.
     */
    private TranslatorFragment f;

    @Before
    public void openTranslator() throws ReflectiveOperationException {
        // Snackbar state is cleared before any activity exists, then services start, then the
        // screen opens, so the first request already finds the services running.
        forgetEarlierSnackbars();
        LocalServices.start();
        open(new Intent());
    }

    private void open(Intent intent) {
        // Only the component is set on the caller's intent, so an action, type or extras it
        // carries (as in the shared-text test) reach MainActivity unchanged.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tab fragment is not guaranteed to be attached when setup() returns, so this polls
        // until the fragment manager knows tag "f0".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        f = (TranslatorFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // One second of looper time lets work posted during start-up run before a test starts
        // clicking.
        idle(Duration.ofSeconds(1));
    }

    /**
     * Material's SnackbarManager is one per JVM and outlives a test: a snackbar still current from an earlier test (its
     * timeout went with that test's looper) makes the next one wait behind it, held only weakly, and a garbage
     * collection during that wait loses it. Each test starts as the app does, with no snackbar current.
     */
    public static void forgetEarlierSnackbars() throws ReflectiveOperationException {
        // The static field is looked up by name, so if the class or field is not found this throws
        // and setup fails instead of the test running with stale state.
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // Nulling the static field drops the manager together with whatever snackbar it held as
        // current.
        manager.set(null, null);
    }

    static void idle(Duration d) {
        // The main looper is paused under Robolectric: posted work runs only when its clock is
        // advanced like this.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static void waitFor(BooleanSupplier done) {
        // Up to 300 rounds, each advancing 100 ms of looper time and sleeping 30 ms of real time
        // so network threads can post their answers; at worst that is 30 s of looper time and
        // about 9 s of real sleep.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a condition that never came true fails the test
        // here rather than in a later assertion.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals text; a partial
     * match does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void translate(String text) {
        // Input is set first and the click starts the request, the same order a user follows.
        f.binding.inputText.setText(text);
        f.binding.btnTranslate.performClick();
    }

    private void translated(String expected) {
        // The extra second after the text matches lets work posted after the answer run, such as
        // saving to history and re-enabling the button, before the test asserts.
        waitFor(() -> f.binding.outputText.getText().toString().equals(expected));
        idle(Duration.ofSeconds(1));
    }

    private void message(String text) {
        // Searches from the decor view, so only messages attached to this activity's window are
        // found.
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void translatesTypedTextAndShowsDetectedLanguage() {
        translate("Good morning, my friend");
        translated("Buenos días, mi amigo");
        // With no source chosen, the source button shows the language the service detected.
        assertEquals("English", f.binding.btnSourceLang.getText().toString());
        assertEquals(View.VISIBLE, f.binding.outputLayout.getVisibility());
        assertTrue(f.binding.btnTranslate.isEnabled());
        // saved to history, and the same request again is refused
        assertEquals(1, new HistoryDatabaseHelper(activity).getHistory().size());
        f.binding.btnTranslate.performClick();
        message("Already translated");
    }

    @Test
    public void blankInputAsksForText() {
        // Whitespace-only input counts as blank.
        translate("   ");
        message("Please enter text");
        assertTrue(f.binding.btnTranslate.isEnabled());
    }

    @Test
    public void unservedPairShowsTheServiceError() {
        // No answer is served for this target, so the request fails; the fragment shows its
        // generic error, hides the progress bar and re-enables the button.
        f.setTargetLanguage("Japanese");
        translate("Good morning");
        message("Some thing went wrong");
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
        assertTrue(f.binding.btnTranslate.isEnabled());
    }

    @Test
    public void overTenThousandCharactersIsRefused() {
        // Grows five characters at a time until the length passes 10000: 2000 appends give exactly
        // 10000, which still loops, so the text sent is 10005 characters.
        StringBuilder text = new StringBuilder();
        while (text.length() <= 10000) {
            text.append("word ");
        }
        translate(text.toString());
        message("Maximum characters exceeded. Maximum limit is 10000 characters");
        // no request went out: the button is back and nothing was translated
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
        assertTrue(f.binding.btnTranslate.isEnabled());
        // Two more seconds give any late answer time to reach the output before checking that it
        // stayed empty.
        idle(Duration.ofSeconds(2));
        assertEquals("", f.binding.outputText.getText().toString());
    }

    @Test
    public void picksLanguagesAndSwaps() {
        f.binding.inputText.setText("Good morning, my friend");
        f.binding.btnTargetLang.performClick();
        // The language button starts the picker for a result; extra "key" = "to" marks it as the
        // target side.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewLanguagesActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("to", asked.getStringExtra("key"));
        // Delivers what the picker would return: request code 1001 and the repository's data for
        // Catalan under "lang_name". With input already present, the new target sets off a
        // translation that translated then waits for.
        shadowOf(activity).receiveResult(asked, 1001, new Intent().putExtra("lang_name", f.languagesRepo.getSingleLangData("Catalan")));
        assertEquals("Catalan", f.binding.btnTargetLang.getText().toString());
        translated("Bon dia, el meu amic");

        // Swap exchanges the two languages and moves the translation into the input.
        f.binding.btnSwap.performClick();
        assertEquals("Catalan", f.binding.btnSourceLang.getText().toString());
        assertEquals("English", f.binding.btnTargetLang.getText().toString());
        assertEquals("Bon dia, el meu amic", f.binding.inputText.getText().toString());
    }

    @Test
    public void targetPickerOffersNoAutoDetectAndKeepsChineseTraditional() {
        f.binding.btnTargetLang.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the fragment sent, so it sees the same "key"
        // extra and lists target languages.
        NewLanguagesActivity picker = Robolectric.buildActivity(NewLanguagesActivity.class, asked).setup().get();
        ListView list = picker.binding.languageList;
        for (int i = 0; i < list.getCount(); i++) {
            String name = ((AllLanguages) list.getItemAtPosition(i)).getLangName();
            assertNotEquals("Auto Detect", name);
            // Selecting the item sets the picker's result; the loop goes on so that every
            // remaining entry is also checked for "Auto Detect".
            if (name.equals("Chinese (Traditional)")) list.performItemClick(null, i, i);
        }
        // The picker's recorded result code and intent are handed to the main activity by hand,
        // since the two activities were built separately.
        shadowOf(activity).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Chinese (Traditional)", f.binding.btnTargetLang.getText().toString());
        assertEquals("zh-TW", f.targetLangCode);

        // A newly built MainActivity must show the same target, so the choice is stored beyond the
        // activity instance.
        open(new Intent()); // the next start keeps it
        assertEquals("Chinese (Traditional)", f.binding.btnTargetLang.getText().toString());
        assertEquals("zh-TW", f.targetLangCode);
    }

    @Test
    public void speechInputIsTranslatedAndTheTranslationIsSpoken() throws Exception {
        // Every media source gets a 300 ms duration and no preparation delay, so the player can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        f.setSourceLanguage("English");
        f.binding.btnMic.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The recognizer is asked for the language code of the chosen source, "en" for English.
        assertEquals("en", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("Good morning")));
        // One recognition result is returned as the recognizer would; it fills the input and sets
        // off a translation.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
        assertEquals("Good morning", f.binding.inputText.getText().toString());
        translated("Buenos días");

        f.binding.btnSpeech.performClick();
        // The widget's player field is cast to MediaPlayer to observe playback.
        waitFor(() -> ((MediaPlayer) f.binding.btnSpeech.textToSpeech.player).isPlaying());
        // The downloaded audio file is removed once the player holds it.
        assertEquals(0, activity.getCacheDir().listFiles((dir, name) -> name.startsWith("speech")).length);
        // A second click on the speaking widget stops speech.
        f.binding.btnSpeech.performClick();
        assertFalse(f.binding.btnSpeech.isSpeaking);
    }

    @Test
    public void copyPasteShareClearAndFullScreen() {
        translate("Good morning");
        translated("Buenos días");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        f.binding.btnCopy.performClick();
        assertEquals("Buenos días", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        f.binding.btnShare.performClick();
        // Share wraps a send intent in a chooser; the translated text sits in the inner intent
        // under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Buenos días", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        f.binding.btnZoom.performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        // The zoom intent is used to build FullScreenActivity, which shows the translation and has
        // its own speak widget.
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, zoom).setup().get();
        assertEquals("Buenos días", ((TextView) full.findViewById(R.id.translation)).getText().toString());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        SpeakWidget fullSpeaker = full.findViewById(R.id.btnSpeech);
        fullSpeaker.performClick();
        waitFor(() -> ((MediaPlayer) fullSpeaker.textToSpeech.player).isPlaying());

        // Delete clears the input and hides the output area.
        f.binding.btnDel.performClick();
        assertEquals("", f.binding.inputText.getText().toString());
        assertEquals(View.GONE, f.binding.outputLayout.getVisibility());

        clipboard.setPrimaryClip(ClipData.newPlainText("x", "Good morning, my friend"));
        // Paste takes the clipboard's first item into the input, and a translation follows without
        // a click on translate.
        f.binding.btnPaste.performClick();
        assertEquals("Good morning, my friend", f.binding.inputText.getText().toString());
        translated("Buenos días, mi amigo");
    }

    @Test
    public void sharedTextLandsInTheTranslatorAndIsTranslated() {
        // Reopening with a send intent of type text/plain puts the shared text in the input and
        // translates it.
        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Good morning"));
        assertEquals("Good morning", f.binding.inputText.getText().toString());
        translated("Buenos días");
    }
}
