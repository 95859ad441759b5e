/*
 * Sends requests to the public translation, speech and grammar-check URLs in the exact form the
 * app builds them, and checks the answers from the local services. Translation returns a nested
 * JSON array, with the translated text at [0][0][0] and the detected source language at [2]. A
 * language pair with no engine yields HTTP 400, and speech yields a WAV body. The grammar check is
 * a form POST answered with matches in the LanguageTool shape. The read helper here is shared with
 * DictionaryServiceTest.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The local services answer the requests in the form the app's code builds them, through the hosts/TLS setting. */
public class StubServerTest {

    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    /**
     * Reads the whole stream and decodes it as UTF-8, which the accented translation and the
     * phonetic symbols need.
     */
    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void translatesDetectedEnglishWithApertium() throws Exception {
        // as backend/TranslationViewModel.translate builds it
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx" + "&sl=" + "auto" + "&tl=" + "es" + "&dt=t&q="
                + URLEncoder.encode("Good morning, my friend", "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("application/json; charset=utf-8", connection.getContentType());
        // The response is a JSON array holding mixed types, so it is read as List<Object>; Gson
        // maps nested arrays to lists and strings to String.
        List<Object> root = new Gson().fromJson(read(connection.getInputStream()), new TypeToken<List<Object>>() {}.getType());
        assertEquals("Buenos días, mi amigo", ((List<?>) ((List<?>) root.get(0)).get(0)).get(0));
        assertEquals("en", root.get(2));
    }

    @Test
    public void pairWithoutEngineFailsWithHttpError() throws Exception {
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=en&tl=ja&dt=t&q=hello";
        // getResponseCode reports the 400 without throwing, whereas getInputStream would throw an
        // IOException for an error status.
        assertEquals(400, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void speaksTextWithEspeak() throws Exception {
        // as NewTextToSpeech builds it
        String url = "https://translate.google.com/translate_tts?ie=UTF-8" + "&q=" + URLEncoder.encode("hola amigo", "UTF-8") + "&tl=" + "es" + "&client=tw-ob";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        byte[] audio = connection.getInputStream().readAllBytes();
        // The server sends a Content-Length header that matches the number of bytes actually read.
        assertEquals(audio.length, connection.getContentLength());
        // "RIFF" is the opening tag of a WAV file, and more than 10000 bytes means real audio
        // follows the header.
        assertEquals("RIFF", new String(audio, 0, 4, StandardCharsets.US_ASCII));
        assertTrue(audio.length > 10000);
    }

    @Test
    public void grammarCheckAnswersLikeLanguageTool() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.languagetool.org/v2/check").openConnection();
        // Asking for output makes HttpURLConnection send a POST instead of a GET.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // In "This is an test." the word "an" starts at character 8 (T0 h1 i2 s3, space 4, i5
            // s6, space 7, a8), is 2 long, and its suggested replacement is "a".
            out.write(("text=" + URLEncoder.encode("This is an test.", "UTF-8") + "&language=en-US").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject match = new Gson().fromJson(read(connection.getInputStream()), JsonObject.class).getAsJsonArray("matches").get(0).getAsJsonObject();
        assertEquals(8, match.get("offset").getAsInt());
        assertEquals(2, match.get("length").getAsInt());
        assertEquals("a", match.getAsJsonArray("replacements").get(0).getAsJsonObject().get("value").getAsString());
    }
}
