/*
 * Implements AdsInterface on a Room database by turning AdsModel objects into rows of the AdsModel
 * table and turning rows back into objects. The writes (insert, delete, deleteAll) each run in
 * their own transaction on the shared RoomDatabase, through two adapters and one shared statement
 * that the constructor prepares once. The reads (findByName, getAll, loadAllByIds) take a pooled
 * query, bind its arguments and copy each cursor row into a new AdsModel one column at a time.
 * Booleans are stored as 1/0 integers and absent strings as SQL NULL, so the insert binding and
 * the three read mappings must agree on these column names and encodings. Each method that touches
 * the database first asserts that it is not running inside a suspending transaction.
 */
package com.quadevex.mainadsmodule.data.database.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import app.data.AbstractQueryHelper;

import androidx.room.util.DBUtil;

import com.quadevex.mainadsmodule.data.database.DataEntity.AdsModel;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdsInterface_Impl implements AdsInterface {
  /**
   * Every statement runs against this database, and each transaction opened here is begun and
   * ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdsModel> __insertionAdapterOfAdsModel;

  private final EntityDeletionOrUpdateAdapter<AdsModel> __deletionAdapterOfAdsModel;

  /**
   * A single DELETE statement shared across calls, so each acquire must be paired with a release,
   * as deleteAll does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdsInterface_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdsModel = new EntityInsertionAdapter<AdsModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id was never set is inserted
        // with no explicit id. OR ABORT makes a conflicting row, such as a duplicate id, throw and
        // roll back this statement.
        return "INSERT OR ABORT INTO `AdsModel` (`id`,`AdName`,`json_ad_ids`,`enable`,`is_mediation`,`enable_fan`,`enable_admob`,`enable_mintegral`,`is_reload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final AdsModel entity) {
        // The slot numbers here follow the column order of the INSERT above. Slot 1 gets the raw
        // id, which the nullif in the SQL may still turn into NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getAdName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdName());
        }
        if (entity.getJson_ad_ids() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJson_ad_ids());
        }
        // Booleans go in as integers: enable true binds 1 in slot 4, false binds 0. The same
        // pattern fills slots 5 to 9.
        final int _tmp;
        _tmp = entity.isEnable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isIs_mediation() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isEnable_fan() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isEnable_admob() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isEnable_mintegral() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isIs_reload() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
      }
    };
    this.__deletionAdapterOfAdsModel = new EntityDeletionOrUpdateAdapter<AdsModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is matched by id alone, and the other fields of the passed model are ignored.
        return "DELETE FROM `AdsModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final AdsModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name targets the same table
        // as the quoted `AdsModel` in the insert.
        final String _query = "DELETE FROM adsmodel";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly to an int, a String or a boolean stored as an integer, so no type
    // converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void insert(final AdsModel ads) {
    // setTransactionSuccessful is reached only when the insert returns normally. If the insert
    // throws, for example on an OR ABORT conflict, endTransaction rolls the write back and the
    // exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdsModel.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdsModel adsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals adsModel's id. If no row has that id, nothing changes and
      // no error is raised.
      __deletionAdapterOfAdsModel.handle(adsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the shared slot even when execute or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AdsModel findByName(final String name) {
    // With LIKE, any % or _ in name acts as a wildcard, and SQLite's default LIKE ignores case for
    // ASCII letters. With LIMIT 1 and no ORDER BY, which of several matching rows comes back is
    // not fixed.
    final String _sql = "SELECT * FROM adsmodel WHERE AdName  LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL never matches, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and with no cancellation
    // signal. The cursor must be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndex(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndex(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndex(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndex(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndex(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndex(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndex(_cursor, "is_reload");
      final AdsModel _result;
      // Reads only the first row. An empty result gives null, not an empty model.
      if (_cursor.moveToFirst()) {
        _result = new AdsModel();
        final int _tmpId;
        // The id is read as an int even though it was bound as a long, so the getters and setters
        // use the int range.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _result.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        // Any nonzero stored value reads back as true. For example 1 or 2 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _result.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _result.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _result.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _result.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _result.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _result.setIs_reload(_tmpIs_reload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both steps happen
      // even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdsModel> getAll() {
    final String _sql = "SELECT * FROM adsmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndex(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndex(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndex(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndex(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndex(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndex(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndex(_cursor, "is_reload");
      // The list is pre-sized to the row count, so it does not grow while filling.
      final List<AdsModel> _result = new ArrayList<AdsModel>(_cursor.getCount());
      // An empty table gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final AdsModel _item;
        _item = new AdsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _item.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _item.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _item.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _item.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _item.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _item.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _item.setIs_reload(_tmpIs_reload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdsModel> loadAllByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = b_2.l("SELECT * FROM adsmodel WHERE id IN (");
    // A null list counts as a single argument, so the statement still has exactly one slot, and
    // that slot is bound to NULL below.
    final int _inputSize = (ids == null) ? 1 : ids.size();
    AbstractQueryHelper.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. For example, ids [3, null, 7]
    // gives three slots bound to 3, NULL and 7. The NULL slot matches no row, because comparing
    // with NULL is never true.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // Null elements in the list are bound as NULL and advance the index like any other
        // element, which keeps later slots aligned.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndex(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndex(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndex(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndex(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndex(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndex(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndex(_cursor, "is_reload");
      // Rows come back in the database's order, not in the order of ids. An id listed twice still
      // returns its row only once.
      final List<AdsModel> _result = new ArrayList<AdsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdsModel _item_1;
        _item_1 = new AdsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _item_1.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _item_1.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item_1.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _item_1.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _item_1.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _item_1.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _item_1.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _item_1.setIs_reload(_tmpIs_reload);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
