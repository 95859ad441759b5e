package app.ui;

/**
 * Holds only a shared id array. Being abstract, it cannot be instantiated directly.
 */
public abstract class ThemeAttributes {

    public static final int[] attributeIds = {2130969761, 2130969762, 2130969830, 2130969837, 2130969855};

}
