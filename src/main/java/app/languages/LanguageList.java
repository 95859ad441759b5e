/*
 * Lazily builds one shared list of language names and checks whether a given name overlaps any of
 * them by substring. getInstance fills the list on its first call and returns the same object
 * after that, and isUnlisted walks that list.
 */
package app.languages;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageList {
    /**
     * Null until the first getInstance call, then reused for every later call.
     */
    public static LanguageList instance;
    public ArrayList languages;

    /**
     * Entries mix native scripts and Latin spellings, and some languages appear more than once, so
     * a match can come from any of these forms.
     */
    public static LanguageList getInstance() {
        if (instance == null) {
            LanguageList languageList = new LanguageList();
            languageList.languages = new ArrayList<>();
            languageList.languages.add("አማርኛ");
            languageList.languages.add("Azərbaycan");
            languageList.languages.add("bask");
            languageList.languages.add("bosanski");
            languageList.languages.add("euskalduna");
            languageList.languages.add("беларуская");
            languageList.languages.add("Cebuano");
            languageList.languages.add("Chichewa");
            languageList.languages.add("Esperanto");
            languageList.languages.add("Corsu");
            languageList.languages.add("Frysk");
            languageList.languages.add("Galego");
            languageList.languages.add("Galician");
            languageList.languages.add("ქართული");
            languageList.languages.add("Kreyòl ayisyen");
            languageList.languages.add("Hausa");
            languageList.languages.add("Ōlelo Hawaiʻi");
            languageList.languages.add("Odia (ORIYA)");
            languageList.languages.add("ଓଡିଆ (ORIYA)");
            languageList.languages.add("Türkmenler");
            languageList.languages.add("ئۇيغۇرچە");
            languageList.languages.add("Kinyarwanda");
            languageList.languages.add("Татар");
            languageList.languages.add("Hmoob");
            languageList.languages.add("Igbo");
            languageList.languages.add("Gaeilge");
            languageList.languages.add("қазақ");
            languageList.languages.add("Kurdî");
            languageList.languages.add("Kyrgyz");
            languageList.languages.add("күрд");
            languageList.languages.add("ພາສາລາວ");
            languageList.languages.add("lietuvių");
            languageList.languages.add("Latinus");
            languageList.languages.add("Lëtzebuergesch");
            languageList.languages.add("Malagasy");
            languageList.languages.add("Malti");
            languageList.languages.add("Maori");
            languageList.languages.add("Монгол");
            languageList.languages.add("Nyanja (Chichewa)");
            languageList.languages.add("پښتو");
            languageList.languages.add("فارسی");
            languageList.languages.add("Punjabi");
            languageList.languages.add("ਪੰਜਾਬੀ");
            languageList.languages.add("Gàidhlig na h-Alba");
            languageList.languages.add("Sesotho");
            languageList.languages.add("සිංහල (සිංහල)");
            languageList.languages.add("Shona");
            languageList.languages.add("سنڌي");
            languageList.languages.add("Slovenščina");
            languageList.languages.add("Soomaali");
            languageList.languages.add("тоҷикӣ");
            languageList.languages.add("o'zbek");
            languageList.languages.add("Cymraeg");
            languageList.languages.add("isiXhosa");
            languageList.languages.add("Samoan");
            languageList.languages.add("יידיש");
            languageList.languages.add("Yoruba");
            languageList.languages.add("Zulu");
            instance = languageList;
        }
        return instance;
    }

    /**
     * Returns false as soon as either string contains the other, and true only when no entry
     * overlaps; an empty list therefore gives true.
     */
    public final boolean isUnlisted(String name) {
        try {
            Iterator iterator = this.languages.iterator();
            while (iterator.hasNext()) {
                String language = (String) iterator.next();
                // Containment works in both directions, so "Punjabi (India)" matches the entry
                // "Punjabi", and an empty name is contained in every entry and returns false.
                if (name.contains(language) || language.contains(name)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
