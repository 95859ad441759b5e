package speech.listeners;

public abstract class StyleAttrs {
    // Styleable attribute ids, in index order
    public static final int[] attributeIds = {16843033, 2130969214, 2130969596, 2130969965, 2130969966, 2130969967, 2130969968};
}
