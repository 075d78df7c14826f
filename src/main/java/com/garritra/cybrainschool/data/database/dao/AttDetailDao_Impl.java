/*
 * Stores attendance detail records (DetailBase) in one SQLite table through Room. Each record's
 * nested Data, OverallAttData and GraphData objects are flattened into 22 columns on write and
 * rebuilt on read. Writes use a shared insertion adapter that binds every column by position, and
 * deleteAll reuses one prepared DELETE statement; both run inside a transaction on the database
 * handle passed to the constructor. detailData returns LiveData that reruns the full-table query
 * whenever the DetailBase table changes, while getSingleRecord looks up one enrollMonth
 * synchronously on the caller's thread. Both readers turn a nested object back into null when all
 * of its columns are NULL.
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

import com.garritra.cybrainschool.data.database.TypeConvertor.AttenDataListConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.AttendanceListConverter;
import com.garritra.cybrainschool.data.model.attendanceModel.Data;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.data.model.attendanceModel.GraphData;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement and cursor mapping here is tied to the single RoomDatabase handed to the
 * constructor. For a row to round-trip, three things must agree: the column order in the INSERT
 * text, the bind positions, and the column names looked up on read.
 */
@SuppressWarnings("unchecked")
public final class AttDetailDao_Impl implements AttDetailDao {
  /**
   * The database handle used by every method; transactions, query execution and the invalidation
   * tracking behind detailData all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertMultipleRecord call; it supplies the
   * INSERT text and calls bind for each record.
   */
  private final EntityInsertionAdapter<DetailBase> __insertionAdapterOfDetailBase;

