package com.quadevex.admobwithm.database;

import androidx.room.RoomDatabase;

/**
 * Room database whose open helper and tables are supplied by AdDatabase_Impl.
 */
public abstract class AdDatabase extends RoomDatabase {}
