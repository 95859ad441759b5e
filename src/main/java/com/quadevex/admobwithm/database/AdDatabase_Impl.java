/*
 * Room database for the single AdsModel table. It builds the SQLite open helper around an
 * AdDatabaseDelegate, registers AdsModel for change tracking, wipes the table on request, and
 * reports no type converters for AdsInterface and no auto-migrations.
 */
package com.quadevex.admobwithm.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadevex.mainadsmodule.data.database.DAO.AdsInterface;

import delegate.AdDatabaseDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;



public final class AdDatabase_Impl extends AdDatabase {
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper receives the delegate and two hash strings, which it uses in its schema
        // check when an existing file is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new AdDatabaseDelegate(this, 1, 1), "89775b9f9988eb8e0ff82281d4372cc8", "5e3253d26f3bc4d73abc9e0d8e9c0ced");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);
        SupportSQLiteOpenHelper.Configuration config = builder.build();
        // The configured factory creates the real helper, with RoomOpenHelper as its create,
        // upgrade and open callback.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AdsInterface.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDb.execSQL("DELETE FROM `AdsModel`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction always ends; it rolls back unless
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // Forces the write-ahead log into the main file; the cursor is closed at once because
            // only the side effect matters.
            writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!writableDb.inTransaction()) {
                writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Empty maps mean no shadow tables and no views; AdsModel is the only table whose changes
        // notify observers.
        return new InvalidationTracker(this, map, map2, "AdsModel");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
