package com.tortator.dictionary.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cached dictionary response: the URL-encoded word and the response body.
 */
@Entity
public class DataEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String word;
    public String data;

    public DataEntity() {
    }

    public DataEntity(int id, String word, String data) {
        this.id = id;
        this.word = word;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
