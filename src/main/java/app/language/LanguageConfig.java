/*
 * Turns a language display name, such as "English" or "Chinese (Traditional)", into short language
 * codes and locale tags, and stores the results in public fields for other code to read. The
 * source side fills languageCode and localeTag, and the target side fills serviceCode and
 * altLocaleTag. The two sides write separate fields, so they can be called in any order. The mode
 * fixed at construction chooses which lookup method runs, but for a given name both tables for a
 * side now give the same values. Only exact names change anything; any other name leaves the
 * fields as they were.
 */
package app.language;

/**
 * Each instance holds two independent results: the last source lookup and the last target lookup.
 * Nothing here resets a field to null after construction, so a field keeps the value from the most
 * recent call that assigned it. Because the class is final, table selection can only change by
 * editing the setters or the mode passed in.
 */
public final class LanguageConfig {
  /**
   * Only the comparison with 0 matters. Any other value, including negatives and large numbers,
   * sends both setters to the B tables. Because the field is final, one object uses the same pair
   * of tables for its whole life.
   */
  public final int mode;
  /**
   * This stays null until setSourceLanguage receives a name one of the source tables knows. For
   * example, a new object given "German" holds "de" here. Every matched source name assigns this
   * field, so after the first match it is not null again.
   */
  public String languageCode = null;
  /**
   * This is the target-side counterpart of languageCode and is written only by the alt tables
   * through setTargetLanguage. For example, "Welsh" stores "cy". A name the target tables do not
   * list, such as "Auto Detect", leaves it null on a new object.
   */
  public String serviceCode  = null;
  /**
   * This can stay null even after languageCode is set, because many source cases assign only the
   * code. For example, a new object given "Albanian" ends with languageCode "sq" and this field
   * null. Most values are language-REGION with a hyphen. The exceptions are "auto", the bare "zh"
   * and "zh_TW" with an underscore, so code that parses this field should not assume one format.
   */
  public String localeTag    = null;
  /**
   * This is filled only by the target tables, and the set of names that give a tag differs from
   * the source side. "Albanian" gives "sq-AL" here but no localeTag, while "Amharic" gives "am-ET"
   * as localeTag but nothing here. Values include the bare tags "eo" and "la".
   */
  public String altLocaleTag = null;

  /**
   * The mode is stored without checks, and no lookup runs here, so all four string fields start
   * out null.
   */
  public LanguageConfig(int mode) {
    this.mode = mode;
  }

