/*
 * Runs TranslationViewModel.translate against the local service and returns what the callback
 * delivered: a TranslationResult on success or the error message string on failure. Either
 * callback method fills the shared outcome slot, and translate polls it for up to 300 rounds of 50
 * ms looper time plus 20 ms real sleep, returning null if neither arrives. JUnit builds a new test
 * instance for each test, so the slot starts empty every time.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.LocalServices;
import translation.TranslationResult;

/** The translate request, its response parser and its error mapping, against the local service. */
@RunWith(RobolectricTestRunner.class)
public class TranslationViewModelTest {
    /**
     * One slot, filled by whichever callback method runs first.
     */
    private final Object[] outcome = new Object[1];

    private Object translate(String sl, String tl, String text) {
        LocalServices.start();
        new TranslationViewModel().translate(RuntimeEnvironment.getApplication(), sl, tl, text, new TranslationCallback() {
            @Override
            public void onTranslated(TranslationResult result) {
                outcome[0] = result;
            }

            @Override
            public void showError(String message) {
                outcome[0] = message;
            }
        });
        // Stops as soon as the slot is filled; after 300 rounds it returns null.
        for (int i = 0; i < 300 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return outcome[0];
    }

    @Test
    public void parsesSegmentsAndDetectedLanguage() {
        // With source "auto", the parser must join the segments and fill the detected code, "en"
        // here.
        TranslationResult result = (TranslationResult) translate("auto", "es", "Good morning, my friend. How are you?");
        assertTrue(result.translatedText, result.translatedText.startsWith("Buenos días, mi amigo."));
        assertEquals("en", result.detectedLangCode);
    }

    @Test
    public void failedRequestGivesTheGenericMessage() {
        // This request is expected to fail on the local service, and any failure is expected to
        // map to this one generic message.
        assertEquals("Some thing went wrong", translate("en", "ja", "hello"));
    }
}
