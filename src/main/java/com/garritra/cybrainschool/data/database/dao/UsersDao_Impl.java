/*
 * Stores and reads login records in the SQLite table `Users` through Room, and implements the
 * UsersDao interface. Each `Users` row spans 25 columns. Four come from the Users object's own
 * fields and twenty-one from its embedded `Message`, which are stored in the `user`-prefixed
 * columns. Writes go through two insertion adapters built once in the constructor.
 * insertSingleRecord uses INSERT OR ABORT and insertMultipleRecord uses INSERT OR REPLACE, and
 * each runs inside its own transaction. Reads either return one row synchronously or return a
 * LiveData list that re-queries whenever the `Users` table is invalidated. Both read paths rebuild
 * the embedded Message, or leave it null when all of its columns are NULL.
 */
package com.garritra.cybrainschool.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.data.model.loginModel.Users;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class keeps no per-call state of its own: the database handle and both adapters are assigned
 * once in the constructor and only read afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  // Every method goes through this handle for transactions, queries and the invalidation tracker
  // that drives the LiveData in loadLoginData.
  private final RoomDatabase __db;

  // Insert adapter with conflict mode ABORT; only insertSingleRecord uses it, so a constraint
  // conflict there raises an exception instead of overwriting a row.
  private final EntityInsertionAdapter<Users> __insertionAdapterOfUsers;

  // Insert adapter with conflict mode REPLACE; only insertMultipleRecord uses it, so a conflicting
  // existing row is deleted and the new one written in its place.
  private final EntityInsertionAdapter<Users> __insertionAdapterOfUsers_1;

  // Both adapters are created eagerly here and are tied to the same database. Each adapter turns
  // its createQuery text into a statement when an insert runs, and calls bind once per entity.
  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsers = new EntityInsertionAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 25, and bind must use exactly this
        // order. For example, `userstuId` is the fifth column, so Message.stuId binds to index 5.
        // `userresultwebview` is the twenty-fifth, so resultwebview binds to index 25. Adding or
        // reordering a column means changing this string, both bind methods and the cursor reads
        // together.
        return "INSERT OR ABORT INTO `Users` (`stu_enrol`,`school_code`,`stu_dob`,`stu_phone`,`userstuId`,`userstuName`,`usersessionId`,`userstuCourseId`,`userstuSectionId`,`userstuEnrollno`,`userloginKey`,`userstuRollno`,`userstuSchoolid`,`userdbtype`,`userschoolboard`,`userstuClass`,`userstuSection`,`userstuDob`,`userstuEmailid`,`userstuAddress`,`userstuMother`,`userstuFather`,`userstuPic`,`userstuContactno`,`userresultwebview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        if (value.stu_enrol == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stu_enrol);
        }
        if (value.school_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.school_code);
        }
        if (value.stu_dob == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stu_dob);
        }
        if (value.stu_phone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stu_phone);
        }
        // The embedded Message is read into a local once, so the null check and every field read
        // below use the same reference.
        final Message _tmpMessage = value.message;
        if (_tmpMessage != null) {
          // stuId is a boxed integer: a null value becomes SQL NULL, and otherwise it is unboxed
          // and widened to long for bindLong, e.g. 42 binds as 42L.
          if (_tmpMessage.stuId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpMessage.stuId);
          }
          if (_tmpMessage.stuName == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMessage.stuName);
          }
          if (_tmpMessage.sessionId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpMessage.sessionId);
          }
          if (_tmpMessage.stuCourseId == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpMessage.stuCourseId);
          }
          if (_tmpMessage.stuSectionId == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpMessage.stuSectionId);
          }
          if (_tmpMessage.stuEnrollno == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMessage.stuEnrollno);
          }
          if (_tmpMessage.loginKey == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMessage.loginKey);
          }
          if (_tmpMessage.stuRollno == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMessage.stuRollno);
          }
          if (_tmpMessage.stuSchoolid == null) {
            stmt.bindNull(13);
          } else {
            // stuSchoolid is the last of the five numeric message fields (stuId, sessionId,
            // stuCourseId, stuSectionId, stuSchoolid), and it is bound as a long like the others;
            // every other column here is bound as a string.
            stmt.bindLong(13, _tmpMessage.stuSchoolid);
          }
          if (_tmpMessage.dbtype == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMessage.dbtype);
          }
          if (_tmpMessage.schoolboard == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMessage.schoolboard);
          }
          if (_tmpMessage.stuClass == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMessage.stuClass);
          }
          if (_tmpMessage.stuSection == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMessage.stuSection);
          }
          if (_tmpMessage.stuDob == null) {
            // This is the Message's own date-of-birth and goes to `userstuDob` at index 18. It is
            // separate from the top-level stu_dob at index 3, and the two values may differ.
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMessage.stuDob);
          }
          if (_tmpMessage.stuEmailid == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMessage.stuEmailid);
          }
          if (_tmpMessage.stuAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMessage.stuAddress);
          }
          if (_tmpMessage.stuMother == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMessage.stuMother);
          }
          if (_tmpMessage.stuFather == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMessage.stuFather);
          }
          if (_tmpMessage.stuPic == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMessage.stuPic);
          }
          if (_tmpMessage.stuContactno == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMessage.stuContactno);
          }
          if (_tmpMessage.resultwebview == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMessage.resultwebview);
          }
        } else {
          // With no Message, all 21 message placeholders (5 to 25) are bound explicitly to NULL,
          // so every placeholder has a value and the stored row has NULL in each `user`-prefixed
          // column.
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
          stmt.bindNull(25);
        }
      }
    };
    this.__insertionAdapterOfUsers_1 = new EntityInsertionAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // The columns and order are the same as the ABORT adapter, but with OR REPLACE a row that
        // conflicts with this one on a uniqueness constraint is removed before the new row is
        // written.
        return "INSERT OR REPLACE INTO `Users` (`stu_enrol`,`school_code`,`stu_dob`,`stu_phone`,`userstuId`,`userstuName`,`usersessionId`,`userstuCourseId`,`userstuSectionId`,`userstuEnrollno`,`userloginKey`,`userstuRollno`,`userstuSchoolid`,`userdbtype`,`userschoolboard`,`userstuClass`,`userstuSection`,`userstuDob`,`userstuEmailid`,`userstuAddress`,`userstuMother`,`userstuFather`,`userstuPic`,`userstuContactno`,`userresultwebview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        if (value.stu_enrol == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stu_enrol);
        }
        if (value.school_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.school_code);
        }
        if (value.stu_dob == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stu_dob);
        }
        if (value.stu_phone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stu_phone);
        }
        final Message _tmpMessage = value.message;
        if (_tmpMessage != null) {
          if (_tmpMessage.stuId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpMessage.stuId);
          }
          if (_tmpMessage.stuName == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMessage.stuName);
          }
          if (_tmpMessage.sessionId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpMessage.sessionId);
          }
          if (_tmpMessage.stuCourseId == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpMessage.stuCourseId);
          }
          if (_tmpMessage.stuSectionId == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpMessage.stuSectionId);
          }
          if (_tmpMessage.stuEnrollno == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMessage.stuEnrollno);
          }
          if (_tmpMessage.loginKey == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMessage.loginKey);
          }
          if (_tmpMessage.stuRollno == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMessage.stuRollno);
          }
          if (_tmpMessage.stuSchoolid == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpMessage.stuSchoolid);
          }
          if (_tmpMessage.dbtype == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMessage.dbtype);
          }
          if (_tmpMessage.schoolboard == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMessage.schoolboard);
          }
          if (_tmpMessage.stuClass == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMessage.stuClass);
          }
          if (_tmpMessage.stuSection == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMessage.stuSection);
          }
          if (_tmpMessage.stuDob == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMessage.stuDob);
          }
          if (_tmpMessage.stuEmailid == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMessage.stuEmailid);
          }
          if (_tmpMessage.stuAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMessage.stuAddress);
          }
          if (_tmpMessage.stuMother == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMessage.stuMother);
          }
          if (_tmpMessage.stuFather == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMessage.stuFather);
          }
          if (_tmpMessage.stuPic == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMessage.stuPic);
          }
          if (_tmpMessage.stuContactno == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMessage.stuContactno);
          }
          if (_tmpMessage.resultwebview == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMessage.resultwebview);
          }
        } else {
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
          stmt.bindNull(25);
        }
      }
    };
  }

  @Override
  public void insertSingleRecord(final Users users) {
    // Room's check that fails fast if this blocking call is made while a coroutine-based
    // transaction is running, instead of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. If insert throws, the
    // finally block ends the transaction without success, the insert is rolled back, and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      // With OR ABORT, inserting a row that violates a table constraint throws, so the caller sees
      // the failure and the table keeps its previous contents.
      __insertionAdapterOfUsers.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultipleRecord(final Users... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because this adapter uses OR REPLACE, a batch containing two records that conflict with
      // each other ends with the later one stored.
      __insertionAdapterOfUsers_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Users>> loadLoginData() {
    final String _sql = "SELECT * FROM Users";
    // The statement takes no arguments and is not released after each run, because the same
    // statement is re-executed on every invalidation. It is returned to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `Users` table is watched, and the query is not wrapped in a transaction (the false
    // flag). For example, after insertSingleRecord commits a row, active observers receive a
    // freshly read list that includes it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Users"}, false, new Callable<List<Users>>() {
      @Override
      public List<Users> call() throws Exception {
        // Runs the SELECT directly with no cancellation signal and without copying the cursor into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run rather than assumed from `SELECT *`
          // order, and the lookup throws if any expected column is missing from the table.
          final int _cursorIndexOfStuEnrol = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_enrol");
          final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_code");
          final int _cursorIndexOfStuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_dob");
          final int _cursorIndexOfStuPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_phone");
          final int _cursorIndexOfStuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuId");
          final int _cursorIndexOfStuName = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuName");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "usersessionId");
          final int _cursorIndexOfStuCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuCourseId");
          final int _cursorIndexOfStuSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSectionId");
          final int _cursorIndexOfStuEnrollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEnrollno");
          final int _cursorIndexOfLoginKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userloginKey");
          final int _cursorIndexOfStuRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuRollno");
          final int _cursorIndexOfStuSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSchoolid");
          final int _cursorIndexOfDbtype = CursorUtil.getColumnIndexOrThrow(_cursor, "userdbtype");
          final int _cursorIndexOfSchoolboard = CursorUtil.getColumnIndexOrThrow(_cursor, "userschoolboard");
          final int _cursorIndexOfStuClass = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuClass");
          final int _cursorIndexOfStuSection = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSection");
          // `userstuDob` belongs to the embedded Message, so it gets its own index name, separate
          // from the top-level `stu_dob` at the start of the list.
          final int _cursorIndexOfStuDobMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuDob");
          final int _cursorIndexOfStuEmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEmailid");
          final int _cursorIndexOfStuAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuAddress");
          final int _cursorIndexOfStuMother = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuMother");
          final int _cursorIndexOfStuFather = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuFather");
          final int _cursorIndexOfStuPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuPic");
          final int _cursorIndexOfStuContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuContactno");
          final int _cursorIndexOfResultwebview = CursorUtil.getColumnIndexOrThrow(_cursor, "userresultwebview");
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, not null.
          final List<Users> _result = new ArrayList<Users>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _tmpMessage;
            // The embedded message stays null when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfStuId) && _cursor.isNull(_cursorIndexOfStuName) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfStuCourseId) && _cursor.isNull(_cursorIndexOfStuSectionId) && _cursor.isNull(_cursorIndexOfStuEnrollno) && _cursor.isNull(_cursorIndexOfLoginKey) && _cursor.isNull(_cursorIndexOfStuRollno) && _cursor.isNull(_cursorIndexOfStuSchoolid) && _cursor.isNull(_cursorIndexOfDbtype) && _cursor.isNull(_cursorIndexOfSchoolboard) && _cursor.isNull(_cursorIndexOfStuClass) && _cursor.isNull(_cursorIndexOfStuSection) && _cursor.isNull(_cursorIndexOfStuDobMessage) && _cursor.isNull(_cursorIndexOfStuEmailid) && _cursor.isNull(_cursorIndexOfStuAddress) && _cursor.isNull(_cursorIndexOfStuMother) && _cursor.isNull(_cursorIndexOfStuFather) && _cursor.isNull(_cursorIndexOfStuPic) && _cursor.isNull(_cursorIndexOfStuContactno) && _cursor.isNull(_cursorIndexOfResultwebview))) {
              // The check above means a Message is built only if at least one of the 21 message
              // columns is non-NULL. A record saved with a Message whose fields were all null
              // therefore reads back with message set to null rather than an empty Message.
              _tmpMessage = new Message();
              if (_cursor.isNull(_cursorIndexOfStuId)) {
                _tmpMessage.stuId = null;
              } else {
                // Numeric message columns are read with getInt because they were written from
                // Integer values through bindLong, so they fit in an int when written by this
                // class.
                _tmpMessage.stuId = _cursor.getInt(_cursorIndexOfStuId);
              }
              if (_cursor.isNull(_cursorIndexOfStuName)) {
                _tmpMessage.stuName = null;
              } else {
                _tmpMessage.stuName = _cursor.getString(_cursorIndexOfStuName);
              }
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpMessage.sessionId = null;
              } else {
                _tmpMessage.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
              }
              if (_cursor.isNull(_cursorIndexOfStuCourseId)) {
                _tmpMessage.stuCourseId = null;
              } else {
                _tmpMessage.stuCourseId = _cursor.getInt(_cursorIndexOfStuCourseId);
              }
              if (_cursor.isNull(_cursorIndexOfStuSectionId)) {
                _tmpMessage.stuSectionId = null;
              } else {
                _tmpMessage.stuSectionId = _cursor.getInt(_cursorIndexOfStuSectionId);
              }
              if (_cursor.isNull(_cursorIndexOfStuEnrollno)) {
                _tmpMessage.stuEnrollno = null;
              } else {
                _tmpMessage.stuEnrollno = _cursor.getString(_cursorIndexOfStuEnrollno);
              }
              if (_cursor.isNull(_cursorIndexOfLoginKey)) {
                _tmpMessage.loginKey = null;
              } else {
                _tmpMessage.loginKey = _cursor.getString(_cursorIndexOfLoginKey);
              }
              if (_cursor.isNull(_cursorIndexOfStuRollno)) {
                _tmpMessage.stuRollno = null;
              } else {
                _tmpMessage.stuRollno = _cursor.getString(_cursorIndexOfStuRollno);
              }
              if (_cursor.isNull(_cursorIndexOfStuSchoolid)) {
                _tmpMessage.stuSchoolid = null;
              } else {
                _tmpMessage.stuSchoolid = _cursor.getInt(_cursorIndexOfStuSchoolid);
              }
              if (_cursor.isNull(_cursorIndexOfDbtype)) {
                _tmpMessage.dbtype = null;
              } else {
                _tmpMessage.dbtype = _cursor.getString(_cursorIndexOfDbtype);
              }
              if (_cursor.isNull(_cursorIndexOfSchoolboard)) {
                _tmpMessage.schoolboard = null;
              } else {
                _tmpMessage.schoolboard = _cursor.getString(_cursorIndexOfSchoolboard);
              }
              if (_cursor.isNull(_cursorIndexOfStuClass)) {
                _tmpMessage.stuClass = null;
              } else {
                _tmpMessage.stuClass = _cursor.getString(_cursorIndexOfStuClass);
              }
              if (_cursor.isNull(_cursorIndexOfStuSection)) {
                _tmpMessage.stuSection = null;
              } else {
                _tmpMessage.stuSection = _cursor.getString(_cursorIndexOfStuSection);
              }
              if (_cursor.isNull(_cursorIndexOfStuDobMessage)) {
                _tmpMessage.stuDob = null;
              } else {
                _tmpMessage.stuDob = _cursor.getString(_cursorIndexOfStuDobMessage);
              }
              if (_cursor.isNull(_cursorIndexOfStuEmailid)) {
                _tmpMessage.stuEmailid = null;
              } else {
                _tmpMessage.stuEmailid = _cursor.getString(_cursorIndexOfStuEmailid);
              }
              if (_cursor.isNull(_cursorIndexOfStuAddress)) {
                _tmpMessage.stuAddress = null;
              } else {
                _tmpMessage.stuAddress = _cursor.getString(_cursorIndexOfStuAddress);
              }
              if (_cursor.isNull(_cursorIndexOfStuMother)) {
                _tmpMessage.stuMother = null;
              } else {
                _tmpMessage.stuMother = _cursor.getString(_cursorIndexOfStuMother);
              }
              if (_cursor.isNull(_cursorIndexOfStuFather)) {
                _tmpMessage.stuFather = null;
              } else {
                _tmpMessage.stuFather = _cursor.getString(_cursorIndexOfStuFather);
              }
              if (_cursor.isNull(_cursorIndexOfStuPic)) {
                _tmpMessage.stuPic = null;
              } else {
                _tmpMessage.stuPic = _cursor.getString(_cursorIndexOfStuPic);
              }
              if (_cursor.isNull(_cursorIndexOfStuContactno)) {
                _tmpMessage.stuContactno = null;
              } else {
                _tmpMessage.stuContactno = _cursor.getString(_cursorIndexOfStuContactno);
              }
              if (_cursor.isNull(_cursorIndexOfResultwebview)) {
                _tmpMessage.resultwebview = null;
              } else {
                _tmpMessage.resultwebview = _cursor.getString(_cursorIndexOfResultwebview);
              }
            } else {
              _tmpMessage = null;
            }
            final Users _item;
            // A fresh Users is built for every row, and the four top-level columns are read
            // independently of whether the Message exists.
            _item = new Users();
            if (_cursor.isNull(_cursorIndexOfStuEnrol)) {
              _item.stu_enrol = null;
            } else {
              _item.stu_enrol = _cursor.getString(_cursorIndexOfStuEnrol);
            }
            if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
              _item.school_code = null;
            } else {
              _item.school_code = _cursor.getString(_cursorIndexOfSchoolCode);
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
            // message may be null here, so callers of this list must check it before reading
            // message fields.
            _item.message = _tmpMessage;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for later
          // re-runs of this Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to the pool only when this Callable is garbage-collected,
        // so its release depends on the LiveData and Callable no longer being referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Users getSingleRecord(final String student_enrol) {
    final String _sql = "SELECT * FROM Users WHERE stu_enrol =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. The comparison `stu_enrol = NULL` is never true in
    // SQL, so a null argument always returns null, even if rows with a NULL stu_enrol exist.
    if (student_enrol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_enrol);
    }
    // Same coroutine-transaction guard as the insert methods, because the query below blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name exactly as in loadLoginData, and the lookup throws if one is
      // missing.
      final int _cursorIndexOfStuEnrol = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_enrol");
      final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_code");
      final int _cursorIndexOfStuDob = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_dob");
      final int _cursorIndexOfStuPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "stu_phone");
      final int _cursorIndexOfStuId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuId");
      final int _cursorIndexOfStuName = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuName");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "usersessionId");
      final int _cursorIndexOfStuCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuCourseId");
      final int _cursorIndexOfStuSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSectionId");
      final int _cursorIndexOfStuEnrollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEnrollno");
      final int _cursorIndexOfLoginKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userloginKey");
      final int _cursorIndexOfStuRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuRollno");
      final int _cursorIndexOfStuSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSchoolid");
      final int _cursorIndexOfDbtype = CursorUtil.getColumnIndexOrThrow(_cursor, "userdbtype");
      final int _cursorIndexOfSchoolboard = CursorUtil.getColumnIndexOrThrow(_cursor, "userschoolboard");
      final int _cursorIndexOfStuClass = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuClass");
      final int _cursorIndexOfStuSection = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuSection");
      final int _cursorIndexOfStuDobMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuDob");
      final int _cursorIndexOfStuEmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuEmailid");
      final int _cursorIndexOfStuAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuAddress");
      final int _cursorIndexOfStuMother = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuMother");
      final int _cursorIndexOfStuFather = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuFather");
      final int _cursorIndexOfStuPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuPic");
      final int _cursorIndexOfStuContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "userstuContactno");
      final int _cursorIndexOfResultwebview = CursorUtil.getColumnIndexOrThrow(_cursor, "userresultwebview");
      final Users _result;
      // Only the first matching row is read. Nothing here enforces that stu_enrol is unique, so if
      // several rows match, which one is returned depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        final Message _tmpMessage;
        // The embedded message stays null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfStuId) && _cursor.isNull(_cursorIndexOfStuName) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfStuCourseId) && _cursor.isNull(_cursorIndexOfStuSectionId) && _cursor.isNull(_cursorIndexOfStuEnrollno) && _cursor.isNull(_cursorIndexOfLoginKey) && _cursor.isNull(_cursorIndexOfStuRollno) && _cursor.isNull(_cursorIndexOfStuSchoolid) && _cursor.isNull(_cursorIndexOfDbtype) && _cursor.isNull(_cursorIndexOfSchoolboard) && _cursor.isNull(_cursorIndexOfStuClass) && _cursor.isNull(_cursorIndexOfStuSection) && _cursor.isNull(_cursorIndexOfStuDobMessage) && _cursor.isNull(_cursorIndexOfStuEmailid) && _cursor.isNull(_cursorIndexOfStuAddress) && _cursor.isNull(_cursorIndexOfStuMother) && _cursor.isNull(_cursorIndexOfStuFather) && _cursor.isNull(_cursorIndexOfStuPic) && _cursor.isNull(_cursorIndexOfStuContactno) && _cursor.isNull(_cursorIndexOfResultwebview))) {
          _tmpMessage = new Message();
          if (_cursor.isNull(_cursorIndexOfStuId)) {
            _tmpMessage.stuId = null;
          } else {
            _tmpMessage.stuId = _cursor.getInt(_cursorIndexOfStuId);
          }
          if (_cursor.isNull(_cursorIndexOfStuName)) {
            _tmpMessage.stuName = null;
          } else {
            _tmpMessage.stuName = _cursor.getString(_cursorIndexOfStuName);
          }
          if (_cursor.isNull(_cursorIndexOfSessionId)) {
            _tmpMessage.sessionId = null;
          } else {
            _tmpMessage.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
          }
          if (_cursor.isNull(_cursorIndexOfStuCourseId)) {
            _tmpMessage.stuCourseId = null;
          } else {
            _tmpMessage.stuCourseId = _cursor.getInt(_cursorIndexOfStuCourseId);
          }
          if (_cursor.isNull(_cursorIndexOfStuSectionId)) {
            _tmpMessage.stuSectionId = null;
          } else {
            _tmpMessage.stuSectionId = _cursor.getInt(_cursorIndexOfStuSectionId);
          }
          if (_cursor.isNull(_cursorIndexOfStuEnrollno)) {
            _tmpMessage.stuEnrollno = null;
          } else {
            _tmpMessage.stuEnrollno = _cursor.getString(_cursorIndexOfStuEnrollno);
          }
          if (_cursor.isNull(_cursorIndexOfLoginKey)) {
            _tmpMessage.loginKey = null;
          } else {
            _tmpMessage.loginKey = _cursor.getString(_cursorIndexOfLoginKey);
          }
          if (_cursor.isNull(_cursorIndexOfStuRollno)) {
            _tmpMessage.stuRollno = null;
          } else {
            _tmpMessage.stuRollno = _cursor.getString(_cursorIndexOfStuRollno);
          }
          if (_cursor.isNull(_cursorIndexOfStuSchoolid)) {
            _tmpMessage.stuSchoolid = null;
          } else {
            _tmpMessage.stuSchoolid = _cursor.getInt(_cursorIndexOfStuSchoolid);
          }
          if (_cursor.isNull(_cursorIndexOfDbtype)) {
            _tmpMessage.dbtype = null;
          } else {
            _tmpMessage.dbtype = _cursor.getString(_cursorIndexOfDbtype);
          }
          if (_cursor.isNull(_cursorIndexOfSchoolboard)) {
            _tmpMessage.schoolboard = null;
          } else {
            _tmpMessage.schoolboard = _cursor.getString(_cursorIndexOfSchoolboard);
          }
          if (_cursor.isNull(_cursorIndexOfStuClass)) {
            _tmpMessage.stuClass = null;
          } else {
            _tmpMessage.stuClass = _cursor.getString(_cursorIndexOfStuClass);
          }
          if (_cursor.isNull(_cursorIndexOfStuSection)) {
            _tmpMessage.stuSection = null;
          } else {
            _tmpMessage.stuSection = _cursor.getString(_cursorIndexOfStuSection);
          }
          if (_cursor.isNull(_cursorIndexOfStuDobMessage)) {
            _tmpMessage.stuDob = null;
          } else {
            _tmpMessage.stuDob = _cursor.getString(_cursorIndexOfStuDobMessage);
          }
          if (_cursor.isNull(_cursorIndexOfStuEmailid)) {
            _tmpMessage.stuEmailid = null;
          } else {
            _tmpMessage.stuEmailid = _cursor.getString(_cursorIndexOfStuEmailid);
          }
          if (_cursor.isNull(_cursorIndexOfStuAddress)) {
            _tmpMessage.stuAddress = null;
          } else {
            _tmpMessage.stuAddress = _cursor.getString(_cursorIndexOfStuAddress);
          }
          if (_cursor.isNull(_cursorIndexOfStuMother)) {
            _tmpMessage.stuMother = null;
          } else {
            _tmpMessage.stuMother = _cursor.getString(_cursorIndexOfStuMother);
          }
          if (_cursor.isNull(_cursorIndexOfStuFather)) {
            _tmpMessage.stuFather = null;
          } else {
            _tmpMessage.stuFather = _cursor.getString(_cursorIndexOfStuFather);
          }
          if (_cursor.isNull(_cursorIndexOfStuPic)) {
            _tmpMessage.stuPic = null;
          } else {
            _tmpMessage.stuPic = _cursor.getString(_cursorIndexOfStuPic);
          }
          if (_cursor.isNull(_cursorIndexOfStuContactno)) {
            _tmpMessage.stuContactno = null;
          } else {
            _tmpMessage.stuContactno = _cursor.getString(_cursorIndexOfStuContactno);
          }
          if (_cursor.isNull(_cursorIndexOfResultwebview)) {
            _tmpMessage.resultwebview = null;
          } else {
            _tmpMessage.resultwebview = _cursor.getString(_cursorIndexOfResultwebview);
          }
        } else {
          _tmpMessage = null;
        }
        // Top-level fields are filled after the Message is decided, and a NULL column becomes a
        // null field.
        _result = new Users();
        if (_cursor.isNull(_cursorIndexOfStuEnrol)) {
          _result.stu_enrol = null;
        } else {
          _result.stu_enrol = _cursor.getString(_cursorIndexOfStuEnrol);
        }
        if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
          _result.school_code = null;
        } else {
          _result.school_code = _cursor.getString(_cursorIndexOfSchoolCode);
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
        _result.message = _tmpMessage;
      } else {
        // No matching row gives a null return value rather than an exception, so callers must
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      // This one-shot query closes its cursor and releases its statement right away, unlike
      // loadLoginData, which keeps its statement alive for re-runs.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String or Integer field, so this
  // DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
