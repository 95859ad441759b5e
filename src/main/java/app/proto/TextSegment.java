package app.proto;

/**
 * The repeated message that LanguageResult names in its message info; nothing builds or reads it,
 * so it has no members.
 */
public final class TextSegment {
}
