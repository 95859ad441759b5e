/*
 * Sends one SpellCheckRequest through the Volley queue held by a TrackInfo to the local services
 * and parses the reply with the app's Gson models, expecting a match on the wrong verb.
 */
package app.spellcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.api.grammar_checker.model.Matches;
import com.api.grammar_checker.model.response_model;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.speech.TrackInfo;
import stubserver.LocalServices;

/** The grammar check request against the local LanguageTool, read by the app's response models. */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckRequestTest {

    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    @Test
    public void mistakeComesBackWithOffsetAndReplacement() throws Exception {
        String text = "He go to school every day.";
        RequestFuture<String> future = RequestFuture.newFuture();
        ((RequestQueue) new TrackInfo(RuntimeEnvironment.getApplication(), 12).queue).add(new SpellCheckRequest(future, future, text));
        // Volley delivers responses on the main thread, so the loop idles the main looper between
        // 50 ms sleeps, for at most 600 rounds.
        for (int i = 0; i < 600 && !future.isDone(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        response_model model = new Gson().fromJson(future.get(), response_model.class);
        Matches match = model.getMatches().get(0);
        // Offset and length index the submitted text, so they must cut out "go" from "He go to
        // school".
        assertEquals("go", text.substring(match.getOffset(), match.getOffset() + match.getLength()));
        assertTrue(match.getReplacements().stream().anyMatch(r -> r.getValue().equals("goes")));
    }
}
