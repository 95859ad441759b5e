package app.model;

/** One conversation language: its English name and the label shown in the list. */
public class LanguageName {
    public String name;
    public String displayName;
}
