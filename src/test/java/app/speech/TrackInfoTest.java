/*
 * Tests a SpeakWidget's chunked speaking of long text and TrackInfo's lookup of language and
 * speech codes by language name.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.tortator.speakwidget.SpeakWidget;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackInfoTest {

    @Test
    public void speakWidgetSpeaksLongTextInChunksKeepingTheRest() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SpeakWidget widget = new SpeakWidget(activity);
        StringBuilder text = new StringBuilder();
        // 200 letters cycling a to z; after the first 154 are taken, 200 - 154 = 46 remain in
        // textToSpeech.text.
        for (int i = 0; i < 200; i++) {
            text.append((char) ('a' + i % 26));
        }
        widget.setTextToSpeak(text.toString());
        widget.setLangCode("en");
        widget.speak(activity.getLifecycle());
        // The first 154 characters are fetched now; the rest waits for the chunk's completion.
        assertEquals(text.substring(154), widget.textToSpeech.text);
        assertEquals("en", widget.textToSpeech.language);
        // isSpeaking must already be set right after speak returns.
        assertTrue(widget.isSpeaking);
    }

    @Test
    public void languageNamesGiveTheirCodes() {
        // German maps to lang_code "de" and speech_code "de-DE"; Albanian has an empty speech
        // code, and an unknown name gives an empty map.
        HashMap codes = new TrackInfo(13).getLanguageCodes("German");
        assertEquals("de", codes.get("lang_code"));
        assertEquals("de-DE", codes.get("speech_code"));
        assertEquals("", new TrackInfo(13).getLanguageCodes("Albanian").get("speech_code"));
        assertTrue(new TrackInfo(13).getLanguageCodes("Klingon").isEmpty());
    }
}
