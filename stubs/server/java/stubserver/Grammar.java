// Local replacement server, not app code: LanguageTool's POST /v2/check (form fields text, language) answered by
// LanguageTool itself (org.languagetool:language-en from Maven Central) in its own JSON response shape.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.languagetool.DetectedLanguage;
import org.languagetool.JLanguageTool;
import org.languagetool.Language;
import org.languagetool.Languages;
import org.languagetool.tools.RuleMatchesAsJsonSerializer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Grammar {

    private static final Map<String, JLanguageTool> TOOLS = new HashMap<>();

    private Grammar() {
    }

    static void handle(HttpExchange exchange, Map<String, String> params) throws Exception {
        String text = params.get("text");
        if (text == null) throw new StubServer.Failure(400, "Error: Missing 'text' or 'data' parameter");
        String code = params.getOrDefault("language", "auto");
        StubServer.send(exchange, 200, "application/json; charset=utf-8", check(text, code.equals("auto") ? "en-US" : code).getBytes(StandardCharsets.UTF_8));
    }

    private static synchronized String check(String text, String code) throws Exception {
        Language language;
        try {
            language = Languages.getLanguageForShortCode(code);
        } catch (IllegalArgumentException unknown) {
            throw new StubServer.Failure(400, "Error: '" + code + "' is not a language code known to LanguageTool.");
        }
        JLanguageTool tool = TOOLS.get(code);
        if (tool == null) {
            tool = new JLanguageTool(language);
            TOOLS.put(code, tool);
        }
        return new RuleMatchesAsJsonSerializer().ruleMatchesToJson(tool.check(text), text, 40, new DetectedLanguage(language, language));
    }

    static void warmUp() {
        try {
            check("This is a test.", "en-US");
        } catch (Exception ignored) {
            // a real request reports the error
        }
    }
}
