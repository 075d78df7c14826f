/*
 * The concrete Room database behind AppDatabase. createOpenHelper hands Room a delegate that
 * builds the 28 tables from CREATE_TABLES on a new file, records IDENTITY_HASH in
 * room_master_table and compares each table's column names with its statement. TABLES lists the
 * same tables in the same order and drives dropping, clearing and the invalidation tracker. Each
 * DAO getter builds its _Impl once, passing this database, with double-checked locking on a
 * volatile field. Callers on any thread therefore share one instance per DAO.
 */
package com.garritra.cybrainschool.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garritra.cybrainschool.data.database.dao.AllSubjectsDao;
import com.garritra.cybrainschool.data.database.dao.AllSubjectsDao_Impl;
import com.garritra.cybrainschool.data.database.dao.AllTeachersDao;
import com.garritra.cybrainschool.data.database.dao.AllTeachersDao_Impl;
import com.garritra.cybrainschool.data.database.dao.AttDetailDao;
import com.garritra.cybrainschool.data.database.dao.AttDetailDao_Impl;
import com.garritra.cybrainschool.data.database.dao.AttendanceDao;
import com.garritra.cybrainschool.data.database.dao.AttendanceDao_Impl;
import com.garritra.cybrainschool.data.database.dao.DashListDao;
import com.garritra.cybrainschool.data.database.dao.DashListDao_Impl;
import com.garritra.cybrainschool.data.database.dao.DateSheetDao;
import com.garritra.cybrainschool.data.database.dao.DateSheetDao_Impl;
import com.garritra.cybrainschool.data.database.dao.DisDetailDao;
import com.garritra.cybrainschool.data.database.dao.DisDetailDao_Impl;
import com.garritra.cybrainschool.data.database.dao.DisciplineDao;
import com.garritra.cybrainschool.data.database.dao.DisciplineDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ExamsDao;
import com.garritra.cybrainschool.data.database.dao.ExamsDao_Impl;
import com.garritra.cybrainschool.data.database.dao.FeeLedgerDao;
import com.garritra.cybrainschool.data.database.dao.FeeLedgerDao_Impl;
import com.garritra.cybrainschool.data.database.dao.HomeListDao;
import com.garritra.cybrainschool.data.database.dao.HomeListDao_Impl;
import com.garritra.cybrainschool.data.database.dao.HomeworkDao;
import com.garritra.cybrainschool.data.database.dao.HomeworkDao_Impl;
import com.garritra.cybrainschool.data.database.dao.InboxDao;
import com.garritra.cybrainschool.data.database.dao.InboxDao_Impl;
import com.garritra.cybrainschool.data.database.dao.InboxDetailDao;
import com.garritra.cybrainschool.data.database.dao.InboxDetailDao_Impl;
import com.garritra.cybrainschool.data.database.dao.InboxSenderDao;
import com.garritra.cybrainschool.data.database.dao.InboxSenderDao_Impl;
import com.garritra.cybrainschool.data.database.dao.LeaveListDao;
import com.garritra.cybrainschool.data.database.dao.LeaveListDao_Impl;
import com.garritra.cybrainschool.data.database.dao.LeaveLogDao;
import com.garritra.cybrainschool.data.database.dao.LeaveLogDao_Impl;
import com.garritra.cybrainschool.data.database.dao.NotifyDao;
import com.garritra.cybrainschool.data.database.dao.NotifyDao_Impl;
import com.garritra.cybrainschool.data.database.dao.NotifyDetailDao;
import com.garritra.cybrainschool.data.database.dao.NotifyDetailDao_Impl;
import com.garritra.cybrainschool.data.database.dao.OnlineClassDao;
import com.garritra.cybrainschool.data.database.dao.OnlineClassDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ProfileDao;
import com.garritra.cybrainschool.data.database.dao.ProfileDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ProfileListDao;
import com.garritra.cybrainschool.data.database.dao.ProfileListDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ReportCardDao;
import com.garritra.cybrainschool.data.database.dao.ReportCardDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ReportDetailDao;
import com.garritra.cybrainschool.data.database.dao.ReportDetailDao_Impl;
import com.garritra.cybrainschool.data.database.dao.ResultDao;
import com.garritra.cybrainschool.data.database.dao.ResultDao_Impl;
import com.garritra.cybrainschool.data.database.dao.SiblingDao;
import com.garritra.cybrainschool.data.database.dao.SiblingDao_Impl;
import com.garritra.cybrainschool.data.database.dao.TimeTableDao;
import com.garritra.cybrainschool.data.database.dao.TimeTableDao_Impl;
import com.garritra.cybrainschool.data.database.dao.UsersDao;
import com.garritra.cybrainschool.data.database.dao.UsersDao_Impl;
import com.garritra.cybrainschool.data.database.dao.WorkDetailDao;
import com.garritra.cybrainschool.data.database.dao.WorkDetailDao_Impl;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What Room's processor would generate for AppDatabase: the open helper that creates every table,
 * the invalidation tracker over them and one lazily made _Impl per DAO.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written to room_master_table when the file is created and passed to RoomOpenHelper as both the
   * identity hash and the legacy hash. On open, Room compares the stored value with these and
   * refuses a file that holds a different one. Changing this constant therefore makes files
   * created with the old value fail to open.
   */
  private static final String IDENTITY_HASH = "50730a8709bc1077a5ebb8ff5b32df33";

  /** Every table with exactly the columns its DAO reads and writes. */
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `Users` (`stu_enrol` TEXT NOT NULL, `school_code` TEXT, `stu_dob` TEXT, `stu_phone` TEXT, `userstuId` INTEGER, `userstuName` TEXT, `usersessionId` INTEGER, `userstuCourseId` INTEGER, `userstuSectionId` INTEGER, `userstuEnrollno` TEXT, `userloginKey` TEXT, `userstuRollno` TEXT, `userstuSchoolid` INTEGER, `userdbtype` TEXT, `userschoolboard` TEXT, `userstuClass` TEXT, `userstuSection` TEXT, `userstuDob` TEXT, `userstuEmailid` TEXT, `userstuAddress` TEXT, `userstuMother` TEXT, `userstuFather` TEXT, `userstuPic` TEXT, `userstuContactno` TEXT, `userresultwebview` TEXT, PRIMARY KEY(`stu_enrol`))",
      "CREATE TABLE IF NOT EXISTS `ProfileData` (`stu_enrol` TEXT NOT NULL, `stu_dob` TEXT, `stu_phone` TEXT, `userstuId` INTEGER, `userstuName` TEXT, `usersessionId` INTEGER, `userstuCourseId` INTEGER, `userstuSectionId` INTEGER, `userstuEnrollno` TEXT, `userloginKey` TEXT, `userstuRollno` TEXT, `userstuSchoolid` INTEGER, `userdbtype` TEXT, `userschoolboard` TEXT, `userstuClass` TEXT, `userstuSection` TEXT, `userstuDob` TEXT, `userstuEmailid` TEXT, `userstuAddress` TEXT, `userstuMother` TEXT, `userstuFather` TEXT, `userstuPic` TEXT, `userstuContactno` TEXT, `userresultwebview` TEXT, PRIMARY KEY(`stu_enrol`))",
      "CREATE TABLE IF NOT EXISTS `DetailBase` (`enrollMonth` TEXT NOT NULL, `status` INTEGER, `message` TEXT, `detailattendanceData` TEXT, `detailmonth` TEXT, `detailattendanceList` TEXT, `detailoverallDatapresentPercent` REAL, `detailoverallDataabsentPercent` REAL, `detailoverallDataleavePercent` REAL, `detailoverallDatapresentdays` INTEGER, `detailoverallDataabsentdays` INTEGER, `detailoverallDataleavedays` INTEGER, `detailoverallDatatotaldays` INTEGER, `detailoverallDatatotaldpercentage` REAL, `detailgraphDatapresentPercent` REAL, `detailgraphDataabsentPercent` REAL, `detailgraphDataleavePercent` REAL, `detailgraphDatapresentdays` INTEGER, `detailgraphDataabsentdays` INTEGER, `detailgraphDataleavedays` INTEGER, `detailgraphDatatotaldays` INTEGER, `detailgraphDatatotaldpercentage` REAL, PRIMARY KEY(`enrollMonth`))",
      "CREATE TABLE IF NOT EXISTS `WorkData` (`homeId` INTEGER NOT NULL, `homeworkDate` TEXT, `subjectName` TEXT, `subjectShortname` TEXT, `homeworkcontent` TEXT, `teacherid` INTEGER, `teacherName` TEXT, `studentUploadTime` TEXT, `teacherReamrkTime` TEXT, `attachmentPath` INTEGER, `attachname` TEXT, `attachmentexist` INTEGER, `duedate` TEXT, `readstatus` TEXT, `homeworkType` TEXT, `allowStudentUpload` TEXT, `studentUploadStatus` TEXT, `studentUploadViewStatus` TEXT, `studentRemarks` TEXT, `teacherRemarks` TEXT, `images` TEXT, `files` TEXT, `stuImages` TEXT, `stufiles` TEXT, `showEditAssignment` TEXT, `youtubeurlArr` TEXT, `studentYoutubeURLs` TEXT, PRIMARY KEY(`homeId`))",
      "CREATE TABLE IF NOT EXISTS `Data` (`menulist` TEXT, `schoolinfo` TEXT, `version` TEXT, `currentSession` TEXT, `sessionAll` TEXT, `enrollNo` TEXT NOT NULL, PRIMARY KEY(`enrollNo`))",
      "CREATE TABLE IF NOT EXISTS `HomeData` (`profile` TEXT, `attendance` TEXT, `attendanceList` TEXT, `isHoliday` TEXT, `showPeriodicAttendance` TEXT, `showFlashMessage` TEXT, `flashMessage` TEXT, `flashbanner` TEXT, `schoolinfo` TEXT, `homework` TEXT, `inbox` TEXT, `notices` TEXT, `gallery` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `InboxBase` (`enroll_no` TEXT NOT NULL, `status` INTEGER, `message` TEXT, `data` TEXT, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `SendersBase` (`enroll_no` TEXT NOT NULL, `status` INTEGER, `data` TEXT, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `NotifyBase` (`status` INTEGER, `message` TEXT, `notificationData` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `HomeWorkBase` (`status` INTEGER, `message` TEXT, `homeWorkData` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `OverallAttBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `SiblingBase` (`status` INTEGER, `siblingData` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `FeeLedgerBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `DatesheetBase` (`status` INTEGER, `message` TEXT, `dateSheet` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `TimeTableBase` (`status` INTEGER, `message` TEXT, `timeTables` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `ResultBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enrollExamId` TEXT NOT NULL, PRIMARY KEY(`enrollExamId`))",
      "CREATE TABLE IF NOT EXISTS `LeaveListBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `ExamBase` (`status` INTEGER, `message` TEXT, `examData` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `InboxDetail` (`id` INTEGER NOT NULL, `role` TEXT, `subject` TEXT, `addedon` TEXT, `messageBody` TEXT, `readstatus` TEXT, `images` TEXT, `files` TEXT, `youtubeurlArr` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `NotifyDetail` (`id` INTEGER NOT NULL, `noticeHeading` TEXT, `noticeDate` TEXT, `postedBy` TEXT, `noticeDetail` TEXT, `readstatus` TEXT, `youtubeurlArr` TEXT, `images` TEXT, `files` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ReportDetail` (`message` TEXT, `enroll_no` TEXT NOT NULL, `status` INTEGER, `data` TEXT, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `SubjectBase` (`status` INTEGER, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `TeacherBase` (`status` INTEGER, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `ProfileListBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `ReportCardBean` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `OnlineClassBase` (`status` INTEGER, `message` TEXT, `data` TEXT, `enroll_no` TEXT NOT NULL, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `DisciplineBean` (`enroll_no` TEXT NOT NULL, `status` INTEGER, `message` TEXT, `positive_points` INTEGER, `negative_points` INTEGER, `score` INTEGER, PRIMARY KEY(`enroll_no`))",
      "CREATE TABLE IF NOT EXISTS `DisParamBean` (`enroll_no` TEXT NOT NULL, `status` INTEGER, `message` TEXT, `data` TEXT, PRIMARY KEY(`enroll_no`))",
  };

  /** A column definition in CREATE_TABLES: its quoted name followed by its type. */
  private static final Pattern COLUMN = Pattern.compile("`(\\w+)` [A-Z]");

  /**
   * Same tables in the same order as CREATE_TABLES. onValidateSchema pairs TABLES[i] with
   * CREATE_TABLES[i], so adding or moving a table in only one array compares the wrong statement
   * and fails. This list also feeds DROP, DELETE and the invalidation tracker.
   */
  private static final String[] TABLES = {
      "Users", "ProfileData", "DetailBase", "WorkData", "Data", "HomeData", "InboxBase",
      "SendersBase", "NotifyBase", "HomeWorkBase", "OverallAttBase", "SiblingBase", "FeeLedgerBase",
      "DatesheetBase", "TimeTableBase", "ResultBase", "LeaveListBase", "ExamBase", "InboxDetail",
      "NotifyDetail", "ReportDetail", "SubjectBase", "TeacherBase", "ProfileListBase",
      "ReportCardBean", "OnlineClassBase", "DisciplineBean", "DisParamBean",
  };

  /**
   * Each field holds one lazily made DAO. volatile makes an instance assigned inside the lock
   * visible to the unlocked first check in its getter on other threads.
   */
  private volatile UsersDao _usersDao;
  private volatile ProfileDao _profileDao;
  private volatile AttDetailDao _attDetailDao;
  private volatile WorkDetailDao _workDetailDao;
  private volatile DashListDao _dashListDao;
  private volatile HomeListDao _homeListDao;
  private volatile InboxDao _inboxDao;
  private volatile InboxSenderDao _inboxSenderDao;
  private volatile NotifyDao _notifyDao;
  private volatile HomeworkDao _homeworkDao;
  private volatile AttendanceDao _attendanceDao;
  private volatile SiblingDao _siblingDao;
  private volatile FeeLedgerDao _feeLedgerDao;
  private volatile DateSheetDao _dateSheetDao;
  private volatile TimeTableDao _timeTableDao;
  private volatile ResultDao _resultDao;
  private volatile LeaveLogDao _leaveLogDao;
  private volatile ExamsDao _examsDao;
  private volatile InboxDetailDao _inboxDetailDao;
  private volatile NotifyDetailDao _notifyDetailDao;
  private volatile ReportDetailDao _reportDetailDao;
  private volatile AllSubjectsDao _allSubjectsDao;
  private volatile AllTeachersDao _allTeachersDao;
  private volatile LeaveListDao _leaveListDao;
  private volatile ProfileListDao _profileListDao;
  private volatile ReportCardDao _reportCardDao;
  private volatile OnlineClassDao _onlineClassDao;
  private volatile DisciplineDao _disciplineDao;
  private volatile DisDetailDao _disDetailDao;

  /**
   * RoomDatabase calls this once with the builder's configuration. Every DAO reaches SQLite
   * through the helper it returns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches version = 1 on AppDatabase. Room compares it with
    // the file's stored version to choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement says IF NOT EXISTS, so a table that already exists is left as it is,
        // rows and all.
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        // Room reads the hash back from this table. INSERT OR REPLACE on a fixed id keeps it to a
        // single row however often this runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the tables in TABLES order. The statements declare no foreign keys, so the order
        // does not matter; room_master_table is not in TABLES and stays.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // The builder may have registered no callbacks, hence the null check. Each registered
        // callback is told that the data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase and sets up the invalidation tracker on it before
        // the callbacks run, so their writes are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      /** A table is valid when it has exactly the columns of its CREATE statement. */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Walks the tables in order and stops at the first whose columns differ; the returned
        // result then makes the open fail with its message.
        for (int _i = 0; _i < TABLES.length; _i++) {
          final TableInfo _existing = TableInfo.read(_db, TABLES[_i]);
          final HashSet<String> _expected = new HashSet<>();
          // Example for DisParamBean: the matches are enroll_no, status, message and data. The
          // pattern needs a space and a capital letter after the closing backtick. That skips the
          // table name, which a space and "(" follow, and the PRIMARY KEY column, which ")"
          // follows.
          final Matcher _column = COLUMN.matcher(CREATE_TABLES[_i]);
          while (_column.find()) {
            _expected.add(_column.group(1));
          }
          // Only the sets of column names are compared. A changed type, NOT NULL or primary key
          // still passes; one extra or missing column fails.
          if (!_existing.columns.keySet().equals(_expected)) {
            return new RoomOpenHelper.ValidationResult(false, TABLES[_i] + "(" + TABLES[_i] + ").\n Expected:\n"
                + _expected + "\n Found:\n" + _existing.columns.keySet());
          }
        }
        // Reached only when all 28 tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file is named by configuration.name, which AppController sets to DATABASE_NAME, and the
    // Room callback above is attached to it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; Room uses the framework SQLite helper unless another was
    // set.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told about writes only to tables named in TABLES.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, as AppController's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction, so a failure partway rolls them all back and no table
      // is left half cleared.
      super.beginTransaction();
      for (String _table : TABLES) {
        // Removes rows but keeps the tables, so the schema and room_master_table survive.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it succeeded or not. The checkpoint moves
      // write-ahead log pages into the main file, so VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path reads the volatile field without locking, so every call after the first costs
   * one read. Later getters follow the same shape.
   */
  @Override
  public UsersDao userLoginDao() {
    if (_usersDao != null) {
      return _usersDao;
    }
    // Every getter locks this same object. Concurrent first calls to different DAOs wait on each
    // other, but only until each field is set.
    synchronized (this) {
      // Checked again inside the lock, because another thread may have set the field while this
      // one waited; without it two instances could be made.
      if (_usersDao == null) {
        // The _Impl receives this database and runs its queries through it.
        _usersDao = new UsersDao_Impl(this);
      }
      // Returning inside the lock hands back the instance this thread checked or made.
      return _usersDao;
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    }
    synchronized (this) {
      if (_profileDao == null) {
        _profileDao = new ProfileDao_Impl(this);
      }
      return _profileDao;
    }
  }

  @Override
  public AttDetailDao attDetailDao() {
    if (_attDetailDao != null) {
      return _attDetailDao;
    }
    synchronized (this) {
      if (_attDetailDao == null) {
        _attDetailDao = new AttDetailDao_Impl(this);
      }
      return _attDetailDao;
    }
  }

  @Override
  public WorkDetailDao workDetailDao() {
    if (_workDetailDao != null) {
      return _workDetailDao;
    }
    synchronized (this) {
      if (_workDetailDao == null) {
        _workDetailDao = new WorkDetailDao_Impl(this);
      }
      return _workDetailDao;
    }
  }

  @Override
  public DashListDao dashListDao() {
    if (_dashListDao != null) {
      return _dashListDao;
    }
    synchronized (this) {
      if (_dashListDao == null) {
        _dashListDao = new DashListDao_Impl(this);
      }
      return _dashListDao;
    }
  }

  @Override
  public HomeListDao homeListDao() {
    if (_homeListDao != null) {
      return _homeListDao;
    }
    synchronized (this) {
      if (_homeListDao == null) {
        _homeListDao = new HomeListDao_Impl(this);
      }
      return _homeListDao;
    }
  }

  /**
   * Field, getter and _Impl class must all name the same DAO; the getters differ only in these
   * three names.
   */
  @Override
  public InboxDao inboxDao() {
    if (_inboxDao != null) {
      return _inboxDao;
    }
    synchronized (this) {
      if (_inboxDao == null) {
        _inboxDao = new InboxDao_Impl(this);
      }
      return _inboxDao;
    }
  }

  @Override
  public InboxSenderDao inboxSenderDao() {
    if (_inboxSenderDao != null) {
      return _inboxSenderDao;
    }
    synchronized (this) {
      if (_inboxSenderDao == null) {
        _inboxSenderDao = new InboxSenderDao_Impl(this);
      }
      return _inboxSenderDao;
    }
  }

  @Override
  public NotifyDao notifyDao() {
    if (_notifyDao != null) {
      return _notifyDao;
    }
    synchronized (this) {
      if (_notifyDao == null) {
        _notifyDao = new NotifyDao_Impl(this);
      }
      return _notifyDao;
    }
  }

  @Override
  public HomeworkDao homeworkDao() {
    if (_homeworkDao != null) {
      return _homeworkDao;
    }
    synchronized (this) {
      if (_homeworkDao == null) {
        _homeworkDao = new HomeworkDao_Impl(this);
      }
      return _homeworkDao;
    }
  }

  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    }
    synchronized (this) {
      if (_attendanceDao == null) {
        _attendanceDao = new AttendanceDao_Impl(this);
      }
      return _attendanceDao;
    }
  }

  @Override
  public SiblingDao siblingDao() {
    if (_siblingDao != null) {
      return _siblingDao;
    }
    synchronized (this) {
      if (_siblingDao == null) {
        _siblingDao = new SiblingDao_Impl(this);
      }
      return _siblingDao;
    }
  }

  @Override
  public FeeLedgerDao feeLedgerDao() {
    if (_feeLedgerDao != null) {
      return _feeLedgerDao;
    }
    synchronized (this) {
      if (_feeLedgerDao == null) {
        _feeLedgerDao = new FeeLedgerDao_Impl(this);
      }
      return _feeLedgerDao;
    }
  }

  @Override
  public DateSheetDao dateSheetDao() {
    if (_dateSheetDao != null) {
      return _dateSheetDao;
    }
    synchronized (this) {
      if (_dateSheetDao == null) {
        _dateSheetDao = new DateSheetDao_Impl(this);
      }
      return _dateSheetDao;
    }
  }

  @Override
  public TimeTableDao timeTableDao() {
    if (_timeTableDao != null) {
      return _timeTableDao;
    }
    synchronized (this) {
      if (_timeTableDao == null) {
        _timeTableDao = new TimeTableDao_Impl(this);
      }
      return _timeTableDao;
    }
  }

  /**
   * ResultDao's getter has the same shape; each field is written only inside its getter's lock.
   */
  @Override
  public ResultDao resultDao() {
    if (_resultDao != null) {
      return _resultDao;
    }
    synchronized (this) {
      if (_resultDao == null) {
        _resultDao = new ResultDao_Impl(this);
      }
      return _resultDao;
    }
  }

  @Override
  public LeaveLogDao leaveLogDao() {
    if (_leaveLogDao != null) {
      return _leaveLogDao;
    }
    synchronized (this) {
      if (_leaveLogDao == null) {
        _leaveLogDao = new LeaveLogDao_Impl(this);
      }
      return _leaveLogDao;
    }
  }

  @Override
  public ExamsDao examsDao() {
    if (_examsDao != null) {
      return _examsDao;
    }
    synchronized (this) {
      if (_examsDao == null) {
        _examsDao = new ExamsDao_Impl(this);
      }
      return _examsDao;
    }
  }

  @Override
  public InboxDetailDao inboxDetailDao() {
    if (_inboxDetailDao != null) {
      return _inboxDetailDao;
    }
    synchronized (this) {
      if (_inboxDetailDao == null) {
        _inboxDetailDao = new InboxDetailDao_Impl(this);
      }
      return _inboxDetailDao;
    }
  }

  @Override
  public NotifyDetailDao notifyDetailDao() {
    if (_notifyDetailDao != null) {
      return _notifyDetailDao;
    }
    synchronized (this) {
      if (_notifyDetailDao == null) {
        _notifyDetailDao = new NotifyDetailDao_Impl(this);
      }
      return _notifyDetailDao;
    }
  }

  @Override
  public ReportDetailDao reportDetailDao() {
    if (_reportDetailDao != null) {
      return _reportDetailDao;
    }
    synchronized (this) {
      if (_reportDetailDao == null) {
        _reportDetailDao = new ReportDetailDao_Impl(this);
      }
      return _reportDetailDao;
    }
  }

  @Override
  public AllSubjectsDao allSubjectsDao() {
    if (_allSubjectsDao != null) {
      return _allSubjectsDao;
    }
    synchronized (this) {
      if (_allSubjectsDao == null) {
        _allSubjectsDao = new AllSubjectsDao_Impl(this);
      }
      return _allSubjectsDao;
    }
  }

  @Override
  public AllTeachersDao allTeachersDao() {
    if (_allTeachersDao != null) {
      return _allTeachersDao;
    }
    synchronized (this) {
      if (_allTeachersDao == null) {
        _allTeachersDao = new AllTeachersDao_Impl(this);
      }
      return _allTeachersDao;
    }
  }

  @Override
  public LeaveListDao leaveListDao() {
    if (_leaveListDao != null) {
      return _leaveListDao;
    }
    synchronized (this) {
      if (_leaveListDao == null) {
        _leaveListDao = new LeaveListDao_Impl(this);
      }
      return _leaveListDao;
    }
  }

  @Override
  public ProfileListDao profileListDao() {
    if (_profileListDao != null) {
      return _profileListDao;
    }
    synchronized (this) {
      if (_profileListDao == null) {
        _profileListDao = new ProfileListDao_Impl(this);
      }
      return _profileListDao;
    }
  }

  @Override
  public ReportCardDao reportCardDao() {
    if (_reportCardDao != null) {
      return _reportCardDao;
    }
    synchronized (this) {
      if (_reportCardDao == null) {
        _reportCardDao = new ReportCardDao_Impl(this);
      }
      return _reportCardDao;
    }
  }

  /**
   * The getter's result is cached for the life of this database object; a new AppDatabase_Impl
   * starts with all fields null.
   */
  @Override
  public OnlineClassDao onlineClassDao() {
    if (_onlineClassDao != null) {
      return _onlineClassDao;
    }
    synchronized (this) {
      if (_onlineClassDao == null) {
        _onlineClassDao = new OnlineClassDao_Impl(this);
      }
      return _onlineClassDao;
    }
  }

  @Override
  public DisciplineDao disciplineDao() {
    if (_disciplineDao != null) {
      return _disciplineDao;
    }
    synchronized (this) {
      if (_disciplineDao == null) {
        _disciplineDao = new DisciplineDao_Impl(this);
      }
      return _disciplineDao;
    }
  }

  /**
   * A new DAO follows this shape: a volatile field above, a getter here overriding the AppDatabase
   * method, and its _Impl class imported.
   */
  @Override
  public DisDetailDao disDetailDao() {
    if (_disDetailDao != null) {
      return _disDetailDao;
    }
    synchronized (this) {
      if (_disDetailDao == null) {
        _disDetailDao = new DisDetailDao_Impl(this);
      }
      return _disDetailDao;
    }
  }
}
