/*
 * Maps NotifyDetail objects to and from the NotifyDetail table through Room. Nine fields travel in
 * a fixed order: the int id, five nullable strings, then three lists, each turned into a string by
 * its own converter. The insertion adapter and the shared DELETE statement are built once in the
 * constructor and reused. Every write commits inside its own transaction, and the single-row read
 * rebuilds an object from the first cursor row, releasing the cursor and query in a finally block.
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

import com.garritra.cybrainschool.data.database.TypeConvertor.AttachYTVideoConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.FileListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.ImageListConvertor;
import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDetail;

/**
 * Room-style implementation of NotifyDetailDao over table NotifyDetail: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class NotifyDetailDao_Impl implements NotifyDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotifyDetail> __insertionAdapterOfNotifyDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotifyDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifyDetail = new EntityInsertionAdapter<NotifyDetail>(__db) {
      @Override
      public String createQuery() {
        // The column list order must match the bind indexes below, 1 for id through 9 for files.
        // Reordering one without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `NotifyDetail` (`id`,`noticeHeading`,`noticeDate`,`postedBy`,`noticeDetail`,`readstatus`,`youtubeurlArr`,`images`,`files`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifyDetail value) {
        // id is a primitive int, so it is always bound and never NULL; an unset id is written as
        // 0.
        stmt.bindLong(1, value.id);
        if (value.noticeHeading == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noticeHeading);
        }
        if (value.noticeDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.noticeDate);
        }
        if (value.postedBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.postedBy);
        }
        if (value.noticeDetail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.noticeDetail);
        }
        // readstatus is bound as text and goes in unchanged.
        if (value.readstatus == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.readstatus);
        }
        // Each list goes through its own converter; if the converter returns null, the column gets
        // NULL.
        final String _tmpYoutubeurlArr = AttachYTVideoConverter.attachList(value.youtubeurlArr);
        if (_tmpYoutubeurlArr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpYoutubeurlArr);
        }
        final String _tmpImages = ImageListConvertor.attachList(value.images);
        if (_tmpImages == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpImages);
        }
        final String _tmpFiles = FileListConvertor.attachList(value.files);
        if (_tmpFiles == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpFiles);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotifyDetail";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final NotifyDetail... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction. An exception from any element skips
      // setTransactionSuccessful, so endTransaction rolls back all of them.
      __insertionAdapterOfNotifyDetail.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the statement compiled once for this DAO. The release in the finally block
    // returns it even when the delete throws.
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
  public NotifyDetail getSingleRecord(final int key) {
    final String _sql = "SELECT * FROM NotifyDetail WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int key is bound as a long, so any int value, including zero or a negative one, is a
    // valid lookup.
    _statement.bindLong(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter. A missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoticeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeHeading");
      final int _cursorIndexOfNoticeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeDate");
      final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfNoticeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeDetail");
      final int _cursorIndexOfReadstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readstatus");
      final int _cursorIndexOfYoutubeurlArr = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeurlArr");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final NotifyDetail _result;
      // With no matching row the result is null; if several rows matched, only the first would be
      // read.
      if (_cursor.moveToFirst()) {
        _result = new NotifyDetail();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.noticeHeading = _cursor.isNull(_cursorIndexOfNoticeHeading) ? null : _cursor.getString(_cursorIndexOfNoticeHeading);
        _result.noticeDate = _cursor.isNull(_cursorIndexOfNoticeDate) ? null : _cursor.getString(_cursorIndexOfNoticeDate);
        _result.postedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
        _result.noticeDetail = _cursor.isNull(_cursorIndexOfNoticeDetail) ? null : _cursor.getString(_cursorIndexOfNoticeDetail);
        _result.readstatus = _cursor.isNull(_cursorIndexOfReadstatus) ? null : _cursor.getString(_cursorIndexOfReadstatus);
        // A NULL column is passed to the converter as null rather than skipped, so the converter
        // decides what the field becomes.
        _result.youtubeurlArr = AttachYTVideoConverter.attachList(_cursor.isNull(_cursorIndexOfYoutubeurlArr) ? null : _cursor.getString(_cursorIndexOfYoutubeurlArr));
        _result.images = ImageListConvertor.attachList(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages));
        _result.files = FileListConvertor.attachList(_cursor.isNull(_cursorIndexOfFiles) ? null : _cursor.getString(_cursorIndexOfFiles));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the pooled query object; both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
