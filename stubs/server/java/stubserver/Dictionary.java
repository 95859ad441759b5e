// Local replacement server, not app code: the dictionary card that com.tortator.dictionary.DictionaryDataRequest
// parses (the request: the URL the app's own StringContainer.getUrl builds, matched at run time; body = 4 guard
// characters, then feature-callback.payload.single_results[2].entry), built from Debian's wordnet (meanings per part of speech,
// examples, synonyms, antonyms) and espeak-ng --ipa (phonetics). A word WordNet lacks gets no entry at index 2,
// which the app shows as "No Definition found".
package stubserver;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Dictionary {

    private static final Pattern HEADER = Pattern.compile("^(Overview|Antonyms) of (noun|verb|adj|adv) (.+)$");
    private static final Pattern SENSE = Pattern.compile("^(\\d+)\\. (?:\\(\\d+\\) )?(.+?) -- \\((.*)\\)$");
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");
    private static final Pattern VERSUS = Pattern.compile("\\(vs\\. (.+)\\)$");
    private static final Pattern ANTONYM = Pattern.compile("Antonym of (.+?) \\(Sense \\d+\\)");
    private static final Map<String, String> PARTS = Map.of("noun", "noun", "verb", "verb", "adj", "adjective", "adv", "adverb");

    /** A word put through the app's own URL builder: a request for any word is that URL with the word in its place. */
    private static final String MARKER = "stubservermarker";
    /** The path and query of the app's dictionary URL before and after the word. */
    private static String[] around;

    private Dictionary() {
    }

    /** The word a dictionary request asks for, or null when the request is not one (or the app's builder is absent). */
    static synchronized String word(URI request) {
        if (around == null) {
            try {
                URI url = new URI((String) Class.forName("com.tortator.dictionary.StringContainer").getMethod("getUrl", String.class).invoke(null, MARKER));
                String whole = url.getRawPath() + "?" + url.getRawQuery();
                int at = whole.indexOf(MARKER);
                around = new String[] {whole.substring(0, at), whole.substring(at + MARKER.length())};
            } catch (ReflectiveOperationException | URISyntaxException e) {
                return null;
            }
        }
        String whole = request.getRawPath() + "?" + request.getRawQuery();
        if (whole.length() < around[0].length() + around[1].length() || !whole.startsWith(around[0]) || !whole.endsWith(around[1])) return null;
        return URLDecoder.decode(whole.substring(around[0].length(), whole.length() - around[1].length()), StandardCharsets.UTF_8).trim();
    }

    static void handle(HttpExchange exchange, String word) throws Exception {
        List<Object> results = new ArrayList<>(List.of(Map.of(), Map.of()));
        Map<String, Object> entry = word.isEmpty() ? null : entry(word);
        if (entry != null) results.add(Map.of("entry", entry));
        Map<String, Object> body = Map.of("feature-callback", Map.of("payload", Map.of("single_results", results)));
        StubServer.send(exchange, 200, "application/json; charset=utf-8", (")]}'\n" + new GsonBuilder().disableHtmlEscaping().create().toJson(body)).getBytes(StandardCharsets.UTF_8));
    }

    /** The card for word, or null when WordNet has no sense of it. */
    private static Map<String, Object> entry(String word) throws Exception {
        String lines = StubServer.run(null, "wn", word.replace(' ', '_'), "-over", "-antsn", "-antsv", "-antsa", "-antsr").text();
        Map<String, List<Map<String, Object>>> families = new LinkedHashMap<>();
        Map<String, Map<String, Object>> senses = new LinkedHashMap<>();
        String kind = "";
        String key = "";
        String antonymsOf = null;
        boolean headLine = false;
        for (String line : lines.split("\n")) {
            Matcher header = HEADER.matcher(line);
            Matcher sense = SENSE.matcher(line);
            if (header.matches()) {
                kind = header.group(1);
                key = header.group(2) + " " + header.group(3).trim();
                antonymsOf = null;
            } else if (kind.equals("Overview") && sense.matches()) {
                String part = PARTS.get(key.substring(0, key.indexOf(' ')));
                Map<String, Object> meaning = meaning(sense.group(3), synonyms(sense.group(2), key.substring(key.indexOf(' ') + 1)));
                families.computeIfAbsent(part, p -> new ArrayList<>()).add(meaning);
                senses.put(key + "#" + sense.group(1), meaning);
            } else if (kind.equals("Antonyms") && line.startsWith("Sense ")) {
                antonymsOf = key + "#" + line.substring("Sense ".length()).trim();
                headLine = true;
            } else if (antonymsOf != null && !line.isBlank()) {
                Matcher versus = VERSUS.matcher(line.trim());
                Matcher antonym = ANTONYM.matcher(line);
                List<String> found = new ArrayList<>();
                if (headLine && versus.find()) found.addAll(List.of(versus.group(1).split(", ")));
                if (antonym.find()) found.add(antonym.group(1));
                headLine = false;
                Map<String, Object> meaning = senses.get(antonymsOf);
                if (meaning != null && !found.isEmpty()) addNyms(meaning, "antonyms", found);
            }
        }
        if (families.isEmpty()) return null;
        List<Object> senseFamilies = new ArrayList<>();
        families.forEach((part, list) -> senseFamilies.add(Map.of("parts_of_speech", List.of(Map.of("value", part)), "senses", list)));
        Map<String, Object> entry = new LinkedHashMap<>();
        String ipa = StubServer.run(null, "espeak-ng", "-q", "--ipa", "-v", "en", word).text().trim();
        if (!ipa.isEmpty()) {
            // protocol-relative, as the app expects: it prefixes "https:" and plays it (answered by translate_tts)
            String audio = "//translate.google.com/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(word, StandardCharsets.UTF_8) + "&tl=en&client=tw-ob";
            entry.put("phonetics", List.of(Map.of("text", ipa, "oxford_audio", audio)));
        }
        entry.put("sense_families", senseFamilies);
        return entry;
    }

    /** One sense: definition, examples (the quoted parts of the gloss) and synonyms (the other words of the synset). */
    private static Map<String, Object> meaning(String gloss, List<String> synonyms) {
        int quote = gloss.indexOf('"');
        String definition = (quote < 0 ? gloss : gloss.substring(0, quote)).replaceAll("[;\\s]+$", "");
        List<String> examples = new ArrayList<>();
        Matcher quoted = QUOTED.matcher(quote < 0 ? "" : gloss.substring(quote));
        while (quoted.find()) examples.add(quoted.group(1));
        Map<String, Object> meaning = new LinkedHashMap<>();
        meaning.put("definition", Map.of("text", definition));
        if (!examples.isEmpty()) meaning.put("example_groups", List.of(Map.of("examples", examples)));
        if (!synonyms.isEmpty()) addNyms(meaning, "synonyms", synonyms);
        return meaning;
    }

    private static List<String> synonyms(String words, String lemma) {
        List<String> synonyms = new ArrayList<>();
        for (String word : words.split(", ")) {
            String plain = word.replaceAll("\\((a|p|ip)\\)$", "").trim();
            if (!plain.equalsIgnoreCase(lemma.replace('_', ' '))) synonyms.add(plain);
        }
        return synonyms;
    }

    @SuppressWarnings("unchecked")
    private static void addNyms(Map<String, Object> meaning, String kind, List<String> words) {
        List<Object> nyms = new ArrayList<>();
        for (String word : words) nyms.add(Map.of("nym", word));
        List<Map<String, Object>> thesaurus = (List<Map<String, Object>>) meaning.computeIfAbsent("thesaurus_entries", k -> new ArrayList<>(List.of(new LinkedHashMap<>())));
        ((List<Object>) thesaurus.get(0).computeIfAbsent(kind, k -> new ArrayList<>())).add(Map.of("nyms", nyms));
    }
}
