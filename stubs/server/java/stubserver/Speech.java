// Local replacement server, not app code: GET /translate_tts?ie=UTF-8&q=..&tl=..&client=tw-ob answered with the
// text spoken by Debian's espeak-ng in that language, as WAV audio with Content-Length (and byte ranges, which
// MediaPlayer asks for when it streams the URL itself).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Speech {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private Speech() {
    }

    static void handle(HttpExchange exchange, Map<String, String> params) throws Exception {
        String text = params.get("q");
        String language = params.get("tl");
        if (text == null || text.isBlank() || language == null) throw new StubServer.Failure(400, "Bad Request");
        byte[] audio = speak(text, language);
        if (audio == null) audio = speak(text, language.split("-")[0]);
        if (audio == null) throw new StubServer.Failure(404, "Not Found: no voice for " + language);
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (matcher != null && matcher.matches() && Integer.parseInt(matcher.group(1)) < audio.length) {
            int from = Integer.parseInt(matcher.group(1));
            int to = matcher.group(2).isEmpty() ? audio.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), audio.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + audio.length);
            StubServer.send(exchange, 206, "audio/wav", Arrays.copyOfRange(audio, from, to + 1));
        } else {
            StubServer.send(exchange, 200, "audio/wav", audio);
        }
    }

    /** The WAV file espeak-ng writes for text in voice, or null when it has no such voice. */
    private static byte[] speak(String text, String voice) throws Exception {
        Path wav = Files.createTempFile("stubserver-tts", ".wav");
        try {
            StubServer.Result result = StubServer.run(text, "espeak-ng", "-v", voice.toLowerCase(), "-w", wav.toString());
            return result.code() == 0 && Files.size(wav) > 0 ? Files.readAllBytes(wav) : null;
        } finally {
            Files.deleteIfExists(wav);
        }
    }
}
