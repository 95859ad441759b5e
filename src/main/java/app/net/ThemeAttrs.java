/*
 * Shared static table of seven integer attribute identifiers.
 */
package app.net;

public abstract class ThemeAttrs {
    public static final int[] attrs = {16843033, 2130969214, 2130969596, 2130969965, 2130969966, 2130969967, 2130969968};
}
