package pending;

/** A translation handed to the translator screen from another screen (texts and language names). */
public class PendingTranslation {
    public static boolean hasPending;
    public static String sourceText = "";
    public static String targetText = "";
    public static String sourceLanguage = "";
    public static String targetLanguage = "";
}
