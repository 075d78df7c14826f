/*
 * Stores, deletes and reads homework rows in a Room-managed SQLite table named WorkData, mapping
 * each row to and from a WorkData object field by field. Inserts and the full-table delete each
 * run inside their own transaction on the shared RoomDatabase. Reads come in two forms:
 * loadWorkDetail returns an observable list that the invalidation tracker re-queries whenever the
 * WorkData table changes, and getSingleRecord runs one query immediately. The seven list-valued
 * fields are turned into strings by the TypeConvertor classes before binding and turned back after
 * reading, while the Boolean attachmentPath is stored as an integer 1 or 0.
 */
package com.garritra.cybrainschool.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.database.TypeConvertor.AttachListConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.AttachYTVideoConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.FileListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.ImageListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.StudentAttachmentConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.YTAttachStud;
import com.garritra.cybrainschool.data.model.homeWorkModel.WorkData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked-warning suppression covers the generic Room adapter and statement types created in
 * the constructor and the Callable passed to createLiveData.
 */
@SuppressWarnings("unchecked")
public final class WorkDetailDao_Impl implements WorkDetailDao {
  /**
   * Every query, transaction and invalidation listener in this class goes through this one
   * database instance, so all DAO calls share its connection pool and transaction state.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert; it holds the INSERT text and the
   * rule for binding one WorkData into that statement.
   */
  private final EntityInsertionAdapter<WorkData> __insertionAdapterOfWorkData;

