/*
 * Room database implementation holding a single DataEntity table at schema version 1.
 * createOpenHelper wraps a delegate that creates the tables, forwards create and open events to
 * registered callbacks, and checks the DataEntity table against the expected columns; the
 * configured helper factory then builds the SQLite helper around it. The DAO is built lazily once
 * and shared, and clearAllTables empties the table and compacts the file.
 */
package com.tortator.dictionary.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private volatile DataDao _dataDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1; Room compares it and the identity hash stored in
        // room_master_table with the file on disk to decide between creating, migrating and
        // plainly opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // No index or uniqueness is declared on word, so the table itself allows several
                // rows for one word; only id is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `data` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed to RoomOpenHelper below,
                // or an existing file fails Room's identity check when opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '749053670a2fcb7d9506aa6e272ad5f0')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DataEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The handle is stored before invalidation tracking starts and callbacks run, so
                // those steps and later queries use this open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                final HashMap<String, Column> _columnsDataEntity = new HashMap<String, Column>(3);
                // id is the only not-null column and the only primary-key column (position 1);
                // word and data have position 0.
                _columnsDataEntity.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsDataEntity.put("word", new Column("word", "TEXT", false, 0, null, 1));
                _columnsDataEntity.put("data", new Column("data", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysDataEntity = new HashSet(0);
                final HashSet _indicesDataEntity = new HashSet(0);
                final TableInfo _infoDataEntity = new TableInfo("DataEntity", _columnsDataEntity, _foreignKeysDataEntity, _indicesDataEntity);
                final TableInfo _existingDataEntity = TableInfo.read(_db, "DataEntity");
                // TableInfo equality covers columns, foreign keys and indices. Any difference,
                // such as a missing data column, yields an invalid result carrying both the
                // expected and the found description, and Room then refuses to open the database.
                if (!_infoDataEntity.equals(_existingDataEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DataEntity(com.tortator.dictionary.database.DataEntity).\n"
                            + " Expected:\n" + _infoDataEntity + "\n"
                            + " Found:\n" + _existingDataEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "749053670a2fcb7d9506aa6e272ad5f0", "57162451669e0ae60d4b83d92d5ed735");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only DataEntity is tracked, with no shadow or view tables, so observers hear about
        // changes to that one table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataEntity");
    }

    @Override
    public void clearAllTables() {
        // Deletes and vacuums synchronously, so calling it on the main thread fails this
        // assertion.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DataEntity`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even if the delete throws. VACUUM is skipped while an outer transaction is
            // still open, because SQLite cannot vacuum inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, which matches the empty spec set above.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public DataDao dataDao() {
        // Double-checked lazy creation: the volatile field lets this path skip the lock, and the
        // second check inside the lock stops two threads from each building a DataDao_Impl.
        if (_dataDao != null) {
            return _dataDao;
        } else {
            synchronized (this) {
                if (_dataDao == null) {
                    _dataDao = new DataDao_Impl(this);
                }
                return _dataDao;
            }
        }
    }
}
