/*
 * Room database base class that exposes the dictionary DAO and has a public static slot for a
 * shared instance.
 */
package com.quadevex.dictionarymoudle.database;

import androidx.room.RoomDatabase;

import dao.DictionaryDao;

public abstract class DataBase extends RoomDatabase {
    public static DataBase instance;

    public abstract DictionaryDao getDao();
}
