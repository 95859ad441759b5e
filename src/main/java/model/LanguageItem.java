package model;

/** One app language in the app-language list: display name, language code and icon. */
public class LanguageItem {
    public String name;
    public String code;
    public int iconRes;

    public LanguageItem(String name, String code, int iconRes) {
        this.name = name;
        this.code = code;
        this.iconRes = iconRes;
    }
}
