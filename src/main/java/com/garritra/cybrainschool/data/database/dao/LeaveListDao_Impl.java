/*
 * Backs LeaveListDao by storing each LeaveListBase as a row of status, message, data and
 * enroll_no, and by reading one back by enroll_no. status is kept as 1, 0 or NULL, the leave list
 * as text produced by ReplyConverter, and the strings unchanged. Inserts and the delete each run
 * in a single transaction that rolls back on failure. The shared statement, the cursor and the
 * pooled query are released in finally blocks.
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
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;

/**
 * Room-style implementation of LeaveListDao over table LeaveListBase: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class LeaveListDao_Impl implements LeaveListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeaveListBase> __insertionAdapterOfLeaveListBase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LeaveListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaveListBase = new EntityInsertionAdapter<LeaveListBase>(__db) {
      @Override
      public String createQuery() {
        // The column list order sets the bind indexes: status is ?1, message ?2, data ?3 and
        // enroll_no ?4.
        return "INSERT OR REPLACE INTO `LeaveListBase` (`status`,`message`,`data`,`enroll_no`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaveListBase value) {
        if (value.status == null) {
          stmt.bindNull(1);
        } else {
          // true is stored as 1 and false as 0, and these are read back with getInt != 0.
          stmt.bindLong(1, value.status ? 1 : 0);
        }
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // ReplyConverter turns the leave list into text; a null result becomes SQL NULL.
        final String _tmpData = ReplyConverter.leaveListDataList(value.data);
        if (_tmpData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpData);
        }
        if (value.enroll_no == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.enroll_no);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LeaveListBase";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final LeaveListBase... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share the open transaction, so a throw on the third of five records also
      // rolls back the first two.
      __insertionAdapterOfLeaveListBase.insert(data);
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
      // The affected-row count is discarded; an empty table simply stays empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LeaveListBase getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM LeaveListBase WHERE enroll_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and since enroll_no = NULL is never true, the lookup returns null.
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
      final int _cursorIndexOfEnroll_no = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_no");
      final LeaveListBase _result;
      // Only the first matching row is read; with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new LeaveListBase();
        // A stored 1 reads as true and 0 as false. NULL leaves status null instead of defaulting
        // to false.
        _result.status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        _result.data = ReplyConverter.leaveListDataList(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
        _result.enroll_no = _cursor.isNull(_cursorIndexOfEnroll_no) ? null : _cursor.getString(_cursorIndexOfEnroll_no);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool even when building the result throws.
      _cursor.close();
      _statement.release();
    }
  }
}
