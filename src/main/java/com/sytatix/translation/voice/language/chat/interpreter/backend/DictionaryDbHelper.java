/*
 * Opens a SQLite database called dictionary_recent_word_db at version 1, and creates the tbl_word
 * table of autoincrement ids and word text when the file is first made.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DictionaryDbHelper extends SQLiteOpenHelper {

    public DictionaryDbHelper(Activity activity) {
        super(activity, "dictionary_recent_word_db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_word( id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT);");
    }

    /**
     * Nothing happens on upgrade, because the constructor only ever asks for version 1.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
