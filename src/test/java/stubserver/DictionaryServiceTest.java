/*
 * Fetches the dictionary response from the URL that StringContainer.getUrl builds, drops its first
 * four characters, and walks feature-callback.payload.single_results with Gson. For a known word,
 * element 2's entry is parsed into the app's entry_model and read back through
 * DictionaryRepository. For an unknown word, the test only checks that the array has two elements.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortator.dictionary.StringContainer;
import com.tortator.dictionary.model.entry_model;
import com.tortator.dictionary.repository.DictionaryRepository;

import java.net.URL;
import java.net.URLEncoder;

import org.junit.BeforeClass;
import org.junit.Test;

/** The dictionary card for the URL the app's StringContainer builds, read by the app's own models. */
public class DictionaryServiceTest {

    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    private static JsonArray lookUp(String word) throws Exception {
        // The word is URL-encoded before it reaches getUrl. The body is read with StubServerTest's
        // helper, which is shared within the package.
        String body = StubServerTest.read(new URL(StringContainer.getUrl(URLEncoder.encode(word, "UTF-8"))).openStream());
        // DictionaryDataRequest drops the first four characters
        return new Gson().fromJson(body.substring(4), JsonObject.class).getAsJsonObject("feature-callback").getAsJsonObject("payload")
                .getAsJsonArray("single_results");
    }

    @Test
    public void wordNetWordGivesCard() throws Exception {
        // For a known word the entry sits at index 2, the third element of single_results.
        JsonObject entry = lookUp("good").get(2).getAsJsonObject().getAsJsonObject("entry");
        DictionaryRepository card = new DictionaryRepository(new Gson().fromJson(entry, entry_model.class));
        assertEquals("ɡˈʊd", card.getPhoneticText());
        assertEquals("benefit", card.getDefinitionsByPartOfSpeech("noun").get(0));
        assertTrue(card.getPartOfSpeech().contains("adjective"));
        assertTrue(card.getAntonymsByParOfSpeech("noun").contains("evil"));
        assertTrue(card.getSynonymsByParOfSpeech("adjective").contains("respectable"));
        assertEquals("for your own good", card.getExamplesByParOfSpeech("noun").get(0));
    }

    @Test
    public void unknownWordHasNoEntry() throws Exception {
        // DictionaryDataRequest reads index 2 only: "No Definition found"
        assertEquals(2, lookUp("qzxvbnm").size());
    }
}