  /**
   * Mode 0:
   * Maps a language display name to languageCode and, where known, localeTag.
   */
  private void applyLanguageTableA(String language) {
    // The only exception that can reach the catch is a NullPointerException, which comes from
    // switching on a null language. The case bodies only assign constant strings.
    try {
      // A string switch matches by exact, case-sensitive equality. "english", "English " and
      // "ENGLISH" all fall to the default case and change nothing. Callers must pass the display
      // names exactly as written in the case labels, including their parentheses and spacing.
      switch (language) {
        // "Auto Detect" stores the marker "auto" in both fields instead of a real language or
        // region. Only the source tables have this case, so passing the same name to
        // setTargetLanguage leaves the target fields unchanged.
        case "Auto Detect":
          languageCode = "auto";
          localeTag = "auto";
          break;
        case "Afrikaans":
          languageCode = "af";
          localeTag = "af-ZA";
          break;
        // Cases like this assign languageCode only, so localeTag keeps any earlier value. Trace:
        // "English" first gives "en" and "en-US", then "Albanian" gives "sq" while localeTag is
        // still "en-US". On a new object it would stay null.
        case "Albanian":
          languageCode = "sq";
          
          break;
        case "Amharic":
          languageCode = "am";
          localeTag = "am-ET";
          break;
        case "Arabic":
          languageCode = "ar";
          localeTag = "ar-SA";
          break;
        case "Armenian":
          languageCode = "hy";
          localeTag = "hy-AM";
          break;
        case "Azerbaijani":
          languageCode = "az";
          localeTag = "az-AZ";
          break;
        case "Basque":
          languageCode = "eu";
          localeTag = "eu-ES";
          break;
        case "Belarusian":
          languageCode = "be";
          
          break;
        case "Bengali":
          languageCode = "bn";
          localeTag = "bn-BD";
          break;
        case "Bosnian":
          languageCode = "bs";
          
          break;
        case "Bulgarian":
          languageCode = "bg";
          localeTag = "bg-BG";
          break;
        case "Catalan":
          languageCode = "ca";
          localeTag = "ca-ES";
          break;
        // Not every code has two letters. "ceb" here, and "haw" and "hmn" below, have three, so
        // code that checks or slices these values should not assume a fixed length.
        case "Cebuano":
          languageCode = "ceb";
          
          break;
        // The simplified Chinese tag is the bare "zh" with no region. The target tables give
        // "zh-CN" for the same name, so localeTag and altLocaleTag differ after both setters get
        // "Chinese (Simplified)".
        case "Chinese (Simplified)":
          languageCode = "zh";
          localeTag = "zh";
          break;
        // The code uses a hyphen ("zh-TW") but the locale tag uses an underscore ("zh_TW").
        // Comparing the two fields or splitting them on "-" gives different results for this
        // language alone. The target tables repeat the same pair of formats.
        case "Chinese (Traditional)":
          languageCode = "zh-TW";
          localeTag = "zh_TW";
          break;
        case "Corsican":
          languageCode = "co";
          
          break;
        case "Croatian":
          languageCode = "hr";
          localeTag = "hr-HR";
          break;
        case "Czech":
          languageCode = "cs";
          localeTag = "cs-CZ";
          break;
        case "Danish":
          languageCode = "da";
          localeTag = "da-DK";
          break;
        case "Dutch":
          languageCode = "nl";
          localeTag = "nl-NL";
          break;
        // English maps to the United States region tag. No separate English variants exist, so
        // every English selection yields "en-US".
        case "English":
          languageCode = "en";
          localeTag = "en-US";
          break;
        case "Esperanto":
          languageCode = "eo";
          
          break;
        case "Estonian":
          languageCode = "et";
          
          break;
        case "Finnish":
          languageCode = "fi";
          localeTag = "fi-FI";
          break;
        case "French":
          languageCode = "fr";
          localeTag = "fr-FR";
          break;
        case "Frisian":
          languageCode = "fy";
          
          break;
        case "Galician":
          languageCode = "gl";
          localeTag = "gl-ES";
          break;
        case "Georgian":
          languageCode = "ka";
          localeTag = "ka-GE";
          break;
        case "German":
          languageCode = "de";
          localeTag = "de-DE";
          break;
        case "Greek":
          languageCode = "el";
          localeTag = "el-GR";
          break;
        case "Gujarati":
          languageCode = "gu";
          localeTag = "gu-IN";
          break;
        case "Haitian Creole":
          languageCode = "ht";
          
          break;
        case "Hausa":
          languageCode = "ha";
          
          break;
        case "Hawaiian":
          languageCode = "haw";
          
          break;
        case "Hebrew":
          languageCode = "he";
          localeTag = "he-IL";
          break;
        case "Hindi":
          languageCode = "hi";
          localeTag = "hi-IN";
          break;
        case "Hmong":
          languageCode = "hmn";
          
          break;
        case "Hungarian":
          languageCode = "hu";
          localeTag = "hu-HU";
          break;
        case "Icelandic":
          languageCode = "is";
          localeTag = "is-IS";
          break;
        case "Igbo":
          languageCode = "ig";
          
          break;
        case "Indonesian":
          languageCode = "id";
          localeTag = "id-ID";
          break;
        case "Irish":
          languageCode = "ga";
          
          break;
        case "Italian":
          languageCode = "it";
          localeTag = "it-IT";
          break;
        case "Japanese":
          languageCode = "ja";
          localeTag = "ja-JP";
          break;
        case "Javanese":
          languageCode = "jv";
          localeTag = "jv-ID";
          break;
        case "Kannada":
          languageCode = "kn";
          localeTag = "kn-IN";
          break;
        case "Kazakh":
          languageCode = "kk";
          
          break;
        case "Khmer":
          languageCode = "km";
          localeTag = "km-KH";
          break;
        // This case goes straight from the code to break, which has the same effect as the other
        // code-only cases. localeTag keeps its previous value and is never given a Kinyarwanda
        // tag.
        case "Kinyarwanda":
          languageCode = "rw";
          break;
        case "Korean":
          languageCode = "ko";
          localeTag = "ko-KR";
          break;
        case "Kurdish":
          languageCode = "ku";
          
          break;
        case "Kyrgyz":
          languageCode = "ky";
          
          break;
        case "Lao":
          languageCode = "lo";
          localeTag = "lo-LA";
          break;
        case "Latin":
          languageCode = "la";
          
          break;
        case "Latvian":
          languageCode = "lv";
          localeTag = "lv-LV";
          break;
        case "Lithuanian":
          languageCode = "lt";
          localeTag = "lt-LT";
          break;
        case "Luxembourgish":
          languageCode = "lb";
          
          break;
        case "Macedonian":
          languageCode = "mk";
          
          break;
        case "Malagasy":
          languageCode = "mg";
          
          break;
        case "Malay":
          languageCode = "ms";
          localeTag = "ms-MY";
          break;
        case "Malayalam":
          languageCode = "ml";
          localeTag = "ml-IN";
          break;
        case "Maltese":
          languageCode = "mt";
          
          break;
        case "Maori":
          languageCode = "mi";
          
          break;
        case "Marathi":
          languageCode = "mr";
          localeTag = "mr-IN";
          break;
        case "Mongolian":
          languageCode = "mn";
          
          break;
        case "Myanmar (Burmese)":
          languageCode = "my";
          
          break;
        case "Nepali":
          languageCode = "ne";
          localeTag = "ne-NP";
          break;
        // The language part of the tag ("nb") differs from the code ("no"). A consumer that
        // rebuilds one value from the other would not get back the stored value.
        case "Norwegian":
          languageCode = "no";
          localeTag = "nb-NO";
          break;
        case "Odia (ORIYA)":
          languageCode = "or";
          
          break;
        // The two labels fall through to one body, so either name gives "ny" and no locale tag.
        // The target tables have only "Nyanja (Chichewa)", so "Chichewa" alone works for
        // setSourceLanguage but does nothing in setTargetLanguage.
        case "Chichewa":
        case "Nyanja (Chichewa)":
          languageCode = "ny";
          break;
        case "Pashto":
          languageCode = "ps";
          
          break;
        case "Persian":
          languageCode = "fa";
          localeTag = "fa-IR";
          break;
        case "Polish":
          languageCode = "pl";
          localeTag = "pl-PL";
          break;
        // Portuguese gets the Brazil region tag and Spanish below gets Spain. Each language has
        // one fixed region, whatever the user's own location.
        case "Portuguese":
          languageCode = "pt";
          localeTag = "pt-BR";
          break;
        case "Punjabi":
          languageCode = "pa";
          
          break;
        case "Romanian":
          languageCode = "ro";
          localeTag = "ro-RO";
          break;
        case "Russian":
          languageCode = "ru";
          localeTag = "ru-RU";
          break;
        case "Samoan":
          languageCode = "sm";
          
          break;
        case "Scots Gaelic":
          languageCode = "gd";
          
          break;
        case "Serbian":
          languageCode = "sr";
          localeTag = "sr-RS";
          break;
        case "Sesotho":
          languageCode = "st";
          
          break;
        case "Shona":
          languageCode = "sn";
          
          break;
        case "Sindhi":
          languageCode = "sd";
          
          break;
        case "Sinhala (Sinhalese)":
          languageCode = "si";
          localeTag = "si-LK";
          break;
        case "Slovak":
          languageCode = "sk";
          localeTag = "sk-SK";
          break;
        case "Slovenian":
          languageCode = "sl";
          localeTag = "sl-SI";
          break;
        case "Somali":
          languageCode = "so";
          
          break;
        case "Spanish":
          languageCode = "es";
          localeTag = "es-ES";
          break;
        case "Sundanese":
          languageCode = "su";
          localeTag = "su-ID";
          break;
        case "Swahili":
          languageCode = "sw";
          localeTag = "sw-TZ";
          break;
        case "Swedish":
          languageCode = "sv";
          localeTag = "sv-SE";
          break;
        // As with Norwegian, the tag's language part ("fil") differs from the code ("tl").
        case "Tagalog (Filipino)":
          languageCode = "tl";
          localeTag = "fil-PH";
          break;
        case "Tajik":
          languageCode = "tg";
          
          break;
        case "Tamil":
          languageCode = "ta";
          localeTag = "ta-IN";
          break;
        case "Tatar":
          languageCode = "tt";
          
          break;
        case "Telugu":
          languageCode = "te";
          localeTag = "te-IN";
          break;
        case "Thai":
          languageCode = "th";
          localeTag = "th-TH";
          break;
        case "Turkish":
          languageCode = "tr";
          localeTag = "tr-TR";
          break;
        case "Turkmen":
          languageCode = "tk";
          
          break;
        case "Ukrainian":
          languageCode = "uk";
          localeTag = "uk-UA";
          break;
        // Both Urdu entries store the same code "ur" and differ only in localeTag: "ur-PK" here
        // and "ur-IN" in the later case. The parenthesized text in each label is what tells the
        // two apart, so it must match exactly.
        case "Urdu (اردو پاکستان)":
          languageCode = "ur";
          localeTag = "ur-PK";
          break;
        case "Uyghur":
          languageCode = "ug";
          
          break;
        case "Uzbek":
          languageCode = "uz";
          
          break;
        case "Vietnamese":
          languageCode = "vi";
          localeTag = "vi-VN";
          break;
        case "Welsh":
          languageCode = "cy";
          
          break;
        case "Xhosa":
          languageCode = "xh";
          
          break;
        case "Yiddish":
          languageCode = "yi";
          
          break;
        case "Yoruba":
          languageCode = "yo";
          
          break;
        case "Zulu":
          languageCode = "zu";
          localeTag = "zu-ZA";
          break;
        // This Urdu case sits after Zulu instead of next to the other one. Case order has no
        // effect on which label matches, so entries can be reordered freely as long as labels stay
        // unique, which the compiler enforces.
        case "Urdu (اردو بھارت)":
          languageCode = "ur";
          localeTag = "ur-IN";
          break;
        default:
          // unknown names leave the fields unchanged
          break;
      }
    } catch (Exception e) {
      // The trace goes to standard error and the method returns normally. The caller gets no sign
      // of failure, and all fields keep their earlier values. The only reachable case is a null
      // argument.
      e.printStackTrace();
    }
  }

