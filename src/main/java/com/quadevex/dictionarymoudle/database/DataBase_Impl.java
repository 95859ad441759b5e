/*
 * Concrete Room database for a single Dictionary table. It builds the SQLite open helper, tracks
 * changes to that table, clears the table on request and hands out one lazily created DAO.
 * createOpenHelper wraps an OpenDelegate, which receives this instance, in a RoomOpenHelper
 * together with the two identity hash strings Room checks when it opens the file. The static
 * accessors expose the protected callback list and database field to code outside the subclass
 * chain.
 */
package com.quadevex.dictionarymoudle.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.work.n_2;

import delegate.OpenDelegate;

import dao.DictionaryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.HelperConfiguration;
import sqlite.HelperConfigurationBuilder;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import sqliteframework.FrameworkDatabase;
import app.database.OpenHelper;

@SuppressWarnings(value = { "unchecked" })
public final class DataBase_Impl extends DataBase {
    // Volatile so that the unsynchronized first read in getDao sees a fully built DAO published by
    // another thread.
    public volatile DictionaryDao _dao;

    // Accessors to the protected RoomDatabase state, used by the open helper delegate.
    public static List getCallbacks(DataBase_Impl impl) {
        return impl.mCallbacks;
    }

    // All three list accessors return the same mCallbacks list, so a change made through one is
    // seen through the others.
    public static List getCallbackList(DataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(DataBase_Impl impl, FrameworkDatabase database) {
        impl.mDatabase = database;
    }

    public static List getRegisteredCallbacks(DataBase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 1, 2), "2624e5c3c8d15678d8288038a29eeabb", "f968a834fc3f5d882b0fa48f652eb7a6");
        HelperConfigurationBuilder configBuilder = n_2.c(config.context);
        configBuilder.name = config.name;
        configBuilder.callback = openCallback;
        HelperConfiguration configuration = configBuilder.build();
        // The factory from the configuration builds the actual helper. The RoomOpenHelper set as
        // its callback runs creation, migration and validation when the database opens.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the Dictionary table itself is
        // observed for invalidation.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Dictionary");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and the vacuum below block.
        super.assertNotMainThread();
        final SqlDatabase _db = ((OpenHelper)super.getOpenHelper()).getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSql("DELETE FROM `Dictionary`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, so pages written to the WAL are
            // moved into the main database file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSql("VACUUM");
            }
        }
    }

    @Override
    public Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DictionaryDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        // There are no auto-migrations, so both this set and the list below are empty.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List getAutoMigrations(final Map autoMigrationSpecsMap) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public DictionaryDao getDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each creating a DAO.
        if (_dao != null) {
            return _dao;
        } else {
            synchronized(this) {
                if(_dao == null) {
                    _dao = new DictionaryDao(this);
                }
                return _dao;
            }
        }
    }
}
