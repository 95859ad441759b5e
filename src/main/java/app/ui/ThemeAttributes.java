package app.ui;

/**
 * Holds only a shared id array. Being abstract, it cannot be instantiated directly.
 */
public abstract class ThemeAttributes {

    // GrammarEditText's colour attributes, in the order it reads them: popup background, popup
    // text, highlight background, highlight text, underline
    public static final int[] grammarEditTextAttrs = com.sytatix.translation.voice.language.chat.interpreter.R.styleable.GrammarEditText;

}
