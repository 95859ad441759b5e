package model;

/** One row of the language picker list: display name, language code and flag drawable name. */
public class LanguageEntry {
    public String name;
    public String code;
    public String flag;
}
