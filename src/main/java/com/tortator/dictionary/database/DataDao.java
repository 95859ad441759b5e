/*
 * Contract for reading, inserting and deleting DataEntity records, including a lookup by word that
 * returns a single record.
 */
package com.tortator.dictionary.database;

import java.util.List;

public interface DataDao {
    List<DataEntity> getAll();

    List<DataEntity> loadAllByIds(int[] userIds);

    DataEntity findByWord(String word);

    void insert(DataEntity data);

    void insertAll(DataEntity... data);

    void delete(DataEntity user);
}
