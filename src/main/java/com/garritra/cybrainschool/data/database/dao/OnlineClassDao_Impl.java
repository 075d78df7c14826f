/*
 * Reads one OnlineClassBase row from the OnlineClassBase table by enroll_no; this implementation
 * has no write methods. The key is bound into a pooled query, the first cursor row is mapped back
 * field by field, and the cursor and query are freed in a finally block.
 */
package com.garritra.cybrainschool.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassBase;

/**
 * Room-style implementation of OnlineClassDao over table OnlineClassBase: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class OnlineClassDao_Impl implements OnlineClassDao {
  private final RoomDatabase __db;

  public OnlineClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public OnlineClassBase getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM OnlineClassBase WHERE enroll_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which never equals anything in SQL, so the call returns null.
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
      final OnlineClassBase _result;
      if (_cursor.moveToFirst()) {
        _result = new OnlineClassBase();
        // A NULL status stays null. Any nonzero integer becomes true: 1 gives true and 0 gives
        // false.
        _result.status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        // The data column is handed to the converter even when it is NULL, as a null string.
        _result.data = ReplyConverter.onlineClassInfoList(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
        _result.enroll_no = _cursor.isNull(_cursorIndexOfEnroll_no) ? null : _cursor.getString(_cursorIndexOfEnroll_no);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
