/*
 * Stores student profile records in the ProfileData table and reads them back, flattening each
 * ProfileData's nested Message object into 21 prefixed columns beside its three own columns, and
 * rebuilding it on read. The constructor prepares two insert adapters that differ only in their
 * conflict clause, plus a shared delete statement. The insert and delete methods run these inside
 * a transaction on the RoomDatabase passed in. loadLoginData returns an observable list that is
 * requeried whenever the table changes, while getSingleRecord queries once on the calling thread
 * and returns the first match or null. Both readers follow the same rule: a row whose Message
 * columns are all NULL yields a ProfileData with a null message.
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

import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.data.model.loginModel.ProfileData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked-cast and deprecation warnings for the whole class; it has no effect at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database that every statement and query here runs against, so its transactions and table
  // invalidation tracking see each change made through this class.
  private final RoomDatabase db;

  // Adapter used by insertSingleRecord; its INSERT OR ABORT makes a constraint conflict fail the
  // statement instead of overwriting the row already there.
  private final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData;

  // Adapter used by insertMultipleRecord; it has the same columns and binding as the one above but
  // uses INSERT OR REPLACE, so a conflicting row is deleted and the new one written in its place.
  private final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData_1;

  // Reusable DELETE statement; each caller must acquire it and release it afterwards so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and creates the statement holders; no SQL is run here.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the contract with bind below: positions 1 to 3 hold ProfileData's
        // own fields and 4 to 24 hold the Message fields in the listed column order. Adding a
        // column means changing this list, the placeholder count and every bind index together.
        return "INSERT OR ABORT INTO `ProfileData` (`stu_enrol`,`stu_dob`,`stu_phone`,`userstuId`,`userstuName`,`usersessionId`,`userstuCourseId`,`userstuSectionId`,`userstuEnrollno`,`userloginKey`,`userstuRollno`,`userstuSchoolid`,`userdbtype`,`userschoolboard`,`userstuClass`,`userstuSection`,`userstuDob`,`userstuEmailid`,`userstuAddress`,`userstuMother`,`userstuFather`,`userstuPic`,`userstuContactno`,`userresultwebview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 24 placeholders for one entity, each with its value or with NULL, so no value
      // from a previously bound row can linger in the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        // The null check is needed because the framework's bindString rejects null; a null field
        // is stored as SQL NULL instead.
        if (value.stu_enrol == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stu_enrol);
        }
        if (value.stu_dob == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stu_dob);
        }
        if (value.stu_phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stu_phone);
        }
        // Message is stored in the same row rather than in a separate table. A missing message is
        // written as NULL in all 21 of its columns by the else branch, and a present one is
        // written field by field.
        if(value.message!=null)
        {
          Message message=value.message;
          if (message.stuId == null) {
            stmt.bindNull(4);
          } else {
            // Integer ids are unboxed to int and widened to long for bindLong; for example, stuId
            // 42 is stored as the INTEGER 42.
            stmt.bindLong(4, message.stuId.intValue());
          }
          if (message.stuName == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, message.stuName);
          }
          if (message.sessionId == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, message.sessionId.intValue());
          }
          if (message.stuCourseId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, message.stuCourseId.intValue());
          }
          if (message.stuSectionId == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, message.stuSectionId.intValue());
          }
          if (message.stuEnrollno == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, message.stuEnrollno);
          }
          if (message.loginKey == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, message.loginKey);
          }
          if (message.stuRollno == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, message.stuRollno);
          }
          if (message.stuSchoolid == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, message.stuSchoolid.intValue());
          }
          if (message.dbtype == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, message.dbtype);
          }
          if (message.schoolboard == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, message.schoolboard);
          }
          if (message.stuClass == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, message.stuClass);
          }
          if (message.stuSection == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, message.stuSection);
          }
          if (message.stuDob == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, message.stuDob);
          }
          if (message.stuEmailid == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, message.stuEmailid);
          }
          if (message.stuAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, message.stuAddress);
          }
          if (message.stuMother == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, message.stuMother);
          }
          if (message.stuFather == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, message.stuFather);
          }
          if (message.stuPic == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, message.stuPic);
          }
          if (message.stuContactno == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, message.stuContactno);
          }
          if (message.resultwebview == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, message.resultwebview);
          }
        }
        else
        {
          // Every Message column must be bound even when there is no message, because the
          // statement is reused between rows and would otherwise keep the previous row's values.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Second adapter. Its binding mirrors the first one exactly, so any change to one bind method
    // must be copied to the other.
    this.__insertionAdapterOfProfileData_1 = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the first adapter's SQL.
        return "INSERT OR REPLACE INTO `ProfileData` (`stu_enrol`,`stu_dob`,`stu_phone`,`userstuId`,`userstuName`,`usersessionId`,`userstuCourseId`,`userstuSectionId`,`userstuEnrollno`,`userloginKey`,`userstuRollno`,`userstuSchoolid`,`userdbtype`,`userschoolboard`,`userstuClass`,`userstuSection`,`userstuDob`,`userstuEmailid`,`userstuAddress`,`userstuMother`,`userstuFather`,`userstuPic`,`userstuContactno`,`userresultwebview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        if (value.stu_enrol == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stu_enrol);
        }
        if (value.stu_dob == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stu_dob);
        }
        if (value.stu_phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stu_phone);
        }
        // Same NULL-for-absent-message rule as in the first adapter, so rows written by either
        // insert are read back by the same code below.
        if(value.message!=null)
        {
          Message message=value.message;
          if (message.stuId == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, message.stuId.intValue());
          }
          if (message.stuName == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, message.stuName);
          }
          if (message.sessionId == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, message.sessionId.intValue());
          }
          if (message.stuCourseId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, message.stuCourseId.intValue());
          }
          if (message.stuSectionId == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, message.stuSectionId.intValue());
          }
          if (message.stuEnrollno == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, message.stuEnrollno);
          }
          if (message.loginKey == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, message.loginKey);
          }
          if (message.stuRollno == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, message.stuRollno);
          }
          if (message.stuSchoolid == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, message.stuSchoolid.intValue());
          }
          if (message.dbtype == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, message.dbtype);
          }
          if (message.schoolboard == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, message.schoolboard);
          }
          if (message.stuClass == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, message.stuClass);
          }
          if (message.stuSection == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, message.stuSection);
          }
          if (message.stuDob == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, message.stuDob);
          }
          if (message.stuEmailid == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, message.stuEmailid);
          }
          if (message.stuAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, message.stuAddress);
          }
          if (message.stuMother == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, message.stuMother);
          }
          if (message.stuFather == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, message.stuFather);
          }
          if (message.stuPic == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, message.stuPic);
          }
          if (message.stuContactno == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, message.stuContactno);
          }
          if (message.resultwebview == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, message.resultwebview);
          }
        }
        else
        {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // DELETE with no WHERE clause empties the whole table, whatever its size, and affects nothing
    // when the table is already empty.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileData";
        return _query;
      }
    };
  }

  // Inserts one profile. If the row breaks a table constraint, the ABORT clause makes the insert
  // throw, setTransactionSuccessful is skipped and endTransaction rolls back. The table is left
  // unchanged and the exception reaches the caller.
  @Override
  public void insertSingleRecord(final ProfileData users) {
    // Throws if the current thread is inside a coroutine-based transaction, since this blocking
    // method opens its own transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfProfileData.insert(users);
      // Marks the commit; any exception before this line leaves the transaction unmarked, so
      // endTransaction rolls it back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on every path, ending the transaction whether it commits or not, so the database is
      // never left holding it.
      db.endTransaction();
    }
  }

  // Inserts all given profiles in one transaction, so either every row is written or, if one
  // insert throws, none are. With REPLACE, a row that conflicts with an existing one replaces it,
  // and among conflicting rows in the same call the last one wins. An empty array commits an empty
  // transaction.
  @Override
  public void insertMultipleRecord(final ProfileData... users) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter reuses one statement for all entities and rebinds it for each, which is why
      // bind must set every position.
      __insertionAdapterOfProfileData_1.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Removes every profile row inside its own transaction.
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in finally, after the transaction
    // ends, so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData rather than a list. The query does not run on this call; it runs when the
  // LiveData is observed, and again each time the ProfileData table is invalidated by a write
  // through this database, such as the inserts and deleteAll above.
  @Override
  public LiveData<List<ProfileData>> loadLoginData() {
    final String _sql = "SELECT * FROM ProfileData";
    // No arguments are bound. This one statement is kept for the whole life of the LiveData and
    // reused by every requery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a requery, and false means the query is not
    // wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"ProfileData"}, false, new Callable<List<ProfileData>>() {
      @Override
      public List<ProfileData> call() throws Exception {
        // Each run opens a new cursor over the table's current contents.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name once per run rather than hard-coded, so column order in
          // the table does not matter. A column missing from the result makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfStuEnrol = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_enrol");
          final int _cursorIndexOfStuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_dob");
          final int _cursorIndexOfStuPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_phone");
          final int _cursorIndexOfUserstuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuId");
          final int _cursorIndexOfUserstuName = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuName");
          final int _cursorIndexOfUsersessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "usersessionId");
          final int _cursorIndexOfUserstuCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuCourseId");
          final int _cursorIndexOfUserstuSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSectionId");
          final int _cursorIndexOfUserstuEnrollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEnrollno");
          final int _cursorIndexOfUserloginKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userloginKey");
          final int _cursorIndexOfUserstuRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuRollno");
          final int _cursorIndexOfUserstuSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSchoolid");
          final int _cursorIndexOfUserdbtype = CursorUtil.getColumnIndexOrThrow(_cursor, "userdbtype");
          final int _cursorIndexOfUserschoolboard = CursorUtil.getColumnIndexOrThrow(_cursor, "userschoolboard");
          final int _cursorIndexOfUserstuClass = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuClass");
          final int _cursorIndexOfUserstuSection = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSection");
          final int _cursorIndexOfUserstuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuDob");
          final int _cursorIndexOfUserstuEmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEmailid");
          final int _cursorIndexOfUserstuAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuAddress");
          final int _cursorIndexOfUserstuMother = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuMother");
          final int _cursorIndexOfUserstuFather = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuFather");
          final int _cursorIndexOfUserstuPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuPic");
          final int _cursorIndexOfUserstuContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuContactno");
          final int _cursorIndexOfUserresultwebview = CursorUtil.getColumnIndexOrThrow(_cursor, "userresultwebview");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<ProfileData> _result = new ArrayList<ProfileData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileData _item;
              // Reset to null for each row so one row's message can never carry over to the next.
              Message message=null;
              // True only when all 21 Message columns are NULL; the && chain stops at the first
              // non-NULL column.
              boolean messageColumnsNull=_cursor.isNull(_cursorIndexOfUserstuId) && _cursor.isNull(_cursorIndexOfUserstuName) && _cursor.isNull(_cursorIndexOfUsersessionId) && _cursor.isNull(_cursorIndexOfUserstuCourseId) && _cursor.isNull(_cursorIndexOfUserstuSectionId) && _cursor.isNull(_cursorIndexOfUserstuEnrollno) && _cursor.isNull(_cursorIndexOfUserloginKey) && _cursor.isNull(_cursorIndexOfUserstuRollno) && _cursor.isNull(_cursorIndexOfUserstuSchoolid) && _cursor.isNull(_cursorIndexOfUserdbtype) && _cursor.isNull(_cursorIndexOfUserschoolboard) && _cursor.isNull(_cursorIndexOfUserstuClass) && _cursor.isNull(_cursorIndexOfUserstuSection) && _cursor.isNull(_cursorIndexOfUserstuDob) && _cursor.isNull(_cursorIndexOfUserstuEmailid) && _cursor.isNull(_cursorIndexOfUserstuAddress) && _cursor.isNull(_cursorIndexOfUserstuMother) && _cursor.isNull(_cursorIndexOfUserstuFather) && _cursor.isNull(_cursorIndexOfUserstuPic) && _cursor.isNull(_cursorIndexOfUserstuContactno) && _cursor.isNull(_cursorIndexOfUserresultwebview);
            // Round-trip rule: a message written with every field null and no message at all both
            // come back as a null message. A message with even one non-null field, for example
            // only stuName set, is rebuilt with the other 20 fields null.
            if(!messageColumnsNull) {
              message=new Message();
              if (_cursor.isNull(_cursorIndexOfUserstuId)) {
                message.stuId = null;
              } else {
                // Reached only when the column is non-NULL, because getInt on NULL would return 0
                // and a null id would then read back as 0.
                message.stuId = _cursor.getInt(_cursorIndexOfUserstuId);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuName)) {
                message.stuName = null;
              } else {
                message.stuName = _cursor.getString(_cursorIndexOfUserstuName);
              }
              if (_cursor.isNull(_cursorIndexOfUsersessionId)) {
                message.sessionId = null;
              } else {
                message.sessionId = _cursor.getInt(_cursorIndexOfUsersessionId);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuCourseId)) {
                message.stuCourseId = null;
              } else {
                message.stuCourseId = _cursor.getInt(_cursorIndexOfUserstuCourseId);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuSectionId)) {
                message.stuSectionId = null;
              } else {
                message.stuSectionId = _cursor.getInt(_cursorIndexOfUserstuSectionId);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuEnrollno)) {
                message.stuEnrollno = null;
              } else {
                message.stuEnrollno = _cursor.getString(_cursorIndexOfUserstuEnrollno);
              }
              if (_cursor.isNull(_cursorIndexOfUserloginKey)) {
                message.loginKey = null;
              } else {
                message.loginKey = _cursor.getString(_cursorIndexOfUserloginKey);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuRollno)) {
                message.stuRollno = null;
              } else {
                message.stuRollno = _cursor.getString(_cursorIndexOfUserstuRollno);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuSchoolid)) {
                message.stuSchoolid = null;
              } else {
                message.stuSchoolid = _cursor.getInt(_cursorIndexOfUserstuSchoolid);
              }
              if (_cursor.isNull(_cursorIndexOfUserdbtype)) {
                message.dbtype = null;
              } else {
                message.dbtype = _cursor.getString(_cursorIndexOfUserdbtype);
              }
              if (_cursor.isNull(_cursorIndexOfUserschoolboard)) {
                message.schoolboard = null;
              } else {
                message.schoolboard = _cursor.getString(_cursorIndexOfUserschoolboard);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuClass)) {
                message.stuClass = null;
              } else {
                message.stuClass = _cursor.getString(_cursorIndexOfUserstuClass);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuSection)) {
                message.stuSection = null;
              } else {
                message.stuSection = _cursor.getString(_cursorIndexOfUserstuSection);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuDob)) {
                message.stuDob = null;
              } else {
                message.stuDob = _cursor.getString(_cursorIndexOfUserstuDob);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuEmailid)) {
                message.stuEmailid = null;
              } else {
                message.stuEmailid = _cursor.getString(_cursorIndexOfUserstuEmailid);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuAddress)) {
                message.stuAddress = null;
              } else {
                message.stuAddress = _cursor.getString(_cursorIndexOfUserstuAddress);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuMother)) {
                message.stuMother = null;
              } else {
                message.stuMother = _cursor.getString(_cursorIndexOfUserstuMother);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuFather)) {
                message.stuFather = null;
              } else {
                message.stuFather = _cursor.getString(_cursorIndexOfUserstuFather);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuPic)) {
                message.stuPic = null;
              } else {
                message.stuPic = _cursor.getString(_cursorIndexOfUserstuPic);
              }
              if (_cursor.isNull(_cursorIndexOfUserstuContactno)) {
                message.stuContactno = null;
              } else {
                message.stuContactno = _cursor.getString(_cursorIndexOfUserstuContactno);
              }
              if (_cursor.isNull(_cursorIndexOfUserresultwebview)) {
                message.resultwebview = null;
              } else {
                message.resultwebview = _cursor.getString(_cursorIndexOfUserresultwebview);
              }
            }

            // The own columns are read after the message and set on a fresh ProfileData for each
            // row.
            _item = new ProfileData();
            if (_cursor.isNull(_cursorIndexOfStuEnrol)) {
              _item.stu_enrol = null;
            } else {
              _item.stu_enrol = _cursor.getString(_cursorIndexOfStuEnrol);
            }
            if (_cursor.isNull(_cursorIndexOfStuDob)) {
              _item.stu_dob = null;
            } else {
              _item.stu_dob = _cursor.getString(_cursorIndexOfStuDob);
            }
            if (_cursor.isNull(_cursorIndexOfStuPhone)) {
              _item.stu_phone = null;
            } else {
              _item.stu_phone = _cursor.getString(_cursorIndexOfStuPhone);
            }

            // Holds either the rebuilt Message or null from the all-NULL check above.
            _item.message=message;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when reading throws; the statement itself is kept for
          // the next run.
          _cursor.close();
        }
      }

      // The shared query statement is returned to Room's pool only when this callable is
      // garbage-collected, because every requery of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one profile by stu_enrol, synchronously on the calling thread.
  @Override
  public ProfileData getSingleRecord(final String student_enrol) {
    // The value is bound as a parameter rather than spliced into the SQL text.
    final String _sql = "SELECT * FROM ProfileData WHERE stu_enrol =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL stu_enrol = NULL is never true, so a null
    // student_enrol matches no row and the method returns null.
    if (student_enrol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_enrol);
    }
    // The query runs immediately; this guard throws when called inside a coroutine transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStuEnrol = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_enrol");
      final int _cursorIndexOfStuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_dob");
      final int _cursorIndexOfStuPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_phone");
      final int _cursorIndexOfUserstuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuId");
      final int _cursorIndexOfUserstuName = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuName");
      final int _cursorIndexOfUsersessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "usersessionId");
      final int _cursorIndexOfUserstuCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuCourseId");
      final int _cursorIndexOfUserstuSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSectionId");
      final int _cursorIndexOfUserstuEnrollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEnrollno");
      final int _cursorIndexOfUserloginKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userloginKey");
      final int _cursorIndexOfUserstuRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuRollno");
      final int _cursorIndexOfUserstuSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSchoolid");
      final int _cursorIndexOfUserdbtype = CursorUtil.getColumnIndexOrThrow(_cursor, "userdbtype");
      final int _cursorIndexOfUserschoolboard = CursorUtil.getColumnIndexOrThrow(_cursor, "userschoolboard");
      final int _cursorIndexOfUserstuClass = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuClass");
      final int _cursorIndexOfUserstuSection = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSection");
      final int _cursorIndexOfUserstuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuDob");
      final int _cursorIndexOfUserstuEmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEmailid");
      final int _cursorIndexOfUserstuAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuAddress");
      final int _cursorIndexOfUserstuMother = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuMother");
      final int _cursorIndexOfUserstuFather = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuFather");
      final int _cursorIndexOfUserstuPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuPic");
      final int _cursorIndexOfUserstuContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuContactno");
      final int _cursorIndexOfUserresultwebview = CursorUtil.getColumnIndexOrThrow(_cursor, "userresultwebview");
      final ProfileData _result;
      // Only the first row is used, so if several rows share the enrolment value the rest are
      // ignored; no row at all leads to a null result.
      if(_cursor.moveToFirst()) {
        final Message message;
        // Same all-NULL check as in loadLoginData, so both readers return the same shape for the
        // same row.
        boolean messageColumnsNull=_cursor.isNull(_cursorIndexOfUserstuId) && _cursor.isNull(_cursorIndexOfUserstuName) && _cursor.isNull(_cursorIndexOfUsersessionId) && _cursor.isNull(_cursorIndexOfUserstuCourseId) && _cursor.isNull(_cursorIndexOfUserstuSectionId) && _cursor.isNull(_cursorIndexOfUserstuEnrollno) && _cursor.isNull(_cursorIndexOfUserloginKey) && _cursor.isNull(_cursorIndexOfUserstuRollno) && _cursor.isNull(_cursorIndexOfUserstuSchoolid) && _cursor.isNull(_cursorIndexOfUserdbtype) && _cursor.isNull(_cursorIndexOfUserschoolboard) && _cursor.isNull(_cursorIndexOfUserstuClass) && _cursor.isNull(_cursorIndexOfUserstuSection) && _cursor.isNull(_cursorIndexOfUserstuDob) && _cursor.isNull(_cursorIndexOfUserstuEmailid) && _cursor.isNull(_cursorIndexOfUserstuAddress) && _cursor.isNull(_cursorIndexOfUserstuMother) && _cursor.isNull(_cursorIndexOfUserstuFather) && _cursor.isNull(_cursorIndexOfUserstuPic) && _cursor.isNull(_cursorIndexOfUserstuContactno) && _cursor.isNull(_cursorIndexOfUserresultwebview);
        if(!messageColumnsNull) {
          message=new Message();
          if (_cursor.isNull(_cursorIndexOfUserstuId)) {
            message.stuId = null;
          } else {
            message.stuId = _cursor.getInt(_cursorIndexOfUserstuId);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuName)) {
            message.stuName = null;
          } else {
            message.stuName = _cursor.getString(_cursorIndexOfUserstuName);
          }
          if (_cursor.isNull(_cursorIndexOfUsersessionId)) {
            message.sessionId = null;
          } else {
            message.sessionId = _cursor.getInt(_cursorIndexOfUsersessionId);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuCourseId)) {
            message.stuCourseId = null;
          } else {
            message.stuCourseId = _cursor.getInt(_cursorIndexOfUserstuCourseId);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuSectionId)) {
            message.stuSectionId = null;
          } else {
            message.stuSectionId = _cursor.getInt(_cursorIndexOfUserstuSectionId);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuEnrollno)) {
            message.stuEnrollno = null;
          } else {
            message.stuEnrollno = _cursor.getString(_cursorIndexOfUserstuEnrollno);
          }
          if (_cursor.isNull(_cursorIndexOfUserloginKey)) {
            message.loginKey = null;
          } else {
            message.loginKey = _cursor.getString(_cursorIndexOfUserloginKey);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuRollno)) {
            message.stuRollno = null;
          } else {
            message.stuRollno = _cursor.getString(_cursorIndexOfUserstuRollno);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuSchoolid)) {
            message.stuSchoolid = null;
          } else {
            message.stuSchoolid = _cursor.getInt(_cursorIndexOfUserstuSchoolid);
          }
          if (_cursor.isNull(_cursorIndexOfUserdbtype)) {
            message.dbtype = null;
          } else {
            message.dbtype = _cursor.getString(_cursorIndexOfUserdbtype);
          }
          if (_cursor.isNull(_cursorIndexOfUserschoolboard)) {
            message.schoolboard = null;
          } else {
            message.schoolboard = _cursor.getString(_cursorIndexOfUserschoolboard);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuClass)) {
            message.stuClass = null;
          } else {
            message.stuClass = _cursor.getString(_cursorIndexOfUserstuClass);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuSection)) {
            message.stuSection = null;
          } else {
            message.stuSection = _cursor.getString(_cursorIndexOfUserstuSection);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuDob)) {
            message.stuDob = null;
          } else {
            message.stuDob = _cursor.getString(_cursorIndexOfUserstuDob);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuEmailid)) {
            message.stuEmailid = null;
          } else {
            message.stuEmailid = _cursor.getString(_cursorIndexOfUserstuEmailid);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuAddress)) {
            message.stuAddress = null;
          } else {
            message.stuAddress = _cursor.getString(_cursorIndexOfUserstuAddress);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuMother)) {
            message.stuMother = null;
          } else {
            message.stuMother = _cursor.getString(_cursorIndexOfUserstuMother);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuFather)) {
            message.stuFather = null;
          } else {
            message.stuFather = _cursor.getString(_cursorIndexOfUserstuFather);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuPic)) {
            message.stuPic = null;
          } else {
            message.stuPic = _cursor.getString(_cursorIndexOfUserstuPic);
          }
          if (_cursor.isNull(_cursorIndexOfUserstuContactno)) {
            message.stuContactno = null;
          } else {
            message.stuContactno = _cursor.getString(_cursorIndexOfUserstuContactno);
          }
          if (_cursor.isNull(_cursorIndexOfUserresultwebview)) {
            message.resultwebview = null;
          } else {
            message.resultwebview = _cursor.getString(_cursorIndexOfUserresultwebview);
          }
        } else {
          // message is final, so this branch must assign it; null here mirrors the writer storing
          // all-NULL columns for a missing message.
          message=null;
        }

        _result = new ProfileData();
        if (_cursor.isNull(_cursorIndexOfStuEnrol)) {
          _result.stu_enrol = null;
        } else {
          _result.stu_enrol = _cursor.getString(_cursorIndexOfStuEnrol);
        }
        if (_cursor.isNull(_cursorIndexOfStuDob)) {
          _result.stu_dob = null;
        } else {
          _result.stu_dob = _cursor.getString(_cursorIndexOfStuDob);
        }
        if (_cursor.isNull(_cursorIndexOfStuPhone)) {
          _result.stu_phone = null;
        } else {
          _result.stu_phone = _cursor.getString(_cursorIndexOfStuPhone);
        }
         // Attached after the own fields are set, as in loadLoginData.
         _result.message=message;
      } else {
        // Callers must handle null: it is returned when nothing matches, including for a null
        // argument.
        _result = null;
      }
      return _result;
    } finally {
      // Both are closed here on every path. Unlike the LiveData query, this statement is used only
      // once, so it can be released straight away.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, since every column maps to a String or Integer field that is read and written
  // directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
