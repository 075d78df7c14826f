/*
 * Empties the ProfileListBase table through Room, reusing for every deleteAll call the one
 * compiled DELETE statement built in the constructor.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritra.cybrainschool.data.model.homeModel.ProfileListBase;

/**
 * Room-style implementation of ProfileListDao over table ProfileListBase: one column per field.
 */
@SuppressWarnings("unchecked")
public final class ProfileListDao_Impl implements ProfileListDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileListBase";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard against calling this blocking method from a coroutine context tied to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success mark rolls back, so a failed delete changes nothing; the
      // statement is released either way.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