  /**
   * One reusable DELETE statement; acquire hands it out and release returns it, so every use must
   * pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only sets up the insertion adapter and the delete statement against the given database;
   * nothing is read or written here.
   */
  public AttDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailBase = new EntityInsertionAdapter<DetailBase>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a primary-key or
        // unique constraint replaces the old row instead of failing. The 22 placeholders map in
        // order to the bind positions below: 1-3 are top-level fields, 4-6 Data's own fields, 7-14
        // the overall figures and 15-22 the graph figures.
        return "INSERT OR REPLACE INTO `DetailBase` (`enrollMonth`,`status`,`message`,`detailattendanceData`,`detailmonth`,`detailattendanceList`,`detailoverallDatapresentPercent`,`detailoverallDataabsentPercent`,`detailoverallDataleavePercent`,`detailoverallDatapresentdays`,`detailoverallDataabsentdays`,`detailoverallDataleavedays`,`detailoverallDatatotaldays`,`detailoverallDatatotaldpercentage`,`detailgraphDatapresentPercent`,`detailgraphDataabsentPercent`,`detailgraphDataleavePercent`,`detailgraphDatapresentdays`,`detailgraphDataabsentdays`,`detailgraphDataleavedays`,`detailgraphDatatotaldays`,`detailgraphDatatotaldpercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailBase value) {
        // Each nullable field is bound either as SQL NULL or as its value, so every reference
        // field gets its own null check before binding.
        if (value.enrollMonth == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.enrollMonth);
        }
        // The Boolean status is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. For example, a status of true ends up as bindLong(2, 1).
        final Integer _tmp;
        if (value.status == null) {
          _tmp = null;
        } else {
          _tmp = value.status ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.message == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.message);
        }
        // The nested Data object has no table of its own; its fields, and those of the two objects
        // inside it, are spread across columns 4 to 22 of the same row.
        final Data _tmpData = value.data;
        if (_tmpData != null) {
          // The attendanceData list is stored as the single string produced by the converter; a
          // null result from the converter is bound as SQL NULL.
          final String _tmp_1 = AttenDataListConverter.dataList(_tmpData.attendanceData);
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
          if (_tmpData.month == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpData.month);
          }
          // Same pattern for attendanceList, through its own converter, into column 6.
          final String _tmp_2 = AttendanceListConverter.attendanceList(_tmpData.attendanceList);
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
          // Overall figures take columns 7 to 14: percentages are bound with bindDouble and day
          // counts with bindLong, each NULL when its field is null.
          final OverallAttData _tmpOverallData = _tmpData.overallData;
          if (_tmpOverallData != null) {
            if (_tmpOverallData.presentPercent == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindDouble(7, _tmpOverallData.presentPercent);
            }
            if (_tmpOverallData.absentPercent == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindDouble(8, _tmpOverallData.absentPercent);
            }
            if (_tmpOverallData.leavePercent == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindDouble(9, _tmpOverallData.leavePercent);
            }
            if (_tmpOverallData.presentdays == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpOverallData.presentdays);
            }
            if (_tmpOverallData.absentdays == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpOverallData.absentdays);
            }
            if (_tmpOverallData.leavedays == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, _tmpOverallData.leavedays);
            }
            if (_tmpOverallData.totaldays == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpOverallData.totaldays);
            }
            if (_tmpOverallData.totaldpercentage == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindDouble(14, _tmpOverallData.totaldpercentage);
            }
          } else {
            // With no overall object, all eight of its columns are bound NULL; on read, this
            // all-NULL pattern is what turns overallData back into null.
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          // Graph figures mirror the overall ones in columns 15 to 22, with the same split of
          // doubles for percentages and longs for day counts.
          final GraphData _tmpGraphData = _tmpData.graphData;
          if (_tmpGraphData != null) {
            if (_tmpGraphData.presentPercent == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindDouble(15, _tmpGraphData.presentPercent);
            }
            if (_tmpGraphData.absentPercent == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindDouble(16, _tmpGraphData.absentPercent);
            }
            if (_tmpGraphData.leavePercent == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindDouble(17, _tmpGraphData.leavePercent);
            }
            if (_tmpGraphData.presentdays == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpGraphData.presentdays);
            }
            if (_tmpGraphData.absentdays == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmpGraphData.absentdays);
            }
            if (_tmpGraphData.leavedays == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpGraphData.leavedays);
            }
            if (_tmpGraphData.totaldays == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpGraphData.totaldays);
            }
            if (_tmpGraphData.totaldpercentage == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindDouble(22, _tmpGraphData.totaldpercentage);
            }
          } else {
            // Missing graph data leaves columns 15 to 22 NULL, which the readers map back to a
            // null graphData.
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // With data null, all 19 columns from 4 to 22 are bound NULL. The readers treat exactly
          // this pattern as a null data field, so a Data whose every stored column ends up NULL
          // also comes back as null rather than as an empty object.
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
        }
      }
    };
    // Removes every row of the table; there is no WHERE clause, so it is not limited to one
    // enrollMonth.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DetailBase";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleRecord(final DetailBase... data) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // All records share one transaction. If inserting any of them throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole batch back, so either every record is written
    // or none is. Passing no records opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each record in turn using the bind method above.
      __insertionAdapterOfDetailBase.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success or failure so the transaction is closed either way; whether it commits
      // depends only on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same suspending-transaction check as insertMultipleRecord, made before the statement is
    // taken.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in the finally block
    // after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete reports is not used, since this method
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DetailBase>> detailData() {
    // The whole table is read on every run with no ORDER BY, so row order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM DetailBase";
    // Acquired once with zero arguments and reused by every rerun of the callable below, rather
    // than per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the DetailBase table. Any write to that table through this database
    // marks it invalid, and the callable runs again to push a fresh list to observers. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DetailBase"}, false, new Callable<List<DetailBase>>() {
      @Override
      public List<DetailBase> call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in the finally block,
        // so an exception during mapping still frees the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If the table lacks any of these
          // 22 columns, getColumnIndexOrThrow throws and the run fails instead of reading the
          // wrong column.
          final int _cursorIndexOfEnrollMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollMonth");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDataAttendanceData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendanceData");
          final int _cursorIndexOfDataMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "detailmonth");
          final int _cursorIndexOfDataAttendanceList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendanceList");
          final int _cursorIndexOfDataOverallDataPresentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatapresentPercent");
          final int _cursorIndexOfDataOverallDataAbsentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataabsentPercent");
          final int _cursorIndexOfDataOverallDataLeavePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataleavePercent");
          final int _cursorIndexOfDataOverallDataPresentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatapresentdays");
          final int _cursorIndexOfDataOverallDataAbsentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataabsentdays");
          final int _cursorIndexOfDataOverallDataLeavedays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataleavedays");
          final int _cursorIndexOfDataOverallDataTotaldays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatatotaldays");
          final int _cursorIndexOfDataOverallDataTotaldpercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatatotaldpercentage");
          final int _cursorIndexOfDataGraphDataPresentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatapresentPercent");
          final int _cursorIndexOfDataGraphDataAbsentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataabsentPercent");
          final int _cursorIndexOfDataGraphDataLeavePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataleavePercent");
          final int _cursorIndexOfDataGraphDataPresentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatapresentdays");
          final int _cursorIndexOfDataGraphDataAbsentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataabsentdays");
          final int _cursorIndexOfDataGraphDataLeavedays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataleavedays");
          final int _cursorIndexOfDataGraphDataTotaldays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatatotaldays");
          final int _cursorIndexOfDataGraphDataTotaldpercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatatotaldpercentage");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<DetailBase> _result = new ArrayList<DetailBase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Data _tmpData;
            final boolean _tmp_3;
            // A row's data field is null only when all 19 of its columns are NULL. A single
            // non-NULL column, such as a month with every figure NULL, is enough to create a Data
            // object.
            _tmp_3 = _cursor.isNull(_cursorIndexOfDataAttendanceData) && _cursor.isNull(_cursorIndexOfDataMonth) && _cursor.isNull(_cursorIndexOfDataAttendanceList) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavedays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavedays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage);
            if (_tmp_3) {
              _tmpData = null;
            } else {
              final OverallAttData _tmpOverallData;
              final boolean _tmp_4;
              // Inside a non-null Data, overallData is null only if all eight overall columns are
              // NULL. For example, a row with only the present-days column set gives an
              // OverallAttData whose other seven fields are null.
              _tmp_4 = _cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavedays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage);
              if (_tmp_4) {
                _tmpOverallData = null;
              } else {
                // Once created, each field is filled or left null on its own, column by column.
                _tmpOverallData = new OverallAttData();
                if (_cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent)) {
                  _tmpOverallData.presentPercent = null;
                } else {
                  // Percentages come back through getFloat, so they are read as float values.
                  _tmpOverallData.presentPercent = _cursor.getFloat(_cursorIndexOfDataOverallDataPresentPercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent)) {
                  _tmpOverallData.absentPercent = null;
                } else {
                  _tmpOverallData.absentPercent = _cursor.getFloat(_cursorIndexOfDataOverallDataAbsentPercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent)) {
                  _tmpOverallData.leavePercent = null;
                } else {
                  _tmpOverallData.leavePercent = _cursor.getFloat(_cursorIndexOfDataOverallDataLeavePercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataPresentdays)) {
                  _tmpOverallData.presentdays = null;
                } else {
                  // Day counts come back through getInt, the read side of the bindLong used on
                  // write.
                  _tmpOverallData.presentdays = _cursor.getInt(_cursorIndexOfDataOverallDataPresentdays);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays)) {
                  _tmpOverallData.absentdays = null;
                } else {
                  _tmpOverallData.absentdays = _cursor.getInt(_cursorIndexOfDataOverallDataAbsentdays);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataLeavedays)) {
                  _tmpOverallData.leavedays = null;
                } else {
                  _tmpOverallData.leavedays = _cursor.getInt(_cursorIndexOfDataOverallDataLeavedays);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataTotaldays)) {
                  _tmpOverallData.totaldays = null;
                } else {
                  _tmpOverallData.totaldays = _cursor.getInt(_cursorIndexOfDataOverallDataTotaldays);
                }
                if (_cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage)) {
                  _tmpOverallData.totaldpercentage = null;
                } else {
                  _tmpOverallData.totaldpercentage = _cursor.getFloat(_cursorIndexOfDataOverallDataTotaldpercentage);
                }
              }
              final GraphData _tmpGraphData;
              final boolean _tmp_5;
              // The same all-NULL rule decides graphData over columns 15 to 22, independently of
              // whether overallData was null.
              _tmp_5 = _cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavedays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage);
              if (_tmp_5) {
                _tmpGraphData = null;
              } else {
                _tmpGraphData = new GraphData();
                if (_cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent)) {
                  _tmpGraphData.presentPercent = null;
                } else {
                  _tmpGraphData.presentPercent = _cursor.getFloat(_cursorIndexOfDataGraphDataPresentPercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent)) {
                  _tmpGraphData.absentPercent = null;
                } else {
                  _tmpGraphData.absentPercent = _cursor.getFloat(_cursorIndexOfDataGraphDataAbsentPercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent)) {
                  _tmpGraphData.leavePercent = null;
                } else {
                  _tmpGraphData.leavePercent = _cursor.getFloat(_cursorIndexOfDataGraphDataLeavePercent);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataPresentdays)) {
                  _tmpGraphData.presentdays = null;
                } else {
                  _tmpGraphData.presentdays = _cursor.getInt(_cursorIndexOfDataGraphDataPresentdays);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays)) {
                  _tmpGraphData.absentdays = null;
                } else {
                  _tmpGraphData.absentdays = _cursor.getInt(_cursorIndexOfDataGraphDataAbsentdays);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataLeavedays)) {
                  _tmpGraphData.leavedays = null;
                } else {
                  _tmpGraphData.leavedays = _cursor.getInt(_cursorIndexOfDataGraphDataLeavedays);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataTotaldays)) {
                  _tmpGraphData.totaldays = null;
                } else {
                  _tmpGraphData.totaldays = _cursor.getInt(_cursorIndexOfDataGraphDataTotaldays);
                }
                if (_cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage)) {
                  _tmpGraphData.totaldpercentage = null;
                } else {
                  _tmpGraphData.totaldpercentage = _cursor.getFloat(_cursorIndexOfDataGraphDataTotaldpercentage);
                }
              }
              // Data is built after both nested objects. Its two list fields go through the
              // converters, which receive null whenever the stored column is NULL.
              _tmpData = new Data();
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDataAttendanceData)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDataAttendanceData);
              }
              _tmpData.attendanceData = AttenDataListConverter.dataList(_tmp_6);
              if (_cursor.isNull(_cursorIndexOfDataMonth)) {
                _tmpData.month = null;
              } else {
                _tmpData.month = _cursor.getString(_cursorIndexOfDataMonth);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDataAttendanceList)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfDataAttendanceList);
              }
              _tmpData.attendanceList = AttendanceListConverter.attendanceList(_tmp_7);
              // The nested objects built above are attached here, either of them possibly null.
              _tmpData.overallData = _tmpOverallData;
              _tmpData.graphData = _tmpGraphData;
            }
            final DetailBase _item;
            _item = new DetailBase();
            if (_cursor.isNull(_cursorIndexOfEnrollMonth)) {
              _item.enrollMonth = null;
            } else {
              _item.enrollMonth = _cursor.getString(_cursorIndexOfEnrollMonth);
            }
            // Status is read as an integer and mapped back to a Boolean.
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmp_9;
            if (_tmp_8 == null) {
              _tmp_9 = null;
            } else {
              // Any non-zero value, such as 1 or 5, becomes true; only 0 becomes false.
              _tmp_9 = _tmp_8 != 0;
            }
            _item.status = _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            // data may be null from the all-NULL check above. The top-level fields are filled
            // regardless, so each cursor row produces exactly one DetailBase.
            _item.data = _tmpData;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query stays acquired for as long as this callable lives and is handed back
        // only when the garbage collector finalizes it.
        _statement.release();
      }
    });
  }

  @Override
  public DetailBase getSingleRecord(final String enroll_month) {
    // Looks up a row by enrollMonth on the calling thread and maps it with the same rules as
    // detailData.
    final String _sql = "SELECT * FROM DetailBase WHERE enrollMonth =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL enrollMonth = NULL matches no row, so a null key
    // yields a null result.
    if (enroll_month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enroll_month);
    }
    // Same suspending-transaction check as the write methods, made before the query runs.
    __db.assertNotSuspendingTransaction();
    // Unlike detailData, this query runs at once and blocks until the cursor is returned; it is
    // not observed for later changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnrollMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollMonth");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDataAttendanceData = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendanceData");
      final int _cursorIndexOfDataMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "detailmonth");
      final int _cursorIndexOfDataAttendanceList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendanceList");
      final int _cursorIndexOfDataOverallDataPresentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatapresentPercent");
      final int _cursorIndexOfDataOverallDataAbsentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataabsentPercent");
      final int _cursorIndexOfDataOverallDataLeavePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataleavePercent");
      final int _cursorIndexOfDataOverallDataPresentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatapresentdays");
      final int _cursorIndexOfDataOverallDataAbsentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataabsentdays");
      final int _cursorIndexOfDataOverallDataLeavedays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDataleavedays");
      final int _cursorIndexOfDataOverallDataTotaldays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatatotaldays");
      final int _cursorIndexOfDataOverallDataTotaldpercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailoverallDatatotaldpercentage");
      final int _cursorIndexOfDataGraphDataPresentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatapresentPercent");
      final int _cursorIndexOfDataGraphDataAbsentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataabsentPercent");
      final int _cursorIndexOfDataGraphDataLeavePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataleavePercent");
      final int _cursorIndexOfDataGraphDataPresentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatapresentdays");
      final int _cursorIndexOfDataGraphDataAbsentdays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataabsentdays");
      final int _cursorIndexOfDataGraphDataLeavedays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDataleavedays");
      final int _cursorIndexOfDataGraphDataTotaldays = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatatotaldays");
      final int _cursorIndexOfDataGraphDataTotaldpercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailgraphDatatotaldpercentage");
      final DetailBase _result;
      // Only the first row is mapped; if several rows share the same enrollMonth, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Data _tmpData;
        final boolean _tmp;
        // The same 19-column all-NULL test as in detailData decides whether data is null.
        _tmp = _cursor.isNull(_cursorIndexOfDataAttendanceData) && _cursor.isNull(_cursorIndexOfDataMonth) && _cursor.isNull(_cursorIndexOfDataAttendanceList) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavedays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavedays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage);
        if (_tmp) {
          _tmpData = null;
        } else {
          final OverallAttData _tmpOverallData;
          final boolean _tmp_1;
          _tmp_1 = _cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataOverallDataPresentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataOverallDataLeavedays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldays) && _cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage);
          if (_tmp_1) {
            _tmpOverallData = null;
          } else {
            _tmpOverallData = new OverallAttData();
            if (_cursor.isNull(_cursorIndexOfDataOverallDataPresentPercent)) {
              _tmpOverallData.presentPercent = null;
            } else {
              _tmpOverallData.presentPercent = _cursor.getFloat(_cursorIndexOfDataOverallDataPresentPercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataAbsentPercent)) {
              _tmpOverallData.absentPercent = null;
            } else {
              _tmpOverallData.absentPercent = _cursor.getFloat(_cursorIndexOfDataOverallDataAbsentPercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataLeavePercent)) {
              _tmpOverallData.leavePercent = null;
            } else {
              _tmpOverallData.leavePercent = _cursor.getFloat(_cursorIndexOfDataOverallDataLeavePercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataPresentdays)) {
              _tmpOverallData.presentdays = null;
            } else {
              _tmpOverallData.presentdays = _cursor.getInt(_cursorIndexOfDataOverallDataPresentdays);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataAbsentdays)) {
              _tmpOverallData.absentdays = null;
            } else {
              _tmpOverallData.absentdays = _cursor.getInt(_cursorIndexOfDataOverallDataAbsentdays);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataLeavedays)) {
              _tmpOverallData.leavedays = null;
            } else {
              _tmpOverallData.leavedays = _cursor.getInt(_cursorIndexOfDataOverallDataLeavedays);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataTotaldays)) {
              _tmpOverallData.totaldays = null;
            } else {
              _tmpOverallData.totaldays = _cursor.getInt(_cursorIndexOfDataOverallDataTotaldays);
            }
            if (_cursor.isNull(_cursorIndexOfDataOverallDataTotaldpercentage)) {
              _tmpOverallData.totaldpercentage = null;
            } else {
              _tmpOverallData.totaldpercentage = _cursor.getFloat(_cursorIndexOfDataOverallDataTotaldpercentage);
            }
          }
          final GraphData _tmpGraphData;
          final boolean _tmp_2;
          _tmp_2 = _cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent) && _cursor.isNull(_cursorIndexOfDataGraphDataPresentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays) && _cursor.isNull(_cursorIndexOfDataGraphDataLeavedays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldays) && _cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage);
          if (_tmp_2) {
            _tmpGraphData = null;
          } else {
            _tmpGraphData = new GraphData();
            if (_cursor.isNull(_cursorIndexOfDataGraphDataPresentPercent)) {
              _tmpGraphData.presentPercent = null;
            } else {
              _tmpGraphData.presentPercent = _cursor.getFloat(_cursorIndexOfDataGraphDataPresentPercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataAbsentPercent)) {
              _tmpGraphData.absentPercent = null;
            } else {
              _tmpGraphData.absentPercent = _cursor.getFloat(_cursorIndexOfDataGraphDataAbsentPercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataLeavePercent)) {
              _tmpGraphData.leavePercent = null;
            } else {
              _tmpGraphData.leavePercent = _cursor.getFloat(_cursorIndexOfDataGraphDataLeavePercent);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataPresentdays)) {
              _tmpGraphData.presentdays = null;
            } else {
              _tmpGraphData.presentdays = _cursor.getInt(_cursorIndexOfDataGraphDataPresentdays);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataAbsentdays)) {
              _tmpGraphData.absentdays = null;
            } else {
              _tmpGraphData.absentdays = _cursor.getInt(_cursorIndexOfDataGraphDataAbsentdays);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataLeavedays)) {
              _tmpGraphData.leavedays = null;
            } else {
              _tmpGraphData.leavedays = _cursor.getInt(_cursorIndexOfDataGraphDataLeavedays);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataTotaldays)) {
              _tmpGraphData.totaldays = null;
            } else {
              _tmpGraphData.totaldays = _cursor.getInt(_cursorIndexOfDataGraphDataTotaldays);
            }
            if (_cursor.isNull(_cursorIndexOfDataGraphDataTotaldpercentage)) {
              _tmpGraphData.totaldpercentage = null;
            } else {
              _tmpGraphData.totaldpercentage = _cursor.getFloat(_cursorIndexOfDataGraphDataTotaldpercentage);
            }
          }
          _tmpData = new Data();
          // The inline conditional matches the separate null checks in detailData: the converter
          // gets null for a NULL column and the stored string otherwise.
          _tmpData.attendanceData = AttenDataListConverter.dataList(_cursor.isNull(_cursorIndexOfDataAttendanceData) ? null : _cursor.getString(_cursorIndexOfDataAttendanceData));
          if (_cursor.isNull(_cursorIndexOfDataMonth)) {
            _tmpData.month = null;
          } else {
            _tmpData.month = _cursor.getString(_cursorIndexOfDataMonth);
          }
          _tmpData.attendanceList = AttendanceListConverter.attendanceList(_cursor.isNull(_cursorIndexOfDataAttendanceList) ? null : _cursor.getString(_cursorIndexOfDataAttendanceList));
          _tmpData.overallData = _tmpOverallData;
          _tmpData.graphData = _tmpGraphData;
        }
        // The top-level fields are filled after data is decided, so the result carries
        // enrollMonth, status and message even when data is null.
        _result = new DetailBase();
        if (_cursor.isNull(_cursorIndexOfEnrollMonth)) {
          _result.enrollMonth = null;
        } else {
          _result.enrollMonth = _cursor.getString(_cursorIndexOfEnrollMonth);
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Same integer-to-Boolean mapping as detailData: NULL stays null, 0 is false and anything
        // else is true.
        _result.status = _tmp_3 == null ? null : _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.data = _tmpData;
      } else {
        // No matching row gives null rather than an exception, so callers must handle a missing
        // month.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike detailData's long-lived query, this statement serves a single lookup and is
      // released right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Returns no converter classes: the two converters used here are called through static methods,
   * so there are no converter instances to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
