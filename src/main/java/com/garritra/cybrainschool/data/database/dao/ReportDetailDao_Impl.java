/*
 * Empties the ReportDetail table through Room. The constructor compiles one DELETE statement, and
 * every deleteAll call borrows it, runs it in a transaction and returns it.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportDetail;

/**
 * Room-style implementation of ReportDetailDao over table ReportDetail: one column per field.
 */
@SuppressWarnings("unchecked")
public final class ReportDetailDao_Impl implements ReportDetailDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReportDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportDetail";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Only reached when the delete did not throw; otherwise endTransaction rolls back and the
      // table keeps its rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after the transaction ends, whether or not it committed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
