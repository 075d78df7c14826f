/*
 * Stores and reads ResultBase objects in the ResultBase table through Room, with lookups keyed by
 * enrollExamId. The constructor builds an insertion adapter and a reusable DELETE statement. The
 * adapter's bind step maps status, message, the converted data value and enrollExamId onto four
 * parameters. Each write runs in its own transaction. The read binds the key, maps the first
 * cursor row into a fresh object, and frees the cursor and pooled query in a finally block.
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
import com.garritra.cybrainschool.data.model.inboxModel.ResultBase;

/**
 * Room-style implementation of ResultDao over table ResultBase: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class ResultDao_Impl implements ResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResultBase> __insertionAdapterOfResultBase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultBase = new EntityInsertionAdapter<ResultBase>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a ResultBase that clashes with a stored row on a primary key
        // or unique column replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `ResultBase` (`status`,`message`,`data`,`enrollExamId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultBase value) {
        if (value.status == null) {
          stmt.bindNull(1);
        } else {
          // A Boolean status becomes 1 or 0 in the column; null becomes NULL so it can be told
          // apart from false.
          stmt.bindLong(1, value.status ? 1 : 0);
        }
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // The data value is stored as the string resultData returns; a null return writes NULL.
        final String _tmpData = ReplyConverter.resultData(value.data);
        if (_tmpData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpData);
        }
        if (value.enrollExamId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.enrollExamId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResultBase";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final ResultBase... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the array is bound and inserted in the same transaction, so the batch is
      // all or nothing.
      __insertionAdapterOfResultBase.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public ResultBase getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM ResultBase WHERE enrollExamId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL. Since enrollExamId = NULL is never true, no row is found and null is
    // returned.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEnrollExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollExamId");
      final ResultBase _result;
      if (_cursor.moveToFirst()) {
        _result = new ResultBase();
        // Read back as getInt != 0, so 1 gives true, 0 gives false, and NULL gives null.
        _result.status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        _result.data = ReplyConverter.resultData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
        _result.enrollExamId = _cursor.isNull(_cursorIndexOfEnrollExamId) ? null : _cursor.getString(_cursorIndexOfEnrollExamId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the pooled query; both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
