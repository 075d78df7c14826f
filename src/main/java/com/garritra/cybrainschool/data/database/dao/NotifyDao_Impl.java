/*
 * Maps NotifyBase objects to and from the NotifyBase table through Room. The constructor builds
 * two helpers bound to the same database: an insertion adapter whose bind step writes each
 * object's four fields into positional parameters, and a shared DELETE statement. Each write runs
 * in its own transaction that commits only when the statement finishes. The single-row read binds
 * the key, turns the first cursor row back into a fresh object, and frees the cursor and query in
 * a finally block.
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
import com.garritra.cybrainschool.data.model.notificationModel.NotifyBase;

/**
 * Room-style implementation of NotifyDao over table NotifyBase: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class NotifyDao_Impl implements NotifyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotifyBase> __insertionAdapterOfNotifyBase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a new row that clashes with a stored one on a primary key or unique
    // column deletes the old row first, so inserting the same record twice keeps one row.
    this.__insertionAdapterOfNotifyBase = new EntityInsertionAdapter<NotifyBase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotifyBase` (`status`,`message`,`notificationData`,`enroll_no`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifyBase value) {
        if (value.status == null) {
          stmt.bindNull(1);
        } else {
          // Booleans become 1 or 0. A null status stays NULL, so the read path can restore null
          // rather than false.
          stmt.bindLong(1, value.status ? 1 : 0);
        }
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // The list is stored as whatever string the converter returns; a null return is written as
        // NULL.
        final String _tmpNotificationData = ReplyConverter.notifyDataList(value.notificationData);
        if (_tmpNotificationData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpNotificationData);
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
        final String _query = "DELETE FROM NotifyBase";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final NotifyBase... data) {
    __db.assertNotSuspendingTransaction();
    // All elements of the array go in one transaction: if any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every element back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifyBase.insert(data);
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
  public NotifyBase getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM NotifyBase WHERE enroll_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and enroll_no = NULL is never true in SQL, so the method then returns
    // null.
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
      final int _cursorIndexOfNotificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationData");
      final int _cursorIndexOfEnroll_no = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_no");
      final NotifyBase _result;
      // Only the first row is read; with no row the result is null.
      if (_cursor.moveToFirst()) {
        _result = new NotifyBase();
        // Any nonzero integer reads as true: 1 or 2 give true, and 0 gives false.
        _result.status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        _result.notificationData = ReplyConverter.notifyDataList(_cursor.isNull(_cursorIndexOfNotificationData) ? null : _cursor.getString(_cursorIndexOfNotificationData));
        _result.enroll_no = _cursor.isNull(_cursorIndexOfEnroll_no) ? null : _cursor.getString(_cursorIndexOfEnroll_no);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query object is handed back for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
