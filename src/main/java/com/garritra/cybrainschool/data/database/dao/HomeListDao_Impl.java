/*
 * Backs HomeListDao with hand-bound SQL against one RoomDatabase. A reusable insertion adapter
 * writes each HomeData as one 14-column row, a shared statement empties the table, and a pooled
 * query reads one row back. Each write runs in a transaction that commits only after every
 * statement succeeds, so a failure part way leaves the table as it was. Reads bind the key, find
 * columns by name and rebuild the object field by field, passing nested parts through
 * ReplyConverter in both directions. Statements, cursors and queries are taken per call and handed
 * back in finally blocks.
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
import com.garritra.cybrainschool.data.model.homeModel.HomeData;

/**
 * Room-style implementation of HomeListDao over table HomeData: one column per field,
 * nested objects and lists as JSON text through their converters.
 */
@SuppressWarnings("unchecked")
public final class HomeListDao_Impl implements HomeListDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds both the SQL text and the
   * per-object binding below.
   */
  private final EntityInsertionAdapter<HomeData> __insertionAdapterOfHomeData;

  /**
   * Compiled DELETE reused across calls; every acquire must be paired with a release so the
   * statement is free for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeData = new EntityInsertionAdapter<HomeData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: profile is ?1 and enroll_no
        // is ?14. Adding or moving a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `HomeData` (`profile`,`attendance`,`attendanceList`,`isHoliday`,`showPeriodicAttendance`,`showFlashMessage`,`flashMessage`,`flashbanner`,`schoolinfo`,`homework`,`inbox`,`notices`,`gallery`,`enroll_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeData value) {
        // Each nested part becomes a string through ReplyConverter before binding; a null result
        // is stored as SQL NULL instead of being passed to bindString.
        final String _tmpProfile = ReplyConverter.profile(value.profile);
        if (_tmpProfile == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpProfile);
        }
        final String _tmpAttendance = ReplyConverter.attendance(value.attendance);
        if (_tmpAttendance == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpAttendance);
        }
        final String _tmpAttendanceList = ReplyConverter.attendance__1List(value.attendanceList);
        if (_tmpAttendanceList == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpAttendanceList);
        }
        // Plain String fields skip the converter and bind directly, but still need their own null
        // branch.
        if (value.isHoliday == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isHoliday);
        }
        if (value.showPeriodicAttendance == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.showPeriodicAttendance);
        }
        if (value.showFlashMessage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.showFlashMessage);
        }
        if (value.flashMessage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.flashMessage);
        }
        final String _tmpFlashbanner = ReplyConverter.flashbannerList(value.flashbanner);
        if (_tmpFlashbanner == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpFlashbanner);
        }
        final String _tmpSchoolinfo = ReplyConverter.schoolinfo(value.schoolinfo);
        if (_tmpSchoolinfo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpSchoolinfo);
        }
        final String _tmpHomework = ReplyConverter.homework(value.homework);
        if (_tmpHomework == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpHomework);
        }
        final String _tmpInbox = ReplyConverter.inbox(value.inbox);
        if (_tmpInbox == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpInbox);
        }
        final String _tmpNotices = ReplyConverter.notices(value.notices);
        if (_tmpNotices == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpNotices);
        }
        final String _tmpGallery = ReplyConverter.galleryDataList(value.gallery);
        if (_tmpGallery == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpGallery);
        }
        // The key column is bound last, at position 14, because that is its place in the column
        // list.
        if (value.enroll_no == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.enroll_no);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeData";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final HomeData... data) {
    // Rejects a blocking call made from within a suspending transaction context before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT OR REPLACE once per element. An empty argument list writes
      // nothing, and an element whose key conflicts with an existing row replaces that whole row.
      __insertionAdapterOfHomeData.insert(data);
      // Reached only if every insert succeeded. Without this mark endTransaction rolls back, so a
      // throw part way through keeps none of the records.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed, committed or rolled back, even when an insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in finally after the transaction ends, so the
    // shared compiled statement is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count it returns is ignored; on an empty table it deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public HomeData getSingleRecord(final String key) {
    final String _sql = "SELECT * FROM HomeData WHERE enroll_no =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key is bound as SQL NULL. Because enroll_no = NULL is never true in SQL, the query
    // then matches no row and the method returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal. The cursor
    // must be closed afterwards, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the table's physical column order does not
      // matter; a column missing from the result throws here.
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
      final int _cursorIndexOfAttendanceList = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceList");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
      final int _cursorIndexOfShowPeriodicAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "showPeriodicAttendance");
      final int _cursorIndexOfShowFlashMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFlashMessage");
      final int _cursorIndexOfFlashMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "flashMessage");
      final int _cursorIndexOfFlashbanner = CursorUtil.getColumnIndexOrThrow(_cursor, "flashbanner");
      final int _cursorIndexOfSchoolinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolinfo");
      final int _cursorIndexOfHomework = CursorUtil.getColumnIndexOrThrow(_cursor, "homework");
      final int _cursorIndexOfInbox = CursorUtil.getColumnIndexOrThrow(_cursor, "inbox");
      final int _cursorIndexOfNotices = CursorUtil.getColumnIndexOrThrow(_cursor, "notices");
      final int _cursorIndexOfGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfEnroll_no = CursorUtil.getColumnIndexOrThrow(_cursor, "enroll_no");
      final HomeData _result;
      // Only the first matching row is used, and no match gives null. If several rows shared a
      // key, the query does not fix which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new HomeData();
        // isNull is checked before getString so that a NULL column reaches the converter as Java
        // null. The same null-then-read pattern applies to every nullable column below.
        _result.profile = ReplyConverter.profile(_cursor.isNull(_cursorIndexOfProfile) ? null : _cursor.getString(_cursorIndexOfProfile));
        _result.attendance = ReplyConverter.attendance(_cursor.isNull(_cursorIndexOfAttendance) ? null : _cursor.getString(_cursorIndexOfAttendance));
        _result.attendanceList = ReplyConverter.attendance__1List(_cursor.isNull(_cursorIndexOfAttendanceList) ? null : _cursor.getString(_cursorIndexOfAttendanceList));
        _result.isHoliday = _cursor.isNull(_cursorIndexOfIsHoliday) ? null : _cursor.getString(_cursorIndexOfIsHoliday);
        _result.showPeriodicAttendance = _cursor.isNull(_cursorIndexOfShowPeriodicAttendance) ? null : _cursor.getString(_cursorIndexOfShowPeriodicAttendance);
        _result.showFlashMessage = _cursor.isNull(_cursorIndexOfShowFlashMessage) ? null : _cursor.getString(_cursorIndexOfShowFlashMessage);
        _result.flashMessage = _cursor.isNull(_cursorIndexOfFlashMessage) ? null : _cursor.getString(_cursorIndexOfFlashMessage);
        _result.flashbanner = ReplyConverter.flashbannerList(_cursor.isNull(_cursorIndexOfFlashbanner) ? null : _cursor.getString(_cursorIndexOfFlashbanner));
        _result.schoolinfo = ReplyConverter.schoolinfo(_cursor.isNull(_cursorIndexOfSchoolinfo) ? null : _cursor.getString(_cursorIndexOfSchoolinfo));
        _result.homework = ReplyConverter.homework(_cursor.isNull(_cursorIndexOfHomework) ? null : _cursor.getString(_cursorIndexOfHomework));
        _result.inbox = ReplyConverter.inbox(_cursor.isNull(_cursorIndexOfInbox) ? null : _cursor.getString(_cursorIndexOfInbox));
        _result.notices = ReplyConverter.notices(_cursor.isNull(_cursorIndexOfNotices) ? null : _cursor.getString(_cursorIndexOfNotices));
        _result.gallery = ReplyConverter.galleryDataList(_cursor.isNull(_cursorIndexOfGallery) ? null : _cursor.getString(_cursorIndexOfGallery));
        _result.enroll_no = _cursor.isNull(_cursorIndexOfEnroll_no) ? null : _cursor.getString(_cursorIndexOfEnroll_no);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
