/*
 * A lazy singleton. The first getInstance call builds the Room database "dictionary_cache", and
 * later calls return the same instance and ignore their context. synchronized stops two threads
 * from building two databases.
 */
package com.tortator.dictionary.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the dictionary cache.
 */
public class DatabaseClient {
    private static DatabaseClient instance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        // Uses the application context so the singleton does not keep an activity alive.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "dictionary_cache").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
