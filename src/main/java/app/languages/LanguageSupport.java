package app.languages;

import app.language.LanguageConfig;

/**
 * Speech support of a language by its English name: a language has speech when LanguageConfig
 * gives it a locale tag.
 */
public final class LanguageSupport {
    public static LanguageSupport instance;

    public static LanguageSupport getInstance() {
        if (instance == null) {
            instance = new LanguageSupport();
        }
        return instance;
    }

    /** The speech locale tag of the language, or null. */
    public String findLanguage(String name) {
        LanguageConfig config = new LanguageConfig(0);
        config.setSourceLanguage(name);
        return config.localeTag;
    }

    public boolean isSupported(String name) {
        return findLanguage(name) != null;
    }

    public boolean isLanguageSupported(String name) {
        return isSupported(name);
    }
}
