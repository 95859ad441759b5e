/*
 * Gives Room database access to the DataEntity table, with an id, a word and a data column. Two
 * statement adapters, built once in the constructor, do inserts and deletes. The three queries
 * build their SQL on each call and turn each cursor row into a new DataEntity. Each write runs in
 * its own transaction on the shared database, is marked successful only after the adapter returns,
 * and is always ended in finally. Each read binds its arguments into a pooled RoomSQLiteQuery,
 * copies id, word and data from each row with nulls kept as null, and then closes the cursor and
 * releases the statement.
 */
package com.tortator.dictionary.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class DataDao_Impl implements DataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataEntity> __insertionAdapterOfDataEntity;

  private final EntityDeletionOrUpdateAdapter<DataEntity> __deletionAdapterOfDataEntity;

  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataEntity = new EntityInsertionAdapter<DataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is not written
        // with 0 as its key; OR ABORT makes a constraint conflict fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `DataEntity` (`id`,`word`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataEntity entity) {
        // Binding positions follow the column order in the INSERT text; a null word or data goes
        // through bindNull rather than bindString.
        statement.bindLong(1, entity.id);
        if (entity.word == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.word);
        }
        if (entity.data == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.data);
        }
      }
    };
    this.__deletionAdapterOfDataEntity = new EntityDeletionOrUpdateAdapter<DataEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the word and data of the passed entity are ignored, and
        // an id with no row deletes nothing.
        return "DELETE FROM `DataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataEntity entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DataEntity dataEntity) {
    // Fails fast if called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataEntity.insert(dataEntity);
      // This is reached only if the insert did not throw; without it, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final DataEntity... dataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so if the second of three fails (say, an OR ABORT
      // conflict), the first is rolled back as well and none are kept.
      __insertionAdapterOfDataEntity.insert(dataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so a missing row is not
      // reported.
      __deletionAdapterOfDataEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DataEntity> loadAllByIds(int[] ids) {
    StringBuilder _stringBuilder = b_2.l("SELECT * FROM DataEntity WHERE id IN (");
    // One placeholder is made per array element; for example, ids {4, 9} give "IN (?,?)" with 4
    // bound at position 1 and 9 at position 2. A null array throws here.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy of the cursor, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks the named column, rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Rows come back in database order, not in the order of ids, and a repeated id still matches
      // its row only once.
      final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataEntity _item_1;
        _item_1 = new DataEntity();
        // The id is read as an int even though it was bound as a long when inserted.
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _item_1.word = null;
        } else {
          _item_1.word = _cursor.getString(_cursorIndexOfWord);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item_1.data = null;
        } else {
          _item_1.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing and releasing happen even on an exception; after release, the pooled statement
      // must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataEntity findByWord(String word) {
    // If several rows share the word, LIMIT 1 returns just one of them, with no order given.
    final String _sql = "SELECT * FROM DataEntity WHERE word=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and word=NULL is never true in SQL, so a null argument always yields
    // a null result.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DataEntity _result;
      // When no row matches, null is returned rather than an exception being thrown.
      if(_cursor.moveToFirst()) {
        _result = new DataEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _result.word = null;
        } else {
          _result.word = _cursor.getString(_cursorIndexOfWord);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getString(_cursorIndexOfData);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataEntity> getAll() {
    final String _sql = "SELECT * FROM DataEntity";
    // The zero means no bind arguments; the whole table is read into memory in one list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataEntity _item;
        _item = new DataEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _item.word = null;
        } else {
          _item.word = _cursor.getString(_cursorIndexOfWord);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
