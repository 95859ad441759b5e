/*
 * Room database base type whose single accessor returns the DataDao for DataEntity records.
 */
package com.tortator.dictionary.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DataDao dataDao();
}