  /**
   * Mode other than 0:
   * Maps a language display name to languageCode and, where known, localeTag.
   */
  private void applyLanguageTableB(String language) {
    // Every case in this method has the same label and the same assigned values as
    // applyLanguageTableA. Today the mode therefore does not change source results, and an edit
    // made to only one of the two tables would make results depend on the mode.
    try {
      // Matching here is exact and case-sensitive too, and a null language throws inside the try
      // before any case runs.
      switch (language) {
        // Only the source tables use "auto". A caller that needs a real language code must check
        // for this marker before using languageCode or localeTag as one.
        case "Auto Detect":
          languageCode = "auto";
          localeTag = "auto";
          break;
        case "Afrikaans":
          languageCode = "af";
          localeTag = "af-ZA";
          break;
        // This case sets only the code, so any earlier localeTag stays in place, the same as in
        // table A.
        case "Albanian":
          languageCode = "sq";
          
          break;
        case "Amharic":
          languageCode = "am";
          localeTag = "am-ET";
          break;
        case "Arabic":
          languageCode = "ar";
          localeTag = "ar-SA";
          break;
        case "Armenian":
          languageCode = "hy";
          localeTag = "hy-AM";
          break;
        case "Azerbaijani":
          languageCode = "az";
          localeTag = "az-AZ";
          break;
        case "Basque":
          languageCode = "eu";
          localeTag = "eu-ES";
          break;
        case "Belarusian":
          languageCode = "be";
          
          break;
        case "Bengali":
          languageCode = "bn";
          localeTag = "bn-BD";
          break;
        case "Bosnian":
          languageCode = "bs";
          
          break;
        case "Bulgarian":
          languageCode = "bg";
          localeTag = "bg-BG";
          break;
        case "Catalan":
          languageCode = "ca";
          localeTag = "ca-ES";
          break;
        case "Cebuano":
          languageCode = "ceb";
          
          break;
        // This bare "zh" tag matches table A. The target tables use "zh-CN" for the same name.
        case "Chinese (Simplified)":
          languageCode = "zh";
          localeTag = "zh";
          break;
        // This repeats table A's mixed formats, "zh-TW" with a hyphen and "zh_TW" with an
        // underscore.
        case "Chinese (Traditional)":
          languageCode = "zh-TW";
          localeTag = "zh_TW";
          break;
        case "Corsican":
          languageCode = "co";
          
          break;
        case "Croatian":
          languageCode = "hr";
          localeTag = "hr-HR";
          break;
        case "Czech":
          languageCode = "cs";
          localeTag = "cs-CZ";
          break;
        case "Danish":
          languageCode = "da";
          localeTag = "da-DK";
          break;
        case "Dutch":
          languageCode = "nl";
          localeTag = "nl-NL";
          break;
        case "English":
          languageCode = "en";
          localeTag = "en-US";
          break;
        case "Esperanto":
          languageCode = "eo";
          
          break;
        case "Estonian":
          languageCode = "et";
          
          break;
        case "Finnish":
          languageCode = "fi";
          localeTag = "fi-FI";
          break;
        case "French":
          languageCode = "fr";
          localeTag = "fr-FR";
          break;
        case "Frisian":
          languageCode = "fy";
          
          break;
        case "Galician":
          languageCode = "gl";
          localeTag = "gl-ES";
          break;
        case "Georgian":
          languageCode = "ka";
          localeTag = "ka-GE";
          break;
        case "German":
          languageCode = "de";
          localeTag = "de-DE";
          break;
        case "Greek":
          languageCode = "el";
          localeTag = "el-GR";
          break;
        case "Gujarati":
          languageCode = "gu";
          localeTag = "gu-IN";
          break;
        case "Haitian Creole":
          languageCode = "ht";
          
          break;
        case "Hausa":
          languageCode = "ha";
          
          break;
        case "Hawaiian":
          languageCode = "haw";
          
          break;
        case "Hebrew":
          languageCode = "he";
          localeTag = "he-IL";
          break;
        case "Hindi":
          languageCode = "hi";
          localeTag = "hi-IN";
          break;
        case "Hmong":
          languageCode = "hmn";
          
          break;
        case "Hungarian":
          languageCode = "hu";
          localeTag = "hu-HU";
          break;
        case "Icelandic":
          languageCode = "is";
          localeTag = "is-IS";
          break;
        case "Igbo":
          languageCode = "ig";
          
          break;
        case "Indonesian":
          languageCode = "id";
          localeTag = "id-ID";
          break;
        case "Irish":
          languageCode = "ga";
          
          break;
        case "Italian":
          languageCode = "it";
          localeTag = "it-IT";
          break;
        case "Japanese":
          languageCode = "ja";
          localeTag = "ja-JP";
          break;
        case "Javanese":
          languageCode = "jv";
          localeTag = "jv-ID";
          break;
        case "Kannada":
          languageCode = "kn";
          localeTag = "kn-IN";
          break;
        case "Kazakh":
          languageCode = "kk";
          
          break;
        case "Khmer":
          languageCode = "km";
          localeTag = "km-KH";
          break;
        // This code-only case jumps straight to break, the same as its table A counterpart, and
        // localeTag is left unchanged.
        case "Kinyarwanda":
          languageCode = "rw";
          break;
        case "Korean":
          languageCode = "ko";
          localeTag = "ko-KR";
          break;
        case "Kurdish":
          languageCode = "ku";
          
          break;
        case "Kyrgyz":
          languageCode = "ky";
          
          break;
        case "Lao":
          languageCode = "lo";
          localeTag = "lo-LA";
          break;
        case "Latin":
          languageCode = "la";
          
          break;
        case "Latvian":
          languageCode = "lv";
          localeTag = "lv-LV";
          break;
        case "Lithuanian":
          languageCode = "lt";
          localeTag = "lt-LT";
          break;
        case "Luxembourgish":
          languageCode = "lb";
          
          break;
        case "Macedonian":
          languageCode = "mk";
          
          break;
        case "Malagasy":
          languageCode = "mg";
          
          break;
        case "Malay":
          languageCode = "ms";
          localeTag = "ms-MY";
          break;
        case "Malayalam":
          languageCode = "ml";
          localeTag = "ml-IN";
          break;
        case "Maltese":
          languageCode = "mt";
          
          break;
        case "Maori":
          languageCode = "mi";
          
          break;
        case "Marathi":
          languageCode = "mr";
          localeTag = "mr-IN";
          break;
        case "Mongolian":
          languageCode = "mn";
          
          break;
        case "Myanmar (Burmese)":
          languageCode = "my";
          
          break;
        case "Nepali":
          languageCode = "ne";
          localeTag = "ne-NP";
          break;
        // As in table A, the code "no" is paired with the tag "nb-NO".
        case "Norwegian":
          languageCode = "no";
          localeTag = "nb-NO";
          break;
        case "Odia (ORIYA)":
          languageCode = "or";
          
          break;
        // Both labels are accepted here as in table A, and both yield "ny" with no locale tag.
        case "Chichewa":
        case "Nyanja (Chichewa)":
          languageCode = "ny";
          break;
        case "Pashto":
          languageCode = "ps";
          
          break;
        case "Persian":
          languageCode = "fa";
          localeTag = "fa-IR";
          break;
        case "Polish":
          languageCode = "pl";
          localeTag = "pl-PL";
          break;
        case "Portuguese":
          languageCode = "pt";
          localeTag = "pt-BR";
          break;
        case "Punjabi":
          languageCode = "pa";
          
          break;
        case "Romanian":
          languageCode = "ro";
          localeTag = "ro-RO";
          break;
        case "Russian":
          languageCode = "ru";
          localeTag = "ru-RU";
          break;
        case "Samoan":
          languageCode = "sm";
          
          break;
        case "Scots Gaelic":
          languageCode = "gd";
          
          break;
        case "Serbian":
          languageCode = "sr";
          localeTag = "sr-RS";
          break;
        case "Sesotho":
          languageCode = "st";
          
          break;
        case "Shona":
          languageCode = "sn";
          
          break;
        case "Sindhi":
          languageCode = "sd";
          
          break;
        case "Sinhala (Sinhalese)":
          languageCode = "si";
          localeTag = "si-LK";
          break;
        case "Slovak":
          languageCode = "sk";
          localeTag = "sk-SK";
          break;
        case "Slovenian":
          languageCode = "sl";
          localeTag = "sl-SI";
          break;
        case "Somali":
          languageCode = "so";
          
          break;
        case "Spanish":
          languageCode = "es";
          localeTag = "es-ES";
          break;
        case "Sundanese":
          languageCode = "su";
          localeTag = "su-ID";
          break;
        case "Swahili":
          languageCode = "sw";
          localeTag = "sw-TZ";
          break;
        case "Swedish":
          languageCode = "sv";
          localeTag = "sv-SE";
          break;
        case "Tagalog (Filipino)":
          languageCode = "tl";
          localeTag = "fil-PH";
          break;
        case "Tajik":
          languageCode = "tg";
          
          break;
        case "Tamil":
          languageCode = "ta";
          localeTag = "ta-IN";
          break;
        case "Tatar":
          languageCode = "tt";
          
          break;
        case "Telugu":
          languageCode = "te";
          localeTag = "te-IN";
          break;
        case "Thai":
          languageCode = "th";
          localeTag = "th-TH";
          break;
        case "Turkish":
          languageCode = "tr";
          localeTag = "tr-TR";
          break;
        case "Turkmen":
          languageCode = "tk";
          
          break;
        case "Ukrainian":
          languageCode = "uk";
          localeTag = "uk-UA";
          break;
        // Same as table A, the two Urdu names share "ur" and are told apart only by localeTag.
        case "Urdu (اردو پاکستان)":
          languageCode = "ur";
          localeTag = "ur-PK";
          break;
        case "Uyghur":
          languageCode = "ug";
          
          break;
        case "Uzbek":
          languageCode = "uz";
          
          break;
        case "Vietnamese":
          languageCode = "vi";
          localeTag = "vi-VN";
          break;
        case "Welsh":
          languageCode = "cy";
          
          break;
        case "Xhosa":
          languageCode = "xh";
          
          break;
        case "Yiddish":
          languageCode = "yi";
          
          break;
        case "Yoruba":
          languageCode = "yo";
          
          break;
        case "Zulu":
          languageCode = "zu";
          localeTag = "zu-ZA";
          break;
        // This second Urdu entry, with "ur-IN", follows Zulu here as it does in table A.
        case "Urdu (اردو بھارت)":
          languageCode = "ur";
          localeTag = "ur-IN";
          break;
        default:
          // unknown names leave the fields unchanged
          break;
      }
    } catch (Exception e) {
      // A failure is only printed. The method returns normally and the fields stay as they were.
      e.printStackTrace();
    }
  }

/**
   * Mode 0:
   * Maps a language display name to serviceCode and, where known, altLocaleTag.
   */
  private void applyAltLanguageTableA(String language) {
    // Target lookups write only serviceCode and altLocaleTag, so they never disturb the values set
    // by setSourceLanguage, and the reverse is also true.
    try {
      // This table has no "Auto Detect" case, so that name reaches the default case and leaves
      // both target fields as they were.
      switch (language) {
        case "Afrikaans":
          serviceCode = "af";
          altLocaleTag = "af-ZA";
          break;
        // Albanian gets a region tag here even though the source tables give none. A name can
        // therefore produce a tag on one side and none on the other.
        case "Albanian":
          serviceCode = "sq";
          altLocaleTag = "sq-AL";
          break;
        // This is the reverse of Albanian. Amharic sets only serviceCode here, while the source
        // tables also set "am-ET", so any earlier altLocaleTag survives.
        case "Amharic":
          serviceCode = "am";
          
          break;
        case "Arabic":
          serviceCode = "ar";
          altLocaleTag = "ar-SA";
          break;
        case "Armenian":
          serviceCode = "hy";
          altLocaleTag = "hy-AM";
          break;
        case "Azerbaijani":
          serviceCode = "az";
          altLocaleTag = "az-AZ";
          break;
        case "Basque":
          serviceCode = "eu";
          altLocaleTag = "eu-ES";
          break;
        case "Belarusian":
          serviceCode = "be";
          
          break;
        case "Bengali":
          serviceCode = "bn";
          altLocaleTag = "bn-BD";
          break;
        // Bosnian gets "bs-BA" here but no tag on the source side.
        case "Bosnian":
          serviceCode = "bs";
          altLocaleTag = "bs-BA";
          break;
        case "Bulgarian":
          serviceCode = "bg";
          altLocaleTag = "bg-BG";
          break;
        case "Catalan":
          serviceCode = "ca";
          altLocaleTag = "ca-ES";
          break;
        case "Cebuano":
          serviceCode = "ceb";
          
          break;
        // The target side uses the region tag "zh-CN", while the source side stores only "zh" for
        // the same name.
        case "Chinese (Simplified)":
          serviceCode = "zh";
          altLocaleTag = "zh-CN";
          break;
        // The target side keeps the same mix of formats: "zh-TW" with a hyphen as the code and
        // "zh_TW" with an underscore as the tag.
        case "Chinese (Traditional)":
          serviceCode = "zh-TW";
          altLocaleTag = "zh_TW";
          break;
        case "Corsican":
          serviceCode = "co";
          
          break;
        case "Croatian":
          serviceCode = "hr";
          altLocaleTag = "hr-HR";
          break;
        case "Czech":
          serviceCode = "cs";
          altLocaleTag = "cs-CZ";
          break;
        case "Danish":
          serviceCode = "da";
          altLocaleTag = "da-DK";
          break;
        case "Dutch":
          serviceCode = "nl";
          altLocaleTag = "nl-NL";
          break;
        case "English":
          serviceCode = "en";
          altLocaleTag = "en-US";
          break;
        // The tag is the bare code "eo" with no region. Consumers that expect a LANG-REGION form
        // must handle tags without a hyphen.
        case "Esperanto":
          serviceCode = "eo";
          altLocaleTag = "eo";
          break;
        // Estonian gets "et-EE" only on the target side. The source tables set just "et".
        case "Estonian":
          serviceCode = "et";
          altLocaleTag = "et-EE";
          break;
        case "Finnish":
          serviceCode = "fi";
          altLocaleTag = "fi-FI";
          break;
        case "French":
          serviceCode = "fr";
          altLocaleTag = "fr-FR";
          break;
        case "Frisian":
          serviceCode = "fy";
          
          break;
        case "Galician":
          serviceCode = "gl";
          altLocaleTag = "gl-ES";
          break;
        case "Georgian":
          serviceCode = "ka";
          altLocaleTag = "ka-GE";
          break;
        case "German":
          serviceCode = "de";
          altLocaleTag = "de-DE";
          break;
        case "Greek":
          serviceCode = "el";
          altLocaleTag = "el-GR";
          break;
        case "Gujarati":
          serviceCode = "gu";
          altLocaleTag = "gu-IN";
          break;
        case "Haitian Creole":
          serviceCode = "ht";
          
          break;
        case "Hausa":
          serviceCode = "ha";
          
          break;
        case "Hawaiian":
          serviceCode = "haw";
          
          break;
        case "Hebrew":
          serviceCode = "he";
          altLocaleTag = "he-IL";
          break;
        case "Hindi":
          serviceCode = "hi";
          altLocaleTag = "hi-IN";
          break;
        case "Hmong":
          serviceCode = "hmn";
          
          break;
        case "Hungarian":
          serviceCode = "hu";
          altLocaleTag = "hu-HU";
          break;
        case "Icelandic":
          serviceCode = "is";
          altLocaleTag = "is-IS";
          break;
        case "Igbo":
          serviceCode = "ig";
          
          break;
        case "Indonesian":
          serviceCode = "id";
          altLocaleTag = "id-ID";
          break;
        case "Irish":
          serviceCode = "ga";
          
          break;
        case "Italian":
          serviceCode = "it";
          altLocaleTag = "it-IT";
          break;
        case "Japanese":
          serviceCode = "ja";
          altLocaleTag = "ja-JP";
          break;
        case "Javanese":
          serviceCode = "jv";
          altLocaleTag = "jv-ID";
          break;
        case "Kannada":
          serviceCode = "kn";
          altLocaleTag = "kn-IN";
          break;
        case "Kazakh":
          serviceCode = "kk";
          
          break;
        case "Khmer":
          serviceCode = "km";
          altLocaleTag = "km-KH";
          break;
        // Here Kinyarwanda has the same code-only body as the other tagless cases, and
        // altLocaleTag keeps its earlier value.
        case "Kinyarwanda":
          serviceCode = "rw";
          
          break;
        case "Korean":
          serviceCode = "ko";
          altLocaleTag = "ko-KR";
          break;
        case "Kurdish":
          serviceCode = "ku";
          
          break;
        case "Kyrgyz":
          serviceCode = "ky";
          
          break;
        case "Lao":
          serviceCode = "lo";
          altLocaleTag = "lo-LA";
          break;
        // Latin is another bare tag, "la", with no region. The source tables give it no tag at
        // all.
        case "Latin":
          serviceCode = "la";
          altLocaleTag = "la";
          break;
        case "Latvian":
          serviceCode = "lv";
          altLocaleTag = "lv-LV";
          break;
        case "Lithuanian":
          serviceCode = "lt";
          altLocaleTag = "lt-LT";
          break;
        case "Luxembourgish":
          serviceCode = "lb";
          
          break;
        // Macedonian gets "mk-MK" here but only the code on the source side.
        case "Macedonian":
          serviceCode = "mk";
          altLocaleTag = "mk-MK";
          break;
        case "Malagasy":
          serviceCode = "mg";
          
          break;
        case "Malay":
          serviceCode = "ms";
          altLocaleTag = "ms-MY";
          break;
        case "Malayalam":
          serviceCode = "ml";
          altLocaleTag = "ml-IN";
          break;
        case "Maltese":
          serviceCode = "mt";
          
          break;
        case "Maori":
          serviceCode = "mi";
          
          break;
        case "Marathi":
          serviceCode = "mr";
          altLocaleTag = "mr-IN";
          break;
        case "Mongolian":
          serviceCode = "mn";
          
          break;
        // Myanmar gets the tag "my-MM" here, while the source tables set only "my".
        case "Myanmar (Burmese)":
          serviceCode = "my";
          altLocaleTag = "my-MM";
          break;
        case "Nepali":
          serviceCode = "ne";
          altLocaleTag = "ne-NP";
          break;
        // The code "no" again pairs with a tag whose language part is "nb".
        case "Norwegian":
          serviceCode = "no";
          altLocaleTag = "nb-NO";
          break;
        case "Odia (ORIYA)":
          serviceCode = "or";
          
          break;
        // Only this label is accepted on the target side. "Chichewa" on its own, which the source
        // tables accept, falls to the default case here.
        case "Nyanja (Chichewa)":
          serviceCode = "ny";
          
          break;
        case "Pashto":
          serviceCode = "ps";
          
          break;
        case "Persian":
          serviceCode = "fa";
          altLocaleTag = "fa-IR";
          break;
        case "Polish":
          serviceCode = "pl";
          altLocaleTag = "pl-PL";
          break;
        case "Portuguese":
          serviceCode = "pt";
          altLocaleTag = "pt-BR";
          break;
        case "Punjabi":
          serviceCode = "pa";
          
          break;
        case "Romanian":
          serviceCode = "ro";
          altLocaleTag = "ro-RO";
          break;
        case "Russian":
          serviceCode = "ru";
          altLocaleTag = "ru-RU";
          break;
        case "Samoan":
          serviceCode = "sm";
          
          break;
        case "Scots Gaelic":
          serviceCode = "gd";
          
          break;
        case "Serbian":
          serviceCode = "sr";
          altLocaleTag = "sr-RS";
          break;
        case "Sesotho":
          serviceCode = "st";
          
          break;
        case "Shona":
          serviceCode = "sn";
          
          break;
        case "Sindhi":
          serviceCode = "sd";
          
          break;
        case "Sinhala (Sinhalese)":
          serviceCode = "si";
          altLocaleTag = "si-LK";
          break;
        case "Slovak":
          serviceCode = "sk";
          altLocaleTag = "sk-SK";
          break;
        case "Slovenian":
          serviceCode = "sl";
          altLocaleTag = "sl-SI";
          break;
        case "Somali":
          serviceCode = "so";
          
          break;
        case "Spanish":
          serviceCode = "es";
          altLocaleTag = "es-ES";
          break;
        case "Sundanese":
          serviceCode = "su";
          altLocaleTag = "su-ID";
          break;
        case "Swahili":
          serviceCode = "sw";
          altLocaleTag = "sw-TZ";
          break;
        case "Swedish":
          serviceCode = "sv";
          altLocaleTag = "sv-SE";
          break;
        case "Tagalog (Filipino)":
          serviceCode = "tl";
          altLocaleTag = "fil-PH";
          break;
        case "Tajik":
          serviceCode = "tg";
          
          break;
        case "Tamil":
          serviceCode = "ta";
          altLocaleTag = "ta-IN";
          break;
        case "Tatar":
          serviceCode = "tt";
          
          break;
        case "Telugu":
          serviceCode = "te";
          altLocaleTag = "te-IN";
          break;
        case "Thai":
          serviceCode = "th";
          altLocaleTag = "th-TH";
          break;
        case "Turkish":
          serviceCode = "tr";
          altLocaleTag = "tr-TR";
          break;
        case "Turkmen":
          serviceCode = "tk";
          
          break;
        case "Ukrainian":
          serviceCode = "uk";
          altLocaleTag = "uk-UA";
          break;
        // Both Urdu entries set serviceCode "ur" and differ only in altLocaleTag. Here the "ur-IN"
        // entry comes before the "ur-PK" entry, which has no effect on matching.
        case "Urdu (اردو بھارت)":
          serviceCode = "ur";
          altLocaleTag = "ur-IN";
          break;
        case "Urdu (اردو پاکستان)":
          serviceCode = "ur";
          altLocaleTag = "ur-PK";
          break;
        case "Uyghur":
          serviceCode = "ug";
          
          break;
        case "Uzbek":
          serviceCode = "uz";
          
          break;
        case "Vietnamese":
          serviceCode = "vi";
          altLocaleTag = "vi-VN";
          break;
        // Welsh gets "cy-GB" only on the target side. The source tables leave localeTag untouched
        // for it.
        case "Welsh":
          serviceCode = "cy";
          altLocaleTag = "cy-GB";
          break;
        case "Xhosa":
          serviceCode = "xh";
          
          break;
        case "Yiddish":
          serviceCode = "yi";
          
          break;
        case "Yoruba":
          serviceCode = "yo";
          
          break;
        // This is the last named case, and a Zulu lookup fills both target fields.
        case "Zulu":
          serviceCode = "zu";
          altLocaleTag = "zu-ZA";
          break;
        // unknown names leave the fields unchanged
        default:
          break;
      }
    } catch (Exception e) {
      // As in the other tables, the trace is printed and control returns to setTargetLanguage with
      // no result and no changed fields.
      e.printStackTrace();
    }
  }

