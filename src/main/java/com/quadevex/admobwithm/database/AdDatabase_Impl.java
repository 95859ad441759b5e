package com.quadevex.admobwithm.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.work.n_2;

import dao.AdsDao;

import delegate.AdDatabaseDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r2.b_2;
import r2.d_2;
import r2.f_2;

import app.database.h_2;

public final class AdDatabase_Impl extends AdDatabase {
    @Override
    public final f_2 createOpenHelper(DatabaseConfiguration configuration) {
        // The schema hashes passed here must agree with those stored in an existing database file,
        // or Room refuses to open it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new AdDatabaseDelegate(this, 1, 1), "89775b9f9988eb8e0ff82281d4372cc8", "5e3253d26f3bc4d73abc9e0d8e9c0ced");
        r2.c_2 builder = n_2.c(configuration.context);
        builder.b = configuration.name;
        builder.c = roomOpenHelper;
        d_2 config = builder.a();
        return configuration.sqliteOpenHelperFactory.o(config);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AdsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room forbids clearing tables on the main thread, so this call throws there.
        super.assertNotMainThread();
        b_2 writableDb = ((h_2) super.getOpenHelper()).d();
        try {
            // The delete runs inside a transaction, so the table is cleared entirely or not at
            // all.
            super.beginTransaction();
            writableDb.f("DELETE FROM `AdsModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDb.r("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDb.x()) {
                writableDb.f("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // AdsModel is the only table the tracker watches.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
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
