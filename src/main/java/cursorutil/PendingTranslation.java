package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor column lookup used by the generated DAO code (Room's CursorUtil). */
public final class PendingTranslation {
    private PendingTranslation() {}

    /** Index of the named column, or -1 when the cursor has no such column. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
