package translation;

/** One translation answer: the translated text and the language code the service detected. */
public class TranslationResult {
    public String translatedText;
    public String detectedLangCode;

    public TranslationResult(String translatedText, String detectedLangCode) {
        this.translatedText = translatedText;
        this.detectedLangCode = detectedLangCode;
    }
}