  /**
   * A reusable DELETE statement that must be acquired before execution and released afterwards, so
   * it is not compiled again on each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the two reusable statements; nothing touches the database until a DAO method is
   * called, so construction is cheap and has no I/O.
   */
  public WorkDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The adapter calls createQuery once to compile the statement and then calls bind for each
    // entity, executing the statement after each bind.
    this.__insertionAdapterOfWorkData = new EntityInsertionAdapter<WorkData>(__db) {
      // With INSERT OR REPLACE, a new row that clashes with an existing row on the table's primary
      // key or a unique constraint makes SQLite delete the old row and insert the new one, so
      // inserting the same key twice keeps only the later values. The 27 columns here are listed
      // in the same order as the placeholder indices in bind, and the two must stay in step when a
      // column is added or moved.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkData` (`homeId`,`homeworkDate`,`subjectName`,`subjectShortname`,`homeworkcontent`,`teacherid`,`teacherName`,`studentUploadTime`,`teacherReamrkTime`,`attachmentPath`,`attachname`,`attachmentexist`,`duedate`,`readstatus`,`homeworkType`,`allowStudentUpload`,`studentUploadStatus`,`studentUploadViewStatus`,`studentRemarks`,`teacherRemarks`,`images`,`files`,`stuImages`,`stufiles`,`showEditAssignment`,`youtubeurlArr`,`studentYoutubeURLs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the fields of one WorkData to placeholders 1 through 27, in the column order of the
      // INSERT text. Each nullable field is checked first because the bindLong and bindString
      // calls take non-null values, so a null field is written as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkData value) {
        // homeId is a boxed Integer, so it is unboxed and widened to long for bindLong. A null
        // homeId is written as NULL rather than causing an unboxing exception.
        if (value.homeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.homeId);
        }
        if (value.homeworkDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.homeworkDate);
        }
        if (value.subjectName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subjectName);
        }
        if (value.subjectShortname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subjectShortname);
        }
        if (value.homeworkcontent == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.homeworkcontent);
        }
        if (value.teacherid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.teacherid);
        }
        if (value.teacherName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.teacherName);
        }
        if (value.studentUploadTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.studentUploadTime);
        }
        if (value.teacherReamrkTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.teacherReamrkTime);
        }
        // SQLite has no boolean column type, so the Boolean attachmentPath is stored as an
        // integer: true becomes 1, false becomes 0, and null stays NULL. The read paths turn any
        // non-zero value back into true.
        final Integer _tmp;
        if (value.attachmentPath == null) {
          _tmp = null;
        } else {
          _tmp = value.attachmentPath ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.attachname == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.attachname);
        }
        // attachmentexist is an Integer column, unlike attachmentPath, so it is bound as a number
        // directly and not mapped through 1 or 0.
        if (value.attachmentexist == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.attachmentexist);
        }
        if (value.duedate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.duedate);
        }
        if (value.readstatus == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.readstatus);
        }
        if (value.homeworkType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.homeworkType);
        }
        if (value.allowStudentUpload == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.allowStudentUpload);
        }
        if (value.studentUploadStatus == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.studentUploadStatus);
        }
        if (value.studentUploadViewStatus == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.studentUploadViewStatus);
        }
        if (value.studentRemarks == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.studentRemarks);
        }
        if (value.teacherRemarks == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.teacherRemarks);
        }
        // The image list cannot be stored as it is, so ImageListConvertor turns it into a single
        // string for column 21. The same converter class is used on the read side to rebuild the
        // list, so changing the string format here needs a matching change there.
        final String _tmp_1 = ImageListConvertor.attachList(value.images);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2 = FileListConvertor.attachList(value.files);
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        // stuImages and stufiles use different converter classes from images and files even though
        // they are bound the same way, so each pair of columns must be read back with its own
        // converter.
        final String _tmp_3 = StudentAttachmentConverter.attachList(value.stuImages);
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final String _tmp_4 = AttachListConverter.attachList(value.stufiles);
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        // showEditAssignment is a plain String column bound directly, and it sits between the
        // converted columns at index 25, which is why the converter indices skip from 24 to 26.
        if (value.showEditAssignment == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.showEditAssignment);
        }
        // Both video URL lists are kept as strings in columns 26 and 27, each written by its own
        // converter class and read back by the same class in both read methods.
        final String _tmp_5 = AttachYTVideoConverter.attachList(value.youtubeurlArr);
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        final String _tmp_6 = YTAttachStud.attachList(value.studentYoutubeURLs);
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
      }
    };
    // This statement has no placeholders, so nothing is bound before it runs, and it clears every
    // row of the WorkData table in one call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkData";
        return _query;
      }
    };
  }

  /**
   * Writes all given records in a single transaction, so either every row is stored or none is. An
   * empty varargs array still opens and commits a transaction but writes nothing.
   */
  @Override
  public void insertMultipleRecord(final WorkData... workData) {
    // Room throws here if the call comes from a coroutine-suspending transaction, because this
    // blocking call would otherwise run on the wrong thread or connection.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the adapter's INSERT OR REPLACE once per element in array order, so when two elements
      // share a key, the later one is the row that remains.
      this.__insertionAdapterOfWorkData.insert(workData);
      // Marks the transaction to commit. If insert throws first, this line is skipped and
      // endTransaction rolls back every row written so far in the call.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded, ending the transaction with a commit or a
      // rollback so the database is never left inside an open transaction.
      this.db.endTransaction();
    }
  }

  /**
   * Clears the whole WorkData table inside a transaction. Observers created by loadWorkDetail are
   * notified through the invalidation tracker and then receive an empty list.
   */
  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins and handed back in
    // the finally block, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards, so
      // callers cannot tell whether the table already had no rows.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // The statement is released only after endTransaction, so it is not handed to another caller
      // while this transaction is still open.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs SELECT * FROM WorkData in the background while it has active
   * observers, and runs it again whenever the WorkData table is marked changed. A table with no
   * rows yields an empty list, never null.
   */
  @Override
  public LiveData<List<WorkData>> loadWorkDetail() {
    final String _sql = "SELECT * FROM WorkData";
    // The query has no arguments, so the pooled statement is acquired with zero bind slots. It is
    // held for as long as the LiveData exists and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. The false argument
    // means the Callable is not run inside a transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"WorkData"}, false, new Callable<List<WorkData>>() {
      @Override
      public List<WorkData> call() throws Exception {
        // Passing false means the cursor is not copied into memory first, and null means there is
        // no cancellation signal, so the query cannot be stopped part way through.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per query rather than by position, so a change in
          // SELECT * column order does not break the mapping. A missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
          final int _cursorIndexOfHomeworkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkDate");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfSubjectShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectShortname");
          final int _cursorIndexOfHomeworkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkcontent");
          final int _cursorIndexOfTeacherid = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherid");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfStudentUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadTime");
          final int _cursorIndexOfTeacherReamrkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherReamrkTime");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
          final int _cursorIndexOfAttachname = CursorUtil.getColumnIndexOrThrow(_cursor, "attachname");
          final int _cursorIndexOfAttachmentexist = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentexist");
          final int _cursorIndexOfDuedate = CursorUtil.getColumnIndexOrThrow(_cursor, "duedate");
          final int _cursorIndexOfReadstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readstatus");
          final int _cursorIndexOfHomeworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkType");
          final int _cursorIndexOfAllowStudentUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStudentUpload");
          final int _cursorIndexOfStudentUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadStatus");
          final int _cursorIndexOfStudentUploadViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadViewStatus");
          final int _cursorIndexOfStudentRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRemarks");
          final int _cursorIndexOfTeacherRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherRemarks");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfStuImages = CursorUtil.getColumnIndexOrThrow(_cursor, "stuImages");
          final int _cursorIndexOfStufiles = CursorUtil.getColumnIndexOrThrow(_cursor, "stufiles");
          final int _cursorIndexOfShowEditAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "showEditAssignment");
          final int _cursorIndexOfYoutubeurlArr = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeurlArr");
          final int _cursorIndexOfStudentYoutubeURLs = CursorUtil.getColumnIndexOrThrow(_cursor, "studentYoutubeURLs");
          // The list is sized from the row count, so a table with 3 rows gets a list with capacity
          // 3 and no resizing while rows are added.
          final List<WorkData> _result = new ArrayList<WorkData>(_cursor.getCount());
          // Each row creates a new WorkData and fills every field from its own column, with the
          // same null checks and converters that getSingleRecord uses.
          while(_cursor.moveToNext()) {
            final WorkData _item;
            _item = new WorkData();
            // Each column is checked for NULL before reading because getInt and getString return
            // primitive defaults or null depending on type, and a NULL integer read with getInt
            // would otherwise show up as 0.
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _item.homeId = null;
            } else {
              _item.homeId = _cursor.getInt(_cursorIndexOfHomeId);
            }
            if (_cursor.isNull(_cursorIndexOfHomeworkDate)) {
              _item.homeworkDate = null;
            } else {
              _item.homeworkDate = _cursor.getString(_cursorIndexOfHomeworkDate);
            }
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _item.subjectName = null;
            } else {
              _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            if (_cursor.isNull(_cursorIndexOfSubjectShortname)) {
              _item.subjectShortname = null;
            } else {
              _item.subjectShortname = _cursor.getString(_cursorIndexOfSubjectShortname);
            }
            if (_cursor.isNull(_cursorIndexOfHomeworkcontent)) {
              _item.homeworkcontent = null;
            } else {
              _item.homeworkcontent = _cursor.getString(_cursorIndexOfHomeworkcontent);
            }
            if (_cursor.isNull(_cursorIndexOfTeacherid)) {
              _item.teacherid = null;
            } else {
              _item.teacherid = _cursor.getInt(_cursorIndexOfTeacherid);
            }
            if (_cursor.isNull(_cursorIndexOfTeacherName)) {
              _item.teacherName = null;
            } else {
              _item.teacherName = _cursor.getString(_cursorIndexOfTeacherName);
            }
            if (_cursor.isNull(_cursorIndexOfStudentUploadTime)) {
              _item.studentUploadTime = null;
            } else {
              _item.studentUploadTime = _cursor.getString(_cursorIndexOfStudentUploadTime);
            }
            if (_cursor.isNull(_cursorIndexOfTeacherReamrkTime)) {
              _item.teacherReamrkTime = null;
            } else {
              _item.teacherReamrkTime = _cursor.getString(_cursorIndexOfTeacherReamrkTime);
            }
            // This reverses the 1 or 0 encoding from bind: a stored 1 gives true, 0 gives false,
            // and any other non-zero value such as 2 also gives true because only zero counts as
            // false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAttachmentPath);
            }
            if (_tmp == null) {
              _item.attachmentPath = null;
            } else {
              _item.attachmentPath = _tmp != 0;
            }
            if (_cursor.isNull(_cursorIndexOfAttachname)) {
              _item.attachname = null;
            } else {
              _item.attachname = _cursor.getString(_cursorIndexOfAttachname);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentexist)) {
              _item.attachmentexist = null;
            } else {
              _item.attachmentexist = _cursor.getInt(_cursorIndexOfAttachmentexist);
            }
            if (_cursor.isNull(_cursorIndexOfDuedate)) {
              _item.duedate = null;
            } else {
              _item.duedate = _cursor.getString(_cursorIndexOfDuedate);
            }
            if (_cursor.isNull(_cursorIndexOfReadstatus)) {
              _item.readstatus = null;
            } else {
              _item.readstatus = _cursor.getString(_cursorIndexOfReadstatus);
            }
            if (_cursor.isNull(_cursorIndexOfHomeworkType)) {
              _item.homeworkType = null;
            } else {
              _item.homeworkType = _cursor.getString(_cursorIndexOfHomeworkType);
            }
            if (_cursor.isNull(_cursorIndexOfAllowStudentUpload)) {
              _item.allowStudentUpload = null;
            } else {
              _item.allowStudentUpload = _cursor.getString(_cursorIndexOfAllowStudentUpload);
            }
            if (_cursor.isNull(_cursorIndexOfStudentUploadStatus)) {
              _item.studentUploadStatus = null;
            } else {
              _item.studentUploadStatus = _cursor.getString(_cursorIndexOfStudentUploadStatus);
            }
            if (_cursor.isNull(_cursorIndexOfStudentUploadViewStatus)) {
              _item.studentUploadViewStatus = null;
            } else {
              _item.studentUploadViewStatus = _cursor.getString(_cursorIndexOfStudentUploadViewStatus);
            }
            if (_cursor.isNull(_cursorIndexOfStudentRemarks)) {
              _item.studentRemarks = null;
            } else {
              _item.studentRemarks = _cursor.getString(_cursorIndexOfStudentRemarks);
            }
            if (_cursor.isNull(_cursorIndexOfTeacherRemarks)) {
              _item.teacherRemarks = null;
            } else {
              _item.teacherRemarks = _cursor.getString(_cursorIndexOfTeacherRemarks);
            }
            // The converted columns are read as raw strings, and NULL becomes a null string before
            // the converter is called. What each converter returns for a null string depends on
            // that converter class.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _item.images = ImageListConvertor.attachList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFiles);
            }
            _item.files = FileListConvertor.attachList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStuImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStuImages);
            }
            _item.stuImages = StudentAttachmentConverter.attachList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStufiles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStufiles);
            }
            _item.stufiles = AttachListConverter.attachList(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfShowEditAssignment)) {
              _item.showEditAssignment = null;
            } else {
              _item.showEditAssignment = _cursor.getString(_cursorIndexOfShowEditAssignment);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfYoutubeurlArr)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfYoutubeurlArr);
            }
            _item.youtubeurlArr = AttachYTVideoConverter.attachList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStudentYoutubeURLs)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStudentYoutubeURLs);
            }
            _item.studentYoutubeURLs = YTAttachStud.attachList(_tmp_6);
            // The item is added only after all 27 fields are set, so no half-filled WorkData is
            // ever placed in the result list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or converter
          // throws, but the pooled statement stays open so the next refresh can reuse it.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the
      // LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs one blocking query for the row whose homeId equals the argument and maps only the first
   * matching row. It returns null when no row matches, and it must not be called on a thread where
   * blocking I/O is not allowed.
   */
  @Override
  public WorkData getSingleRecord(final Integer home_id) {
    final String _sql = "SELECT * FROM WorkData WHERE homeId =?";
    // One bind slot is needed for the single placeholder, and the statement is taken from the
    // shared pool and returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null home_id is bound as NULL. In SQL, homeId = NULL is never true, so a null argument
    // always makes this method return null, even for rows whose homeId is NULL.
    if (home_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, home_id);
    }
    // This check comes after binding but before the query, so the method fails before any I/O if
    // it is called from a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // As in loadWorkDetail, the cursor is neither copied nor cancellable. Because this runs on the
    // caller's thread, the caller blocks until the query finishes.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfHomeworkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkDate");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfSubjectShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectShortname");
      final int _cursorIndexOfHomeworkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkcontent");
      final int _cursorIndexOfTeacherid = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherid");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
      final int _cursorIndexOfStudentUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadTime");
      final int _cursorIndexOfTeacherReamrkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherReamrkTime");
      final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
      final int _cursorIndexOfAttachname = CursorUtil.getColumnIndexOrThrow(_cursor, "attachname");
      final int _cursorIndexOfAttachmentexist = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentexist");
      final int _cursorIndexOfDuedate = CursorUtil.getColumnIndexOrThrow(_cursor, "duedate");
      final int _cursorIndexOfReadstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readstatus");
      final int _cursorIndexOfHomeworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkType");
      final int _cursorIndexOfAllowStudentUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStudentUpload");
      final int _cursorIndexOfStudentUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadStatus");
      final int _cursorIndexOfStudentUploadViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "studentUploadViewStatus");
      final int _cursorIndexOfStudentRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRemarks");
      final int _cursorIndexOfTeacherRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherRemarks");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfStuImages = CursorUtil.getColumnIndexOrThrow(_cursor, "stuImages");
      final int _cursorIndexOfStufiles = CursorUtil.getColumnIndexOrThrow(_cursor, "stufiles");
      final int _cursorIndexOfShowEditAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "showEditAssignment");
      final int _cursorIndexOfYoutubeurlArr = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeurlArr");
      final int _cursorIndexOfStudentYoutubeURLs = CursorUtil.getColumnIndexOrThrow(_cursor, "studentYoutubeURLs");
      final WorkData _result;
      // moveToFirst is false when no row matches, and that case gives a null result. If several
      // rows share the homeId, only the first one returned by the query is mapped and the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new WorkData();
        if (_cursor.isNull(_cursorIndexOfHomeId)) {
          _result.homeId = null;
        } else {
          _result.homeId = _cursor.getInt(_cursorIndexOfHomeId);
        }
        if (_cursor.isNull(_cursorIndexOfHomeworkDate)) {
          _result.homeworkDate = null;
        } else {
          _result.homeworkDate = _cursor.getString(_cursorIndexOfHomeworkDate);
        }
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _result.subjectName = null;
        } else {
          _result.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        if (_cursor.isNull(_cursorIndexOfSubjectShortname)) {
          _result.subjectShortname = null;
        } else {
          _result.subjectShortname = _cursor.getString(_cursorIndexOfSubjectShortname);
        }
        if (_cursor.isNull(_cursorIndexOfHomeworkcontent)) {
          _result.homeworkcontent = null;
        } else {
          _result.homeworkcontent = _cursor.getString(_cursorIndexOfHomeworkcontent);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherid)) {
          _result.teacherid = null;
        } else {
          _result.teacherid = _cursor.getInt(_cursorIndexOfTeacherid);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _result.teacherName = null;
        } else {
          _result.teacherName = _cursor.getString(_cursorIndexOfTeacherName);
        }
        if (_cursor.isNull(_cursorIndexOfStudentUploadTime)) {
          _result.studentUploadTime = null;
        } else {
          _result.studentUploadTime = _cursor.getString(_cursorIndexOfStudentUploadTime);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherReamrkTime)) {
          _result.teacherReamrkTime = null;
        } else {
          _result.teacherReamrkTime = _cursor.getString(_cursorIndexOfTeacherReamrkTime);
        }
        // The same integer-to-Boolean rule as in loadWorkDetail applies here: NULL gives null, 0
        // gives false, and any other value gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttachmentPath);
        }
        if (_tmp == null) {
          _result.attachmentPath = null;
        } else {
          _result.attachmentPath = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfAttachname)) {
          _result.attachname = null;
        } else {
          _result.attachname = _cursor.getString(_cursorIndexOfAttachname);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentexist)) {
          _result.attachmentexist = null;
        } else {
          _result.attachmentexist = _cursor.getInt(_cursorIndexOfAttachmentexist);
        }
        if (_cursor.isNull(_cursorIndexOfDuedate)) {
          _result.duedate = null;
        } else {
          _result.duedate = _cursor.getString(_cursorIndexOfDuedate);
        }
        if (_cursor.isNull(_cursorIndexOfReadstatus)) {
          _result.readstatus = null;
        } else {
          _result.readstatus = _cursor.getString(_cursorIndexOfReadstatus);
        }
        if (_cursor.isNull(_cursorIndexOfHomeworkType)) {
          _result.homeworkType = null;
        } else {
          _result.homeworkType = _cursor.getString(_cursorIndexOfHomeworkType);
        }
        if (_cursor.isNull(_cursorIndexOfAllowStudentUpload)) {
          _result.allowStudentUpload = null;
        } else {
          _result.allowStudentUpload = _cursor.getString(_cursorIndexOfAllowStudentUpload);
        }
        if (_cursor.isNull(_cursorIndexOfStudentUploadStatus)) {
          _result.studentUploadStatus = null;
        } else {
          _result.studentUploadStatus = _cursor.getString(_cursorIndexOfStudentUploadStatus);
        }
        if (_cursor.isNull(_cursorIndexOfStudentUploadViewStatus)) {
          _result.studentUploadViewStatus = null;
        } else {
          _result.studentUploadViewStatus = _cursor.getString(_cursorIndexOfStudentUploadViewStatus);
        }
        if (_cursor.isNull(_cursorIndexOfStudentRemarks)) {
          _result.studentRemarks = null;
        } else {
          _result.studentRemarks = _cursor.getString(_cursorIndexOfStudentRemarks);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherRemarks)) {
          _result.teacherRemarks = null;
        } else {
          _result.teacherRemarks = _cursor.getString(_cursorIndexOfTeacherRemarks);
        }
        // Each converted column goes through the same converter class that bind used for that
        // field, so a value written by insertMultipleRecord is rebuilt by the matching reverse
        // conversion.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        _result.images = ImageListConvertor.attachList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFiles);
        }
        _result.files = FileListConvertor.attachList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStuImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStuImages);
        }
        _result.stuImages = StudentAttachmentConverter.attachList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStufiles)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStufiles);
        }
        _result.stufiles = AttachListConverter.attachList(_tmp_4);
        if (_cursor.isNull(_cursorIndexOfShowEditAssignment)) {
          _result.showEditAssignment = null;
        } else {
          _result.showEditAssignment = _cursor.getString(_cursorIndexOfShowEditAssignment);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfYoutubeurlArr)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfYoutubeurlArr);
        }
        _result.youtubeurlArr = AttachYTVideoConverter.attachList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStudentYoutubeURLs)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStudentYoutubeURLs);
        }
        _result.studentYoutubeURLs = YTAttachStud.attachList(_tmp_6);
      } else {
        // No match is not an error, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen in finally, so even a
      // conversion failure returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO calls its converters through static methods directly
   * rather than through converter instances that Room would need to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
