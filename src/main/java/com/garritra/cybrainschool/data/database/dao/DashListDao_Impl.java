/*
 * Carries out DashListDao with Room helpers on the given database. The constructor prepares an
 * insert adapter and a shared DELETE once, and the write methods run them inside a transaction.
 * getSingleRecord binds the key into a pooled query and rebuilds a Data from the first matching
 * row. Five of the six columns hold strings produced by ReplyConverter methods, and only enrollNo
 * is stored as given.
 */
package com.garritra.cybrainschool.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;
import com.garritra.cybrainschool.data.model.dashboardModel.Data;

/**
 * Room-style implementation of DashListDao over table Data: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class DashListDao_Impl implements DashListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Data> __insertionAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DashListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = new EntityInsertionAdapter<Data>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Data` (`menulist`,`schoolinfo`,`version`,`currentSession`,`sessionAll`,`enrollNo`) VALUES (?,?,?,?,?,?)";
      }

      // Positions 1 to 6 follow the createQuery column list, with enrollNo last at 6. A new column
      // needs the SQL and all later indices to move together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Data value) {
        // When a converter returns null, SQL NULL is bound, so a missing list or object is stored
        // as NULL rather than as text.
        final String _tmpMenulist = ReplyConverter.menulistList(value.menulist);
        if (_tmpMenulist == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpMenulist);
        }
        final String _tmpSchoolinfo = ReplyConverter.schoolinfo(value.schoolinfo);
        if (_tmpSchoolinfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpSchoolinfo);
        }
        final String _tmpVersion = ReplyConverter.version(value.version);
        if (_tmpVersion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpVersion);
        }
        // currentSession goes through ReplyConverter.sessionAll, while sessionAll uses
        // sessionAllList. getSingleRecord reads each column back with the same method as it was
        // written with, so both sides must stay paired.
        final String _tmpCurrentSession = ReplyConverter.sessionAll(value.currentSession);
        if (_tmpCurrentSession == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpCurrentSession);
        }
        final String _tmpSessionAll = ReplyConverter.sessionAllList(value.sessionAll);
        if (_tmpSessionAll == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpSessionAll);
        }
        if (value.enrollNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.enrollNo);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Data";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final Data... data) {
    // All items share one transaction. If any converter or bind throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the items already written. OR REPLACE swaps out a
    // row that clashes on a unique key.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is borrowed here and returned in finally after endTransaction, whether or
    // not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Data getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM Data WHERE enrollNo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds SQL NULL. Because enrollNo = NULL never holds in SQL, no row matches and
    // null is returned.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name, and each resolution throws if the column is missing
      // from the table.
      final int _cursorIndexOfMenulist = CursorUtil.getColumnIndexOrThrow(_cursor, "menulist");
      final int _cursorIndexOfSchoolinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolinfo");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCurrentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSession");
      final int _cursorIndexOfSessionAll = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionAll");
      final int _cursorIndexOfEnrollNo = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollNo");
      final Data _result;
      // Only the first row is mapped. When no row matches, the method returns null instead of an
      // empty Data.
      if (_cursor.moveToFirst()) {
        _result = new Data();
        // A NULL column is handed to its converter as null, and the converter's result is assigned
        // unchanged.
        _result.menulist = ReplyConverter.menulistList(_cursor.isNull(_cursorIndexOfMenulist) ? null : _cursor.getString(_cursorIndexOfMenulist));
        _result.schoolinfo = ReplyConverter.schoolinfo(_cursor.isNull(_cursorIndexOfSchoolinfo) ? null : _cursor.getString(_cursorIndexOfSchoolinfo));
        _result.version = ReplyConverter.version(_cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion));
        _result.currentSession = ReplyConverter.sessionAll(_cursor.isNull(_cursorIndexOfCurrentSession) ? null : _cursor.getString(_cursorIndexOfCurrentSession));
        _result.sessionAll = ReplyConverter.sessionAllList(_cursor.isNull(_cursorIndexOfSessionAll) ? null : _cursor.getString(_cursorIndexOfSessionAll));
        _result.enrollNo = _cursor.isNull(_cursorIndexOfEnrollNo) ? null : _cursor.getString(_cursorIndexOfEnrollNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
