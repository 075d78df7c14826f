/*
 * Carries out DisDetailDao's single operation, emptying table DisParamBean. The constructor
 * compiles the DELETE once as a shared statement, and deleteAll borrows it, runs it inside a
 * transaction and returns it afterwards.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.model.disciplineModel.DisParamBean;

/**
 * Room-style implementation of DisDetailDao over table DisParamBean: one column per field.
 */
@SuppressWarnings("unchecked")
public final class DisDetailDao_Impl implements DisDetailDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DisDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DisParamBean";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so a failing delete neither keeps
    // it nor commits.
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
}
