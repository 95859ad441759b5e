package androidx.work;

/**
 * The holder whose static field app.data.MigrationContainer.putAll reads before boxing a primitive
 * array (the value itself is not used there): the log tag of WorkManager's Data class.
 */
public final class f_2 {
    public static final String b = "WM-Data";
}
