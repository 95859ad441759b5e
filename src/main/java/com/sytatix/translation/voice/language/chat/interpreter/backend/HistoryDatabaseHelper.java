/*
 * Stores translation history in a local SQLite database at schema version 2. It holds a history
 * table plus chat and dictionary_history tables, and this class only creates and drops those last
 * two. Every method opens its own database handle and closes it before returning, so nothing stays
 * open between calls. The three readers and deleteHistory catch exceptions, report them and return
 * a fallback, while addHistory and deleteAllHistory let exceptions reach the caller. Lookups
 * compare texts and language labels by exact equality, so labels must be written and queried in
 * the same form.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import errors.ExceptionReporter;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    /**
     * A database stored at a lower version makes the first open run onUpgrade, which wipes all
     * three tables, so raising the 2 here discards existing history.
     */
    public HistoryDatabaseHelper(Activity activity) {
        super(activity, "translatehistory.db", null, 2);
    }

    /**
     * Deletes the history row with the given id. It returns false only when delete reports -1.
     * Exceptions are reported and the method still returns true.
     */
    public final boolean deleteHistory(String id) {
        try {
            Log.d("del_history", id + " test");
            SQLiteDatabase writableDatabase = getWritableDatabase();
            int deleted;
            // If delete throws, the inner handler closes the database, attaches any close failure
            // as suppressed, and rethrows so the outer catch reports it. The readers below use the
            // same nesting to close the cursor first, then the database.
            try {
                deleted = writableDatabase.delete("history", "id=?", new String[]{id});
            } catch (Throwable th) {
                if (writableDatabase != null) {
                    try {
                        writableDatabase.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            // delete returns the number of rows removed, so an id that matches no row gives 0 and
            // the method still returns true.
            if (deleted == -1) {
                writableDatabase.close();
                return false;
            }
            writableDatabase.close();
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper del_history "))).printStackTrace();
        }
        return true;
    }

    /**
     * Returns the target_text of the first row matching the source text and both language labels.
     * It returns an empty string both when no row matches and when anything fails. The query has
     * no ORDER BY, so if several rows match, SQLite decides which one is read.
     */
    public final String getPreviousTranslation(String sourceText, String sourceLanguage, String targetLanguage) {
        try {
            String[] strArr = {sourceText, sourceLanguage, targetLanguage};
            // The log shows the SQL followed by the three arguments in braces, for example ending
            // in {hello, English, French} for hello from English to French.
            Log.d("SqliteHelper", new StringBuilder("getPreviousTranslatedText: SELECT * FROM history WHERE source_text=? AND source_language=? AND target_language=?{").append(sourceText).append(", ").append(sourceLanguage).append(", ").append(targetLanguage).append("}").toString());
            SQLiteDatabase readableDatabase = getReadableDatabase();
            String string;
            try {
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM history WHERE source_text=? AND source_language=? AND target_language=?", strArr);
                try {
                    // A fresh cursor sits before the first row, so one moveToNext lands on it, or
                    // returns false for an empty result.
                    if (rawQuery.moveToNext()) {
                        string = rawQuery.getString(rawQuery.getColumnIndex("target_text"));
                    } else {
                        string = "";
                    }
                } catch (Throwable th) {
                    if (rawQuery != null) {
                        try {
                            rawQuery.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                rawQuery.close();
            } catch (Throwable th) {
                if (readableDatabase != null) {
                    try {
                        readableDatabase.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                }
                throw th;
            }
            readableDatabase.close();
            return string;
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper isTextAlreadyTranslated "))).printStackTrace();
            return "";
        }
    }

    /**
     * Returns true when at least one row matches all four values exactly. SQLite's default text
     * comparison is case-sensitive, so hello and Hello differ. Any exception yields false, the
     * same as no match.
     */
    public final boolean isTextAlreadyTranslated(String sourceText, String targetText, String sourceLanguage, String targetLanguage) {
        try {
            String[] strArr = {sourceText, targetText, sourceLanguage, targetLanguage};
            SQLiteDatabase readableDatabase = getReadableDatabase();
            boolean found;
            try {
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM history WHERE source_text=? AND target_text=? AND source_language=? AND target_language=?", strArr);
                try {
                    // Only the existence of a first row is checked; the row count and contents are
                    // not read.
                    found = rawQuery.moveToNext();
                } catch (Throwable th) {
                    if (rawQuery != null) {
                        try {
                            rawQuery.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                rawQuery.close();
            } catch (Throwable th) {
                if (readableDatabase != null) {
                    try {
                        readableDatabase.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                }
                throw th;
            }
            readableDatabase.close();
            return found;
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper isTextAlreadyTranslated "))).printStackTrace();
            return false;
        }
    }

    /** Saves one translation (language display labels, as the callers show them) with today's date. */
    public final void addHistory(String sourceText, String targetText, String sourceLanguage, String targetLanguage) {
        ContentValues values = new ContentValues();
        values.put("source_text", sourceText);
        values.put("target_text", targetText);
        // The date is stored as text in the device's default locale: two-digit day, short month
        // name, four-digit year, then a 12-hour time with an AM/PM marker. Text in this form does
        // not sort by time, and getHistory orders by id, which follows insertion order.
        values.put("date", new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date()));
        values.put("source_language", sourceLanguage);
        values.put("target_language", targetLanguage);
        // Unlike the readers, this method has no try block, so a failure to open the database is
        // thrown to the caller.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.insert("history", null, values);
        writableDatabase.close();
    }

    /** Deletes every history row. */
    public final void deleteAllHistory() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // A null where clause removes every row. With AUTOINCREMENT, ids of rows added afterwards
        // keep rising past the deleted ones instead of starting again.
        writableDatabase.delete("history", null, null);
        writableDatabase.close();
    }

    /**
     * Returns TextRecord objects newest first, since ids grow with each insert. The list is never
     * null: it is empty for an empty table, and if reading fails partway it holds only the rows
     * read before the failure.
     */
    public final ArrayList getHistory() {
        ArrayList records = new ArrayList();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            try {
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM history ORDER BY id DESC", null);
                try {
                    while (rawQuery.moveToNext()) {
                        TextRecord textRecord = new TextRecord();
                        // Column names here must match those created in onCreate. For a missing
                        // name getColumnIndex returns -1, the read throws, and the loop stops with
                        // the rows gathered so far.
                        textRecord.id = rawQuery.getInt(rawQuery.getColumnIndex("id"));
                        textRecord.sourceText = rawQuery.getString(rawQuery.getColumnIndex("source_text"));
                        textRecord.targetText = rawQuery.getString(rawQuery.getColumnIndex("target_text"));
                        textRecord.sourceLanguage = rawQuery.getString(rawQuery.getColumnIndex("source_language"));
                        textRecord.targetLanguage = rawQuery.getString(rawQuery.getColumnIndex("target_language"));
                        textRecord.date = rawQuery.getString(rawQuery.getColumnIndex("date"));
                        records.add(textRecord);
                    }
                } catch (Throwable th) {
                    if (rawQuery != null) {
                        try {
                            rawQuery.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                rawQuery.close();
            } catch (Throwable th) {
                if (readableDatabase != null) {
                    try {
                        readableDatabase.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                }
                throw th;
            }
            readableDatabase.close();
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper show_data "))).printStackTrace();
        }
        return records;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper only calls onUpgrade when the stored version is lower, so this check
        // passes there. The upgrade drops all three tables and rebuilds them empty, and onCreate
        // runs even after a reported drop failure.
        if (oldVersion < newVersion) {
            try {
                db.execSQL("DROP TABLE IF EXISTS history");
                db.execSQL("DROP TABLE IF EXISTS chat");
                db.execSQL("DROP TABLE IF EXISTS dictionary_history");
            } catch (Exception e) {
                new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper onUpgrade "))).printStackTrace();
            }
            onCreate(db);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        Log.d("jamie_lee_onUpgrade", "onCreate");
        db.execSQL("create table history(id INTEGER PRIMARY KEY AUTOINCREMENT,source_text TEXT,target_text TEXT,date TEXT,source_language TEXT,target_language TEXT);");
        db.execSQL("create table chat(id INTEGER PRIMARY KEY AUTOINCREMENT,source_text TEXT,target_text TEXT,source_language TEXT,target_language TEXT, language_code TEXT,language_name TEXT,position TEXT,message_type TEXT);");
        db.execSQL("create table dictionary_history( id INTEGER PRIMARY KEY AUTOINCREMENT,word TEXT,data TEXT);");
    }
}
