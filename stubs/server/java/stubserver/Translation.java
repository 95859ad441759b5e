// Local replacement server, not app code: GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=.. answered in the
// "gtx" JSON array shape [[["translation","source",null,null,10]],null,"<source language>"], translated by Debian's
// apertium (the installed language pairs, with one pivot language where no direct pair exists; else word for word
// through Debian's FreeDict dictionary of the pair, as for German and Italian); sl=auto is detected
// by the optimaize language detector (Maven Central) among the languages apertium can translate from.
package stubserver;

import com.google.gson.GsonBuilder;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfile;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

final class Translation {

    /** "en>es" to the apertium mode that translates it, from /usr/share/apertium/modes. */
    private static final Map<String, String> MODES = new HashMap<>();
    private static LanguageDetector detector;
    /** FreeDict index to its headwords' first translations, for the pairs asked so far. */
    private static final Map<Path, Map<String, String>> DICTIONARIES = new HashMap<>();

    static {
        Map<String, String> twoLetter = new HashMap<>();
        for (String code : Locale.getISOLanguages()) twoLetter.put(new Locale(code).getISO3Language(), code);
        File[] modes = new File("/usr/share/apertium/modes").listFiles((dir, name) -> name.endsWith(".mode"));
        for (File mode : modes == null ? new File[0] : modes) {
            String name = mode.getName().replace(".mode", "");
            String[] pair = name.split("-");
            if (pair.length != 2 || name.contains("_")) continue;
            MODES.putIfAbsent(twoLetter.getOrDefault(pair[0], pair[0]) + ">" + twoLetter.getOrDefault(pair[1], pair[1]), name);
        }
    }

    private Translation() {
    }

    static void handle(HttpExchange exchange, Map<String, String> params) throws Exception {
        String text = params.get("q");
        String sl = params.get("sl");
        String tl = params.get("tl");
        if (text == null || sl == null || tl == null) throw new StubServer.Failure(400, "Bad Request");
        String source = sl.equals("auto") ? detect(text) : base(sl);
        String target = base(tl);
        String translated = source.equals(target) ? text : translate(text, source, target);
        List<Object> segment = Arrays.asList(translated, text, null, null, 10);
        List<Object> answer = Arrays.asList(List.of(segment), null, source);
        StubServer.send(exchange, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The language part of a code such as zh-TW. */
    private static String base(String code) {
        return code.split("-")[0].toLowerCase(Locale.ROOT);
    }

    private static String translate(String text, String source, String target) throws Exception {
        String direct = MODES.get(source + ">" + target);
        if (direct != null) return apertium(direct, text);
        for (Map.Entry<String, String> first : MODES.entrySet()) {
            String pivot = first.getKey().substring(first.getKey().indexOf('>') + 1);
            String second = MODES.get(pivot + ">" + target);
            if (first.getKey().startsWith(source + ">") && second != null) return apertium(second, apertium(first.getValue(), text));
        }
        String words = freedict(text, source, target);
        if (words != null) return words;
        throw new StubServer.Failure(400, "Bad Request: no translation from " + source + " to " + target);
    }

    /** Word for word through Debian's FreeDict dictionary of the pair (dict-freedict-*), or null when there is none. */
    private static String freedict(String text, String source, String target) throws IOException {
        Path index = Paths.get("/usr/share/dictd/freedict-" + new Locale(source).getISO3Language() + "-" + new Locale(target).getISO3Language() + ".index");
        if (!Files.exists(index)) return null;
        Map<String, String> words = dictionary(index);
        Matcher word = Pattern.compile("\\p{L}+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (word.find()) {
            String found = words.getOrDefault(word.group().toLowerCase(Locale.ROOT), word.group());
            if (word.start() == 0 && !found.isEmpty()) found = Character.toUpperCase(found.charAt(0)) + found.substring(1);
            word.appendReplacement(out, Matcher.quoteReplacement(found));
        }
        return word.appendTail(out).toString();
    }

    /** The first translation of each headword of a FreeDict index, read once per pair. */
    private static synchronized Map<String, String> dictionary(Path index) throws IOException {
        Map<String, String> words = DICTIONARIES.get(index);
        if (words != null) return words;
        byte[] dict;
        try (InputStream in = new GZIPInputStream(Files.newInputStream(Paths.get(index.toString().replace(".index", ".dict.dz"))))) {
            dict = in.readAllBytes();
        }
        words = new HashMap<>();
        for (String line : Files.readAllLines(index)) {
            String[] field = line.split("\t");
            // an entry: the headword with its pronunciation, then the translations (numbered senses, <gender>), first one first
            String[] entry = new String(dict, number(field[1]), number(field[2]), StandardCharsets.UTF_8).split("\n");
            if (entry.length > 1 && !field[0].startsWith("00database")) words.putIfAbsent(field[0], entry[1].replaceAll("\\d+\\. |<[^>]*>", "").split("[,;]")[0].trim());
        }
        DICTIONARIES.put(index, words);
        return words;
    }

    /** A number in a dictd index: base64 digits, the most significant first. */
    private static int number(String digits) {
        int number = 0;
        for (char digit : digits.toCharArray()) number = number * 64 + "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(digit);
        return number;
    }

    private static String apertium(String mode, String text) throws IOException, InterruptedException {
        StubServer.Result result = StubServer.run(text, "apertium", "-u", mode);
        if (result.code() != 0) throw new IOException("apertium " + mode + " failed");
        String out = result.text();
        return out.endsWith("\n") && !text.endsWith("\n") ? out.substring(0, out.length() - 1) : out;
    }

    static void warmUp() {
        try {
            translate("Good morning, my friend", detect("Good morning, my friend"), "es");
        } catch (Exception ignored) {
            // a real request reports the error
        }
    }

    private static synchronized String detect(String text) throws Exception {
        if (detector == null) {
            List<String> sources = new ArrayList<>();
            for (String pair : MODES.keySet()) sources.add(pair.substring(0, pair.indexOf('>')));
            List<LanguageProfile> profiles = new ArrayList<>();
            for (LanguageProfile profile : new LanguageProfileReader().readAllBuiltIn()) {
                if (sources.contains(profile.getLocale().getLanguage())) profiles.add(profile);
            }
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(profiles).build();
        }
        List<DetectedLanguage> found = detector.getProbabilities(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
        if (found.isEmpty()) throw new StubServer.Failure(400, "Bad Request: language not detected");
        return found.get(0).getLocale().getLanguage();
    }
}
