package app.sheets;

/** Owner of BottomSheetShowListener's default kind (no sheet in the tree uses it): the constant that branch reads. */
public final class ConstantsHolder {
    public static int CODE;
}