  /**
   * Mode other than 0:
   * Maps a language display name to serviceCode and, where known, altLocaleTag.
   */
  private void applyAltLanguageTableB(String language) {
    // Every case here has the same label and the same assigned values as applyAltLanguageTableA,
    // so the mode does not change target results today. Keeping both tables in step stops results
    // from depending on the mode.
    try {
      // This table also has no "Auto Detect" case, and a null name throws inside the try before
      // matching.
      switch (language) {
          case "Afrikaans":
            serviceCode = "af";
            altLocaleTag = "af-ZA";
            break;
          case "Albanian":
            serviceCode = "sq";
            altLocaleTag = "sq-AL";
            break;
          // Amharic sets only serviceCode here, the same as alt table A, so altLocaleTag keeps its
          // earlier value.
          case "Amharic":
            serviceCode = "am";
            
            break;
          case "Arabic":
            serviceCode = "ar";
            altLocaleTag = "ar-SA";
            break;
          case "Armenian":
            serviceCode = "hy";
            altLocaleTag = "hy-AM";
            break;
          case "Azerbaijani":
            serviceCode = "az";
            altLocaleTag = "az-AZ";
            break;
          case "Basque":
            serviceCode = "eu";
            altLocaleTag = "eu-ES";
            break;
          case "Belarusian":
            serviceCode = "be";
            
            break;
          case "Bengali":
            serviceCode = "bn";
            altLocaleTag = "bn-BD";
            break;
          case "Bosnian":
            serviceCode = "bs";
            altLocaleTag = "bs-BA";
            break;
          case "Bulgarian":
            serviceCode = "bg";
            altLocaleTag = "bg-BG";
            break;
          case "Catalan":
            serviceCode = "ca";
            altLocaleTag = "ca-ES";
            break;
          case "Cebuano":
            serviceCode = "ceb";
            
            break;
          // This table also uses "zh-CN", which differs from the source side's bare "zh".
          case "Chinese (Simplified)":
            serviceCode = "zh";
            altLocaleTag = "zh-CN";
            break;
          // The hyphen code and underscore tag here match alt table A exactly.
          case "Chinese (Traditional)":
            serviceCode = "zh-TW";
            altLocaleTag = "zh_TW";
            break;
          case "Corsican":
            serviceCode = "co";
            
            break;
          case "Croatian":
            serviceCode = "hr";
            altLocaleTag = "hr-HR";
            break;
          case "Czech":
            serviceCode = "cs";
            altLocaleTag = "cs-CZ";
            break;
          case "Danish":
            serviceCode = "da";
            altLocaleTag = "da-DK";
            break;
          case "Dutch":
            serviceCode = "nl";
            altLocaleTag = "nl-NL";
            break;
          case "English":
            serviceCode = "en";
            altLocaleTag = "en-US";
            break;
          // The bare tag "eo" has no region, the same as in alt table A.
          case "Esperanto":
            serviceCode = "eo";
            altLocaleTag = "eo";
            break;
          case "Estonian":
            serviceCode = "et";
            altLocaleTag = "et-EE";
            break;
          case "Finnish":
            serviceCode = "fi";
            altLocaleTag = "fi-FI";
            break;
          case "French":
            serviceCode = "fr";
            altLocaleTag = "fr-FR";
            break;
          case "Frisian":
            serviceCode = "fy";
            
            break;
          case "Galician":
            serviceCode = "gl";
            altLocaleTag = "gl-ES";
            break;
          case "Georgian":
            serviceCode = "ka";
            altLocaleTag = "ka-GE";
            break;
          case "German":
            serviceCode = "de";
            altLocaleTag = "de-DE";
            break;
          case "Greek":
            serviceCode = "el";
            altLocaleTag = "el-GR";
            break;
          case "Gujarati":
            serviceCode = "gu";
            altLocaleTag = "gu-IN";
            break;
          case "Haitian Creole":
            serviceCode = "ht";
            
            break;
          case "Hausa":
            serviceCode = "ha";
            
            break;
          case "Hawaiian":
            serviceCode = "haw";
            
            break;
          case "Hebrew":
            serviceCode = "he";
            altLocaleTag = "he-IL";
            break;
          case "Hindi":
            serviceCode = "hi";
            altLocaleTag = "hi-IN";
            break;
          case "Hmong":
            serviceCode = "hmn";
            
            break;
          case "Hungarian":
            serviceCode = "hu";
            altLocaleTag = "hu-HU";
            break;
          case "Icelandic":
            serviceCode = "is";
            altLocaleTag = "is-IS";
            break;
          case "Igbo":
            serviceCode = "ig";
            
            break;
          case "Indonesian":
            serviceCode = "id";
            altLocaleTag = "id-ID";
            break;
          case "Irish":
            serviceCode = "ga";
            
            break;
          case "Italian":
            serviceCode = "it";
            altLocaleTag = "it-IT";
            break;
          case "Japanese":
            serviceCode = "ja";
            altLocaleTag = "ja-JP";
            break;
          case "Javanese":
            serviceCode = "jv";
            altLocaleTag = "jv-ID";
            break;
          case "Kannada":
            serviceCode = "kn";
            altLocaleTag = "kn-IN";
            break;
          case "Kazakh":
            serviceCode = "kk";
            
            break;
          case "Khmer":
            serviceCode = "km";
            altLocaleTag = "km-KH";
            break;
          // Kinyarwanda sets only the code here, the same as alt table A.
          case "Kinyarwanda":
            serviceCode = "rw";
            
            break;
          case "Korean":
            serviceCode = "ko";
            altLocaleTag = "ko-KR";
            break;
          case "Kurdish":
            serviceCode = "ku";
            
            break;
          case "Kyrgyz":
            serviceCode = "ky";
            
            break;
          case "Lao":
            serviceCode = "lo";
            altLocaleTag = "lo-LA";
            break;
          // Latin's bare "la" tag appears here too.
          case "Latin":
            serviceCode = "la";
            altLocaleTag = "la";
            break;
          case "Latvian":
            serviceCode = "lv";
            altLocaleTag = "lv-LV";
            break;
          case "Lithuanian":
            serviceCode = "lt";
            altLocaleTag = "lt-LT";
            break;
          case "Luxembourgish":
            serviceCode = "lb";
            
            break;
          case "Macedonian":
            serviceCode = "mk";
            altLocaleTag = "mk-MK";
            break;
          case "Malagasy":
            serviceCode = "mg";
            
            break;
          case "Malay":
            serviceCode = "ms";
            altLocaleTag = "ms-MY";
            break;
          case "Malayalam":
            serviceCode = "ml";
            altLocaleTag = "ml-IN";
            break;
          case "Maltese":
            serviceCode = "mt";
            
            break;
          case "Maori":
            serviceCode = "mi";
            
            break;
          case "Marathi":
            serviceCode = "mr";
            altLocaleTag = "mr-IN";
            break;
          case "Mongolian":
            serviceCode = "mn";
            
            break;
          case "Myanmar (Burmese)":
            serviceCode = "my";
            altLocaleTag = "my-MM";
            break;
          case "Nepali":
            serviceCode = "ne";
            altLocaleTag = "ne-NP";
            break;
          // The code "no" is paired with the tag "nb-NO" on this side as well.
          case "Norwegian":
            serviceCode = "no";
            altLocaleTag = "nb-NO";
            break;
          case "Odia (ORIYA)":
            serviceCode = "or";
            
            break;
          // This target table also lacks a separate "Chichewa" label, so only this exact name
          // yields "ny".
          case "Nyanja (Chichewa)":
            serviceCode = "ny";
            
            break;
          case "Pashto":
            serviceCode = "ps";
            
            break;
          case "Persian":
            serviceCode = "fa";
            altLocaleTag = "fa-IR";
            break;
          case "Polish":
            serviceCode = "pl";
            altLocaleTag = "pl-PL";
            break;
          case "Portuguese":
            serviceCode = "pt";
            altLocaleTag = "pt-BR";
            break;
          case "Punjabi":
            serviceCode = "pa";
            
            break;
          case "Romanian":
            serviceCode = "ro";
            altLocaleTag = "ro-RO";
            break;
          case "Russian":
            serviceCode = "ru";
            altLocaleTag = "ru-RU";
            break;
          case "Samoan":
            serviceCode = "sm";
            
            break;
          case "Scots Gaelic":
            serviceCode = "gd";
            
            break;
          case "Serbian":
            serviceCode = "sr";
            altLocaleTag = "sr-RS";
            break;
          case "Sesotho":
            serviceCode = "st";
            
            break;
          case "Shona":
            serviceCode = "sn";
            
            break;
          case "Sindhi":
            serviceCode = "sd";
            
            break;
          case "Sinhala (Sinhalese)":
            serviceCode = "si";
            altLocaleTag = "si-LK";
            break;
          case "Slovak":
            serviceCode = "sk";
            altLocaleTag = "sk-SK";
            break;
          case "Slovenian":
            serviceCode = "sl";
            altLocaleTag = "sl-SI";
            break;
          case "Somali":
            serviceCode = "so";
            
            break;
          case "Spanish":
            serviceCode = "es";
            altLocaleTag = "es-ES";
            break;
          case "Sundanese":
            serviceCode = "su";
            altLocaleTag = "su-ID";
            break;
          case "Swahili":
            serviceCode = "sw";
            altLocaleTag = "sw-TZ";
            break;
          case "Swedish":
            serviceCode = "sv";
            altLocaleTag = "sv-SE";
            break;
          case "Tagalog (Filipino)":
            serviceCode = "tl";
            altLocaleTag = "fil-PH";
            break;
          case "Tajik":
            serviceCode = "tg";
            
            break;
          case "Tamil":
            serviceCode = "ta";
            altLocaleTag = "ta-IN";
            break;
          case "Tatar":
            serviceCode = "tt";
            
            break;
          case "Telugu":
            serviceCode = "te";
            altLocaleTag = "te-IN";
            break;
          case "Thai":
            serviceCode = "th";
            altLocaleTag = "th-TH";
            break;
          case "Turkish":
            serviceCode = "tr";
            altLocaleTag = "tr-TR";
            break;
          case "Turkmen":
            serviceCode = "tk";
            
            break;
          case "Ukrainian":
            serviceCode = "uk";
            altLocaleTag = "uk-UA";
            break;
          // The two Urdu entries here have the same order and tags as alt table A: "ur-IN" first,
          // then "ur-PK".
          case "Urdu (اردو بھارت)":
            serviceCode = "ur";
            altLocaleTag = "ur-IN";
            break;
          case "Urdu (اردو پاکستان)":
            serviceCode = "ur";
            altLocaleTag = "ur-PK";
            break;
          case "Uyghur":
            serviceCode = "ug";
            
            break;
          case "Uzbek":
            serviceCode = "uz";
            
            break;
          case "Vietnamese":
            serviceCode = "vi";
            altLocaleTag = "vi-VN";
            break;
          // Welsh gets "cy-GB" in both target tables.
          case "Welsh":
            serviceCode = "cy";
            altLocaleTag = "cy-GB";
            break;
          case "Xhosa":
            serviceCode = "xh";
            
            break;
          case "Yiddish":
            serviceCode = "yi";
            
            break;
          case "Yoruba":
            serviceCode = "yo";
            
            break;
          case "Zulu":
            serviceCode = "zu";
            altLocaleTag = "zu-ZA";
            break;
        // unknown names leave the fields unchanged
        default:
          break;
      }
    } catch (Exception e) {
      // The trace is printed, the method returns normally, and the target fields keep their
      // earlier values.
      e.printStackTrace();
    }
  }

  /**
   * Public entry point: choose between table A or B based on mode.
   */
  public final void setSourceLanguage(String language) {
    // The mode chooses which source table runs. Because mode is final, every call on one object
    // uses the same table. Only the names and values inside the chosen table decide what is
    // stored.
    switch (mode) {
      case 0:
        applyLanguageTableA(language);
        break;
      // The default branch catches every non-zero mode, so there is no unsupported mode and no
      // error path.
      default:
        applyLanguageTableB(language);
        break;
    }
  }

  /**
   * Public entry point: choose between alt table A or B based on mode.
   */
  public final void setTargetLanguage(String language) {
    // The target side is chosen the same way as the source side: a mode of 0 uses alt table A, and
    // anything else uses alt table B. The result goes only into serviceCode and altLocaleTag.
    switch (mode) {
      case 0:
        applyAltLanguageTableA(language);
        break;
      // Any non-zero mode reaches this branch, including values never meant as modes, such as -1.
      default:
        applyAltLanguageTableB(language);
        break;
    }
  }
}
