/*
 * Backs InboxDetailDao by writing each InboxDetail as a nine-column row and reading one back by
 * numeric id. Text fields are stored unchanged. The images, files and youtubeurlArr lists each
 * pass through their own converter class, the same one on write and on read. Inserts and the
 * delete each run in one transaction that commits only after every statement succeeds. Statements,
 * cursors and pooled queries are handed back in finally blocks.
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
import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDetail;

/**
 * Room-style implementation of InboxDetailDao over table InboxDetail: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class InboxDetailDao_Impl implements InboxDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxDetail> __insertionAdapterOfInboxDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxDetail = new EntityInsertionAdapter<InboxDetail>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this order: id is 1, the text fields are 2 to 6, images is 7,
        // files is 8 and youtubeurlArr is 9.
        return "INSERT OR REPLACE INTO `InboxDetail` (`id`,`role`,`subject`,`addedon`,`messageBody`,`readstatus`,`images`,`files`,`youtubeurlArr`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxDetail value) {
        // id is bound as a number with no null branch, unlike every other column here.
        stmt.bindLong(1, value.id);
        if (value.role == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.role);
        }
        if (value.subject == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subject);
        }
        if (value.addedon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.addedon);
        }
        if (value.messageBody == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.messageBody);
        }
        if (value.readstatus == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.readstatus);
        }
        // ImageListConvertor turns the list into text, and the same class decodes the column in
        // getSingleRecord, so write and read stay paired. FileListConvertor and
        // AttachYTVideoConverter do the same for their columns.
        final String _tmpImages = ImageListConvertor.attachList(value.images);
        if (_tmpImages == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpImages);
        }
        final String _tmpFiles = FileListConvertor.attachList(value.files);
        if (_tmpFiles == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpFiles);
        }
        final String _tmpYoutubeurlArr = AttachYTVideoConverter.attachList(value.youtubeurlArr);
        if (_tmpYoutubeurlArr == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpYoutubeurlArr);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InboxDetail";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final InboxDetail... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share the open transaction, so a throw on any record rolls back the ones
      // already written in this call.
      __insertionAdapterOfInboxDetail.insert(data);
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
      // Deletes every row; on an empty table nothing changes and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public InboxDetail getSingleRecord(final int key) {
    final String _sql = "SELECT * FROM InboxDetail WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int key is widened to long for binding. With no null case every call queries a concrete
    // id, and an id absent from the table yields null.
    _statement.bindLong(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so their order in the table does not matter; a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfReadstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readstatus");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfYoutubeurlArr = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeurlArr");
      final InboxDetail _result;
      // Only the first matching row is read; no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new InboxDetail();
        // Read with getInt and no isNull check, matching the write side, which never stores NULL
        // for id.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.role = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
        _result.subject = _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject);
        _result.addedon = _cursor.isNull(_cursorIndexOfAddedon) ? null : _cursor.getString(_cursorIndexOfAddedon);
        _result.messageBody = _cursor.isNull(_cursorIndexOfMessageBody) ? null : _cursor.getString(_cursorIndexOfMessageBody);
        _result.readstatus = _cursor.isNull(_cursorIndexOfReadstatus) ? null : _cursor.getString(_cursorIndexOfReadstatus);
        // NULL columns reach each converter as null, so what the converter returns for null
        // decides the field's value.
        _result.images = ImageListConvertor.attachList(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages));
        _result.files = FileListConvertor.attachList(_cursor.isNull(_cursorIndexOfFiles) ? null : _cursor.getString(_cursorIndexOfFiles));
        _result.youtubeurlArr = AttachYTVideoConverter.attachList(_cursor.isNull(_cursorIndexOfYoutubeurlArr) ? null : _cursor.getString(_cursorIndexOfYoutubeurlArr));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
